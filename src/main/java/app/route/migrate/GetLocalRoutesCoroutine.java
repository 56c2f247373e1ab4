package app.route.migrate;

import e0.i0_2;
import e0.r0.d;
import e0.r0.l.a.e;
import e0.r0.l.a.i;
import e0.w0.u.p;
import e0.w0.v.j;

import j0.d.a.f;
import j0.d.a.g;

import app.route.local.LocalRouteStorage;

/**
 * Coroutine body with no suspension points. It only returns the storage's local routes.
 */
@e(c = "uk.co.norralio.route.migrate.RouteFilesMigrationWorker$getLocalRoutes$2", f = "RouteFilesMigrationWorker.kt", l = {}, m = "invokeSuspend")
public final class GetLocalRoutesCoroutine extends i implements p {
    public final LocalRouteStorage $repository;

    public GetLocalRoutesCoroutine(LocalRouteStorage localRouteStorage, d completion) {
        super(2, completion);
        this.$repository = localRouteStorage;
    }

    @Override
    @g
    public final Object s(@f Object result) {
        c0.d.a.a.Q0(result);
        return this.$repository.getLocalRoutes();
    }

    @Override
    @f
    public final d<i0_2> f(@g Object value, @f d<?> completion) {
        j.e(completion, "completion");
        // Creates a fresh instance bound to the new completion. The value argument is not used.
        return (d<i0_2>) (d) new GetLocalRoutesCoroutine(this.$repository, completion);
    }

    // Runs the body directly without suspending
    @Override
    public final Object k(Object scope, Object continuation) {
        d completion = (d) continuation;
        j.e(completion, "completion");
        LocalRouteStorage localRouteStorage = this.$repository;
        completion.getContext();
        // This gives the same result as s, computed inline without creating a new instance.
        c0.d.a.a.Q0(i0_2.a);
        return localRouteStorage.getLocalRoutes();
    }
}
