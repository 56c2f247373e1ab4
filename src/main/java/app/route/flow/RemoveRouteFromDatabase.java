/*
 * A suspending block that removes the route with the captured id from the local route repository,
 * reached through the FlowRouteRepositoryImpl it holds. create copies the repository and id into a
 * new instance bound to the given continuation, and invokeSuspend runs the removal and finishes
 * with Unit. invoke runs the same removal directly rather than through create and invokeSuspend.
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

@DebugMetadata(c = "uk.co.norralio.route.repository.route.flow.FlowRouteRepositoryImpl$removeRouteFromDatabase$1", f = "FlowRouteRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class RemoveRouteFromDatabase extends SuspendLambda implements Function2<Object, Object, Object> {

	// Both fields are fixed at construction; create passes them on unchanged, so every copy
	// targets the same route.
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
		// Checking Unit never throws, so the removal below is always attempted.
		ResultKt.throwOnFailure(unit);
		repository.routeRepository.localRouteRepository.removeRoute(routeId);
		return unit;
	}

	@Override
	@Nullable
	public final Object invokeSuspend(@NotNull Object $result) {
		// A failed Result passed in on resumption is rethrown here, before removeRoute is called.
		ResultKt.throwOnFailure($result);
		this.repository.routeRepository.localRouteRepository.removeRoute(this.routeId);
		return Unit.INSTANCE;
	}

	public RemoveRouteFromDatabase(FlowRouteRepositoryImpl repository, long routeId, Continuation completion) {
		// The value 2 is the Function2 arity: one unused input plus the completion.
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
		RemoveRouteFromDatabase removeRouteFromDatabase = new RemoveRouteFromDatabase(repository, routeId, completion);
		return (Continuation<Unit>) (Continuation) removeRouteFromDatabase;
	}
}
