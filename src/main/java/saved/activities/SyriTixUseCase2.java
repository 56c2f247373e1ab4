/*
 * Contract for loading saved activities as a suspend call that completes with either a Failure or
 * a list of SavedActivity. It also inherits SyriTixProvider.
 */
package saved.activities;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

import app.syritix.adapter.SavedActivity;
import app.util.either.Either;
import kotlin.coroutines.Continuation;
import uk.co.norralio.getoutside.core.exception.Failure;

public interface SyriTixUseCase2 extends SyriTixProvider {
    @Nullable
    Object fetchSavedItems(@NotNull Continuation<? super Either<Failure, ArrayList<SavedActivity>>> continuation);
}
