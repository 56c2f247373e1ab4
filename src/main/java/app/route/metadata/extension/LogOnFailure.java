package app.route.metadata.extension;

import timber.log.Timber;

import kotlin.Unit;
import e0.r0.d;
import e0.r0.l.a.i;
import e0.w0.u.q;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Logs the message with the failure appended, then completes with unit.
 */
public final class LogOnFailure extends i implements q {
    @Override
    @Nullable
    public final Object s(@NotNull Object $this$catch) {
        c0.d.a.a.Q0($this$catch);
        Throwable it = (Throwable) this.exception;
        String str = message;
        // Example: the message "Load failed" and an IOException give "Load failed. Reason =
        // java.io.IOException!".
        Timber.i(str + ". Reason = " + it + '!', new Object[0]);
        return Unit.INSTANCE;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        f0.b.u2.c_2 collector = (f0.b.u2.c_2) obj;
        Throwable it = (Throwable) obj2;
        d continuation = (d) obj3;
        Intrinsics.checkNotNullParameter(collector, "$this$create");
        Intrinsics.checkNotNullParameter(it, "it");
        Intrinsics.checkNotNullParameter(continuation, "continuation");
        String str = message;
        continuation.getContext();
        Unit unit = Unit.INSTANCE;
        c0.d.a.a.Q0(unit);
        Timber.i(str + ". Reason = " + it + '!', new Object[0]);
        return unit;
    }

    public LogOnFailure(String str, d continuation) {
        // The arity of 3 matches g(), which takes three arguments.
        super(3, continuation);
        message = str;
    }

    public Object exception;
    public final String message;
}
