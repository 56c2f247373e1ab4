/*
 * Extracts a user id from a token: JwtTokenParser, built with the injected Gson, yields a
 * JwtPayload, and the extension_userId claim is preferred over oid. A null payload, no usable
 * claim or an empty chosen value gives a Left carrying JwtDecoderFailure; otherwise the id is
 * returned as the Right.
 */
package app.auth.token;

import com.google.gson.Gson;

import javax.inject.Inject;

import app.util.either.Either;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import uk.co.norralio.getoutside.core.exception.Failure;
import uk.co.norralio.getoutside.core.jwt.JwtDecoderFailure;

public final class JwtDecoderImpl implements JwtDecoder {
    @NotNull
    public final Gson gson;

    @Inject
    public JwtDecoderImpl(@NotNull Gson gson) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.gson = gson;
    }

    @NotNull
    @Override
    public Either<Failure, String> decode(@NotNull String token) {
        String str;
        Intrinsics.checkNotNullParameter(token, "token");
        JwtTokenParser tokenParser = new JwtTokenParser(this.gson, token);
        JwtPayload jwtPayload = tokenParser.getPayload();
        if (jwtPayload == null) {
            str = null;
        } else {
            str = jwtPayload.getExtensionUserId();
        }
        // Fall back to the object id when no user id claim is present
        if (str == null) {
            str = jwtPayload != null ? jwtPayload.getOid() : null;
        }
        // An empty extension user id is not null, so oid is never tried for it: extensionUserId ""
        // with oid "abc" still ends here as a Left.
        if (str == null || str.length() == 0) {
            return new Either.Left(new JwtDecoderFailure("JWT non fatal issue, userId not recognized"));
        }
        return new Either.Right(str);
    }
}
