package app.route.sync;

import kotlin.Unit;
import e0.r0.d;
import e0.r0.l.a.i;
import e0.w0.u.p;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.route.local.LocalRouteStorage;

/**
 * Coroutine body that loads the user's own routes stored locally.
 */
@e0.r0.l.a.e(c = "uk.co.norralio.route.sync.RouteSyncWorker$getMyRoutesLocally$2", f = "RouteSyncWorker.kt", l = {}, m = "invokeSuspend")
public final class MyRoutesTask extends i implements p {
    public final LocalRouteStorage $repository;

    public MyRoutesTask(LocalRouteStorage repository, d completion) {
        super(2, completion);
        this.$repository = repository;
    }

    @Override
    @NotNull
    public final d<Unit> f(@Nullable Object value, @NotNull d<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Builds a fresh task on the same repository, bound to the given completion; the value
        // argument is ignored.
        MyRoutesTask task = new MyRoutesTask(this.$repository, completion);
        return (d<Unit>) (d) task;
    }

    // Runs the body directly on this instance.
    @Override
    public final Object k(Object value, Object continuation) {
        d completion = (d) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        LocalRouteStorage repository = this.$repository;
        completion.getContext();
        c0.d.a.a.Q0(Unit.INSTANCE);
        return repository.getMyRoutes();
    }

    @Override
    @Nullable
    public final Object s(@NotNull Object $result) {
        c0.d.a.a.Q0($result);
        return this.$repository.getMyRoutes();
    }
}
