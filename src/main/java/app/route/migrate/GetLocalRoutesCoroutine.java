package app.route.migrate;

import kotlin.Unit;
import e0.r0.d;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import e0.r0.l.a.i;
import e0.w0.u.p;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.route.local.LocalRouteStorage;

/**
 * Coroutine body with no suspension points. It only returns the storage's local routes.
 */
@DebugMetadata(c = "uk.co.norralio.route.migrate.RouteFilesMigrationWorker$getLocalRoutes$2", f = "RouteFilesMigrationWorker.kt", l = {}, m = "invokeSuspend")
public final class GetLocalRoutesCoroutine extends i implements p {
    public final LocalRouteStorage $repository;

    public GetLocalRoutesCoroutine(LocalRouteStorage localRouteStorage, d completion) {
        super(2, completion);
        this.$repository = localRouteStorage;
    }

    @Override
    @Nullable
    public final Object s(@NotNull Object result) {
        c0.d.a.a.Q0(result);
        return this.$repository.getLocalRoutes();
    }

    @Override
    @NotNull
    public final d<Unit> f(@Nullable Object value, @NotNull d<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Creates a fresh instance bound to the new completion. The value argument is not used.
        return (d<Unit>) (d) new GetLocalRoutesCoroutine(this.$repository, completion);
    }

    // Runs the body directly without suspending
    @Override
    public final Object k(Object scope, Object continuation) {
        d completion = (d) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        LocalRouteStorage localRouteStorage = this.$repository;
        completion.getContext();
        // This gives the same result as s, computed inline without creating a new instance.
        c0.d.a.a.Q0(Unit.INSTANCE);
        return localRouteStorage.getLocalRoutes();
    }
}
