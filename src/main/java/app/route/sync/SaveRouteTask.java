/*
 * Wraps LocalRouteStorage.saveRoute as a two-argument suspend function bound to one metadata
 * object. create copies both captured values into a fresh instance for each completion.
 * invokeSuspend performs the save on resume, after rethrowing any failure it was resumed with.
 * invoke performs it without going through create. Either way the long id from saveRoute comes
 * back boxed, because the function type returns Object.
 */
package app.route.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.route.local.LocalRouteStorage;
import uk.co.norralio.route.model.route.metadata.RouteMetadata;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;

/**
 * Coroutine body that stores a route locally and yields its local id.
 */
@DebugMetadata(c = "uk.co.norralio.route.sync.RouteSyncWorker$saveRoute$2", f = "RouteSyncWorker.kt", l = {}, m = "invokeSuspend")
public final class SaveRouteTask extends SuspendLambda implements Function2<Object, Object, Object> {
    // Storage that receives the save; shared by reference with every instance that create builds.
    public final LocalRouteStorage $repository;
    // Passed to saveRoute as it is; this class does no null check on it.
    public final RouteMetadata $metadata;

    public SaveRouteTask(LocalRouteStorage repository, RouteMetadata metadata, Continuation completion) {
        super(2, completion);
        this.$repository = repository;
        this.$metadata = metadata;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // The value argument is ignored; each new instance saves the same metadata into the same
        // storage.
        SaveRouteTask task = new SaveRouteTask(this.$repository, this.$metadata, completion);
        return (Continuation<Unit>) (Continuation) task;
    }

    // Runs the body directly on this instance.
    @Override
    public final Object invoke(Object value, Object continuation) {
        Continuation completion = (Continuation) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        LocalRouteStorage repository = this.$repository;
        RouteMetadata metadata = this.$metadata;
        // The context is discarded and Unit never counts as a failure, so the save below always
        // runs.
        completion.getContext();
        ResultKt.throwOnFailure(Unit.INSTANCE);
        long localId = repository.saveRoute(metadata);
        // Each call performs its own saveRoute and boxes the id; nothing here caches the id
        // between calls.
        return new Long(localId);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        // A failed resume rethrows before anything is saved.
        ResultKt.throwOnFailure($result);
        long localId = this.$repository.saveRoute(this.$metadata);
        return new Long(localId);
    }
}
