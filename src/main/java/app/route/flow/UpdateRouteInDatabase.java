/*
 * A suspending block that writes a changed Route into local storage through the core route
 * repository held by FlowRouteRepositoryImpl. create copies the repository into a new instance and
 * stores the block's argument in route. invokeSuspend later casts that field to Route and calls
 * updateRoute, while invoke casts its own argument and updates straight away without touching the
 * field.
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

import java.util.Objects;

import uk.co.norralio.route.model.Route;

@DebugMetadata(c = "uk.co.norralio.route.repository.route.flow.FlowRouteRepositoryImpl$updateRouteInDatabase$1", f = "FlowRouteRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class UpdateRouteInDatabase extends SuspendLambda implements Function2<Object, Object, Object> {

	// Assigned by create after construction, which is why it is not final; only invokeSuspend
	// reads it.
	public Object route;
	public final FlowRouteRepositoryImpl repository;

	@Override
	public final Object invoke(Object route, Object completion) {
		Continuation continuation = (Continuation) completion;
		Intrinsics.checkNotNullParameter(continuation, "completion");
		FlowRouteRepositoryImpl repository = this.repository;
		continuation.getContext();
		Unit unit = Unit.INSTANCE;
		ResultKt.throwOnFailure(unit);
		// A non-Route argument throws ClassCastException here, and null passes the cast but is
		// rejected by the not-null check below.
		Route updatedRoute = (Route) route;
		app.route.repository.core.RouteRepository routeRepository = repository.routeRepository;
		Objects.requireNonNull(routeRepository);
		Intrinsics.checkNotNullParameter(updatedRoute, "route");
		routeRepository.localRouteRepository.updateRoute(updatedRoute);
		return unit;
	}

	@Override
	@Nullable
	public final Object invokeSuspend(@NotNull Object $result) {
		ResultKt.throwOnFailure($result);
		Route route = (Route) this.route;
		app.route.repository.core.RouteRepository routeRepository = this.repository.routeRepository;
		Objects.requireNonNull(routeRepository);
		// A null route makes this check throw before anything is written.
		Intrinsics.checkNotNullParameter(route, "route");
		routeRepository.localRouteRepository.updateRoute(route);
		return Unit.INSTANCE;
	}

	public UpdateRouteInDatabase(FlowRouteRepositoryImpl repository, Continuation completion) {
		super(2, completion);
		this.repository = repository;
	}

	@Override
	@NotNull
	public final Continuation<Unit> create(@Nullable Object route, @NotNull Continuation<?> completion) {
		Intrinsics.checkNotNullParameter(completion, "completion");
		FlowRouteRepositoryImpl reppository = this.repository;
		UpdateRouteInDatabase updatedRoute = new UpdateRouteInDatabase(reppository, completion);
		// The argument passed to create becomes the route that invokeSuspend will later write.
		updatedRoute.route = route;
		return (Continuation<Unit>) (Continuation) updatedRoute;
	}
}
