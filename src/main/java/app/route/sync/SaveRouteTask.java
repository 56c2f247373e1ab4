package app.route.sync;

import kotlin.Unit;
import e0.r0.d;
import e0.r0.l.a.i;
import e0.w0.u.p;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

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
    @NotNull
    public final d<Unit> f(@Nullable Object value, @NotNull d<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Builds a fresh task with the same repository and metadata, bound to the given
        // completion; the value argument is ignored.
        SaveRouteTask task = new SaveRouteTask(this.$repository, this.$metadata, completion);
        return (d<Unit>) (d) task;
    }

    // Runs the body directly on this instance.
    @Override
    public final Object k(Object value, Object continuation) {
        d completion = (d) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        LocalRouteStorage repository = this.$repository;
        RouteMetadata metadata = this.$metadata;
        completion.getContext();
        c0.d.a.a.Q0(Unit.INSTANCE);
        // The local id comes back from the store and is returned boxed as a Long.
        long localId = repository.saveRoute(metadata);
        return new Long(localId);
    }

    @Override
    @Nullable
    public final Object s(@NotNull Object $result) {
        c0.d.a.a.Q0($result);
        long localId = this.$repository.saveRoute(this.$metadata);
        return new Long(localId);
    }
}
