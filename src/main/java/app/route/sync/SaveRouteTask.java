package app.route.sync;

import e0.i0_2;
import e0.r0.d;
import e0.r0.l.a.i;
import e0.w0.u.p;
import e0.w0.v.j;

import j0.d.a.f;
import j0.d.a.g;

import app.route.local.LocalRouteStorage;
import uk.co.norralio.route.model.route.metadata.RouteMetadata;

/**
 * Coroutine body that stores a route locally and yields its local id.
 */
@e0.r0.l.a.e(c = "uk.co.norralio.route.sync.RouteSyncWorker$saveRoute$2", f = "RouteSyncWorker.kt", l = {}, m = "invokeSuspend")
public final class SaveRouteTask extends i implements p {
    public final LocalRouteStorage $repository;
    public final RouteMetadata $metadata;

    public SaveRouteTask(LocalRouteStorage repository, RouteMetadata metadata, d completion) {
        super(2, completion);
        this.$repository = repository;
        this.$metadata = metadata;
    }

    @Override
    @f
    public final d<i0_2> f(@g Object value, @f d<?> completion) {
        j.e(completion, "completion");
        // Builds a fresh task with the same repository and metadata, bound to the given
        // completion; the value argument is ignored.
        SaveRouteTask task = new SaveRouteTask(this.$repository, this.$metadata, completion);
        return (d<i0_2>) (d) task;
    }

    // Runs the body directly on this instance.
    @Override
    public final Object k(Object value, Object continuation) {
        d completion = (d) continuation;
        j.e(completion, "completion");
        LocalRouteStorage repository = this.$repository;
        RouteMetadata metadata = this.$metadata;
        completion.getContext();
        c0.d.a.a.Q0(i0_2.a);
        // The local id comes back from the store and is returned boxed as a Long.
        long localId = repository.saveRoute(metadata);
        return new Long(localId);
    }

    @Override
    @g
    public final Object s(@f Object $result) {
        c0.d.a.a.Q0($result);
        long localId = this.$repository.saveRoute(this.$metadata);
        return new Long(localId);
    }
}
