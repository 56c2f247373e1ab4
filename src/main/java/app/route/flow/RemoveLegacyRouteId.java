/*
 * A suspending block that deletes one legacy route id from local storage, reaching the local route
 * repository through the FlowRouteRepositoryImpl it captures. create builds a fresh copy bound to
 * a continuation, and invokeSuspend performs the removal and finishes with Unit. invoke performs
 * the same removal itself, without going through create.
 */
package app.route.flow;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "uk.co.norralio.route.repository.route.flow.FlowRouteRepositoryImpl$removeLegacyRouteId$1", f = "FlowRouteRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class RemoveLegacyRouteId extends SuspendLambda implements Function2<Object, Object, Object> {

	// Set once at construction and copied unchanged into every instance that create builds.
	public final FlowRouteRepositoryImpl repository;
	public final long routeId;

	@Override
	public final Object invoke(Object value, Object completion) {
		Continuation continuation = (Continuation) completion;
		Intrinsics.checkNotNullParameter(continuation, "completion");
		FlowRouteRepositoryImpl repository = this.repository;
		long routeId = this.routeId;
		continuation.getContext();
		Unit unit = Unit.INSTANCE;
		// Unit is never a failed result, so this check cannot throw here and the removal below is
		// reached.
		ResultKt.throwOnFailure(unit);
		repository.routeRepository.localRouteRepository.removeLegacyRouteId(routeId);
		return unit;
	}

	@Override
	@Nullable
	public final Object invokeSuspend(@NotNull Object $result) {
		// Rethrows the exception if the coroutine was resumed with a failed Result, so after a
		// failure no delete is issued.
		ResultKt.throwOnFailure($result);
		this.repository.routeRepository.localRouteRepository.removeLegacyRouteId(this.routeId);
		return Unit.INSTANCE;
	}

	public RemoveLegacyRouteId(FlowRouteRepositoryImpl repository, long routeId, Continuation completion) {
		// Arity 2 matches Function2: the ignored input value plus the completion continuation.
		super(2, completion);
		this.repository = repository;
		this.routeId = routeId;
	}

	@Override
	@NotNull
	public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
		Intrinsics.checkNotNullParameter(completion, "completion");
		FlowRouteRepositoryImpl repository = this.repository;
		long routeId = this.routeId;
		RemoveLegacyRouteId removeLegacyRouteId = new RemoveLegacyRouteId(repository, routeId, completion);
		return (Continuation<Unit>) (Continuation) removeLegacyRouteId;
	}
}
