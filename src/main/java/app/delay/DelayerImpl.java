/*
 * Implements Delayer on top of kotlinx.coroutines delay.
 */
package app.delay;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.DelayKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DelayerImpl implements Delayer {

    @Inject
    public DelayerImpl() {
    }

    @Nullable
    @Override
    public Object delay(long millis, @NotNull Continuation<? super Unit> continuation) {
        // A COROUTINE_SUSPENDED result is passed up so the caller suspends too. Any other result
        // means the delay finished at once, as with zero or negative millis, and is reported as
        // Unit.
        Object delay = DelayKt.delay(millis, continuation);
        if (delay == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return delay;
        }

        return Unit.INSTANCE;
    }
}
