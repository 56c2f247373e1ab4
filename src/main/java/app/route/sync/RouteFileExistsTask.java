package app.route.sync;

import e0.i0_2;
import e0.r0.d;
import e0.r0.l.a.i;
import e0.w0.u.p;
import e0.w0.v.j;

import j0.d.a.f;
import j0.d.a.g;

import app.cache.repository.RouteFileStore;
import uk.co.norralio.route.model.route.metadata.RouteMetadata;

/**
 * Coroutine body that tells whether any file is stored for the route's local id.
 */
@e0.r0.l.a.e(c = "uk.co.norralio.route.sync.RouteSyncWorker$existsFile$2", f = "RouteSyncWorker.kt", l = {}, m = "invokeSuspend")
public final class RouteFileExistsTask extends i implements p {
    public final RouteFileStore $repository;
    public final RouteMetadata $metadata;

    public RouteFileExistsTask(RouteFileStore repository, RouteMetadata metadata, d completion) {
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
        RouteFileExistsTask task = new RouteFileExistsTask(this.$repository, this.$metadata, completion);
        return (d<i0_2>) (d) task;
    }

    // Runs the body directly on this instance.
    @Override
    public final Object k(Object value, Object continuation) {
        d completion = (d) continuation;
        j.e(completion, "completion");
        RouteFileStore repository = this.$repository;
        RouteMetadata metadata = this.$metadata;
        completion.getContext();
        c0.d.a.a.Q0(i0_2.a);
        boolean exists = false;
        // Null metadata yields false without touching the store. Metadata whose local id is null
        // throws IllegalArgumentException instead of returning false.
        if (metadata != null) {
            Number localId = metadata.getLocalId();
            if (localId == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            exists = repository.hasAnyFile(localId.longValue());
        }
        return exists;
    }

    @Override
    @g
    public final Object s(@f Object $result) {
        c0.d.a.a.Q0($result);
        RouteMetadata metadata = this.$metadata;
        boolean exists = false;
        if (metadata != null) {
            RouteFileStore repository = this.$repository;
            Number localId = metadata.getLocalId();
            if (localId == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            exists = repository.hasAnyFile(localId.longValue());
        }
        return exists;
    }
}
