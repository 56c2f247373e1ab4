/*
 * Decodes a JWT-style token's payload once, at construction: the token is split on dots, the
 * middle of exactly three parts is decoded from URL-safe, unpadded Base64 as UTF-8, and Gson
 * parses it into JwtPayload, with any failed step leaving payload null.
 */
package app.auth.token

import android.util.Base64
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.UnsupportedEncodingException

class JwtTokenParser(gson: Gson, token: String) {

    /**
     * A token ending in one dot, such as "h.p.", splits to ["h","p",""], loses its trailing empty
     * part to dropLastWhile, and gets it re-added so the size check passes.
     */
    val payload: JwtPayload? = token
        .split("\\.".toRegex())
        .dropLastWhile { it.isEmpty() }
        .toTypedArray()
        .let { if (it.size == 2 && token.endsWith(".")) it + "" else it }
        .takeIf { it.size == 3 }
        // get token payload part
        ?.get(1)
        // decode from base 64
        ?.let {
            try {
                String(
                    Base64.decode(it, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP),
                    charset("UTF-8")
                )
            } catch (ignored: IllegalArgumentException) {
                // an undecodable payload gives no result
                null
            } catch (ignored: UnsupportedEncodingException) {
                null
            }
        }
        ?.let {
            // parse into object
            try {
                // Malformed JSON gives null rather than throwing.
                gson.fromJson(it, JwtPayload::class.java)
            } catch (ignored: JsonSyntaxException) {
                null
            }
        }
}
