/*
 * A two-argument suspend lambda that returns the local routes from the LocalRouteStorage it
 * captured. Coroutine machinery calls create to get a fresh instance bound to a completion, then
 * runs invokeSuspend. The invoke method runs the same body at once and returns its result
 * directly.
 */
package app.route.migrate;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.route.local.LocalRouteStorage;
import kotlin.ResultKt;

@DebugMetadata(c = "uk.co.norralio.route.migrate.RouteFilesMigrationWorker$getLocalRoutes$2", f = "RouteFilesMigrationWorker.kt", l = {}, m = "invokeSuspend")
public final class GetLocalRoutesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocalRouteStorage $repository;

    public GetLocalRoutesCoroutine(LocalRouteStorage localRouteStorage, Continuation completion) {
        super(2, completion);
        this.$repository = localRouteStorage;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        // This rethrows only if the coroutine was resumed with a failure. The body has no
        // suspension points, so it finishes in one step.
        ResultKt.throwOnFailure(result);
        return this.$repository.getLocalRoutes();
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Each start gets its own instance, because a continuation carries per-run state. The
        // captured storage is shared.
        return (Continuation<Unit>) (Continuation) new GetLocalRoutesCoroutine(this.$repository, completion);
    }

    // Runs the body directly without suspending
    @Override
    public final Object invoke(Object scope, Object continuation) {
        Continuation completion = (Continuation) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        LocalRouteStorage localRouteStorage = this.$repository;
        completion.getContext();
        // Unit is never a failure, so this check never throws. It matches the entry check in
        // invokeSuspend.
        ResultKt.throwOnFailure(Unit.INSTANCE);
        return localRouteStorage.getLocalRoutes();
    }
}
