/*
 * Logs an error from a flow and then swallows it. invoke takes a collector, the throwable and a
 * continuation, and checks that none is null. It then writes the held message and the throwable to
 * Timber at info level and returns Unit, so nothing is emitted or rethrown. invokeSuspend writes
 * the same line but takes the throwable from the exception field, so that field must be set before
 * this path runs.
 */
package app.route.metadata.extension;

import timber.log.Timber;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class LogOnFailure extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $this$catch) {
        ResultKt.throwOnFailure($this$catch);
        Throwable it = (Throwable) this.exception;
        String str = message;
        Timber.i(str + ". Reason = " + it + '!', new Object[0]);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowCollector collector = (FlowCollector) obj;
        Throwable it = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        Intrinsics.checkNotNullParameter(collector, "$this$create");
        Intrinsics.checkNotNullParameter(it, "it");
        Intrinsics.checkNotNullParameter(continuation, "continuation");
        String str = message;
        continuation.getContext();
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        // With message "Load failed" and an IOException("timeout"), this logs "Load failed. Reason
        // = java.io.IOException: timeout!"; the empty array supplies no format arguments.
        Timber.i(str + ". Reason = " + it + '!', new Object[0]);
        return unit;
    }

    public LogOnFailure(String str, Continuation continuation) {
        // Arity 3 matches the collector, throwable and continuation that invoke takes.
        super(3, continuation);
        message = str;
    }

    public Object exception;
    public final String message;
}
