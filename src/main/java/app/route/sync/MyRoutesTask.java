/*
 * Wraps a call to LocalRouteStorage.getMyRoutes as a two-argument suspend function. The captured
 * storage is the only state, and create hands it to a new instance bound to each completion.
 * invokeSuspend runs the call on resume once any failure has been rethrown. invoke runs it at once
 * on this instance. The body never suspends, so its result is the coroutine's result.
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
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;

/**
 * Coroutine body that loads the user's own routes stored locally.
 */
@DebugMetadata(c = "uk.co.norralio.route.sync.RouteSyncWorker$getMyRoutesLocally$2", f = "RouteSyncWorker.kt", l = {}, m = "invokeSuspend")
public final class MyRoutesTask extends SuspendLambda implements Function2<Object, Object, Object> {
    // Captured storage; every instance made by create keeps the same reference.
    public final LocalRouteStorage $repository;

    public MyRoutesTask(LocalRouteStorage repository, Continuation completion) {
        super(2, completion);
        this.$repository = repository;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
        // The value argument is discarded; a fresh instance per completion keeps each run tied to
        // its own continuation.
        Intrinsics.checkNotNullParameter(completion, "completion");
        MyRoutesTask task = new MyRoutesTask(this.$repository, completion);
        return (Continuation<Unit>) (Continuation) task;
    }

    // Runs the body directly on this instance.
    @Override
    public final Object invoke(Object value, Object continuation) {
        Continuation completion = (Continuation) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        LocalRouteStorage repository = this.$repository;
        // The fetched context is unused and Unit never counts as a failure, so these two calls
        // leave the outcome unchanged.
        completion.getContext();
        ResultKt.throwOnFailure(Unit.INSTANCE);
        return repository.getMyRoutes();
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        // Resuming with a failure throws here, and the storage is then never queried.
        ResultKt.throwOnFailure($result);
        return this.$repository.getMyRoutes();
    }
}
