/*
 * Answers each ResourceProvider call with one direct lookup on the injected Context or its
 * Resources, and keeps no state of its own; getString and getString2 resolve an id in exactly the
 * same way.
 */
package app.data

import android.content.Context
import java.io.InputStream
import javax.inject.Inject

/** [ResourceProvider] over the application's resources. */
class AppResourceProvider @Inject constructor(private val context: Context) : ResourceProvider {

    override fun getString(id: Int): String = context.getString(id)

    override fun getString2(id: Int): String = context.getString(id)

    override fun getFormattedString(id: Int, vararg args: Any?): String = context.getString(id, *args)

    override fun getQuantityFormattedString(id: Int, quantity: Int, vararg args: Any?): String =
        context.resources.getQuantityString(id, quantity, *args)

    override fun getInteger2(id: Int): Int = context.resources.getInteger(id)

    override fun openRawResource(id: Int): InputStream = context.resources.openRawResource(id)

    /**
     * Typed arrays are pooled and must be recycled, so finally recycles it after the id has been
     * read, even when the lookup throws; defaultId comes back when that entry holds no resource.
     */
    override fun getArrayItemResourceId(arrayId: Int, index: Int, defaultId: Int): Int {
        val array = context.resources.obtainTypedArray(arrayId)
        try {
            return array.getResourceId(index, defaultId)
        } finally {
            array.recycle()
        }
    }
}
