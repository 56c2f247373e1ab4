package app.route.sync;

import kotlin.Unit;
import e0.r0.d;
import e0.r0.l.a.i;
import e0.w0.u.p;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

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
    @NotNull
    public final d<Unit> f(@Nullable Object value, @NotNull d<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Builds a fresh task with the same repository and metadata, bound to the given
        // completion; the value argument is ignored.
        RouteFileExistsTask task = new RouteFileExistsTask(this.$repository, this.$metadata, completion);
        return (d<Unit>) (d) task;
    }

    // Runs the body directly on this instance.
    @Override
    public final Object k(Object value, Object continuation) {
        d completion = (d) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        RouteFileStore repository = this.$repository;
        RouteMetadata metadata = this.$metadata;
        completion.getContext();
        c0.d.a.a.Q0(Unit.INSTANCE);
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
    @Nullable
    public final Object s(@NotNull Object $result) {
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
