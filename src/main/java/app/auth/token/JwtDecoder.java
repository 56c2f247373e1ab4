/*
 * Contract that turns a token string into either a Failure on the Left or a String result on the
 * Right.
 */
package app.auth.token;

import app.util.either.Either;
import org.jetbrains.annotations.NotNull;
import uk.co.norralio.getoutside.core.exception.Failure;

public interface JwtDecoder {
    @NotNull
    Either<Failure, String> decode(@NotNull String token);
}
