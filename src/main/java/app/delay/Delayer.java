/*
 * Pauses a coroutine for the given milliseconds, using Kotlin's suspending call form with a
 * Continuation.
 */
package app.delay;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Delayer {

    @Nullable
    Object delay(long millis, @NotNull Continuation<? super Unit> continuation);
}
