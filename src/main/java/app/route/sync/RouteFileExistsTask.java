/*
 * Wraps a file-presence check as a two-argument suspend function over a captured store and
 * metadata. invoke and invokeSuspend follow the same rules. Null metadata yields false without
 * touching the store, and metadata whose local id is null raises IllegalArgumentException.
 * Otherwise the store's hasAnyFile decides. The boolean is returned boxed as an Object.
 */
package app.route.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.cache.repository.RouteFileStore;
import uk.co.norralio.route.model.route.metadata.RouteMetadata;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;

/**
 * Coroutine body that tells whether any file is stored for the route's local id.
 */
@DebugMetadata(c = "uk.co.norralio.route.sync.RouteSyncWorker$existsFile$2", f = "RouteSyncWorker.kt", l = {}, m = "invokeSuspend")
public final class RouteFileExistsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    // Store queried by local id; shared by reference with every instance create builds.
    public final RouteFileStore $repository;
    // May be null; null is read as there being no file, not as an error.
    public final RouteMetadata $metadata;

    public RouteFileExistsTask(RouteFileStore repository, RouteMetadata metadata, Continuation completion) {
        super(2, completion);
        this.$repository = repository;
        this.$metadata = metadata;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Both captured values go to the new instance, so a run started through create checks the
        // same metadata.
        RouteFileExistsTask task = new RouteFileExistsTask(this.$repository, this.$metadata, completion);
        return (Continuation<Unit>) (Continuation) task;
    }

    // Runs the body directly on this instance.
    @Override
    public final Object invoke(Object value, Object continuation) {
        Continuation completion = (Continuation) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        RouteFileStore repository = this.$repository;
        RouteMetadata metadata = this.$metadata;
        // The context is unused and Unit is never a failure result, so neither call affects the
        // check.
        completion.getContext();
        ResultKt.throwOnFailure(Unit.INSTANCE);
        boolean exists = false;
        // For example, metadata with local id 42 leads to hasAnyFile(42), while null metadata
        // skips the store and returns false.
        if (metadata != null) {
            Number localId = metadata.getLocalId();
            // Metadata that is present but has no local id is a hard error, unlike absent
            // metadata, which just yields false.
            if (localId == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            // The id is taken as a Number and converted with longValue before the store sees it.
            exists = repository.hasAnyFile(localId.longValue());
        }
        return exists;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        // Same rules as invoke, applied only after confirming the resume carried no failure.
        ResultKt.throwOnFailure($result);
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
