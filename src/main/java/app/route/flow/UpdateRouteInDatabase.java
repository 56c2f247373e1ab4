package app.route.flow;

import c0.d.a.a;

import kotlin.Unit;
import e0.r0.d;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import e0.r0.l.a.i;
import e0.w0.u.p;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Objects;

import uk.co.norralio.route.model.Route;

/**
 * Coroutine body that writes an edited route to the local database. It never suspends, so it runs
 * to completion in one step.
 */
@DebugMetadata(c = "uk.co.norralio.route.repository.route.flow.FlowRouteRepositoryImpl$updateRouteInDatabase$1", f = "FlowRouteRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class UpdateRouteInDatabase extends i implements p {

	public Object route;
	public final FlowRouteRepositoryImpl repository;

	@Override
	public final Object k(Object route, Object completion) {
		d continuation = (d) completion;
		Intrinsics.checkNotNullParameter(continuation, "completion");
		FlowRouteRepositoryImpl repository = this.repository;
		continuation.getContext();
		Unit unit = Unit.INSTANCE;
		a.Q0(unit);
		Route updatedRoute = (Route) route;
		app.route.repository.core.RouteRepository routeRepository = repository.routeRepository;
		Objects.requireNonNull(routeRepository);
		Intrinsics.checkNotNullParameter(updatedRoute, "route");
		routeRepository.localRouteRepository.updateRoute(updatedRoute);
		return unit;
	}

	@Override
	@Nullable
	public final Object s(@NotNull Object $result) {
		a.Q0($result);
		Route route = (Route) this.route;
		app.route.repository.core.RouteRepository routeRepository = this.repository.routeRepository;
		Objects.requireNonNull(routeRepository);
		Intrinsics.checkNotNullParameter(route, "route");
		routeRepository.localRouteRepository.updateRoute(route);
		return Unit.INSTANCE;
	}

	public UpdateRouteInDatabase(FlowRouteRepositoryImpl repository, d completion) {
		super(2, completion);
		this.repository = repository;
	}

	@Override
	@NotNull
	public final d<Unit> f(@Nullable Object route, @NotNull d<?> completion) {
		Intrinsics.checkNotNullParameter(completion, "completion");
		FlowRouteRepositoryImpl reppository = this.repository;
		UpdateRouteInDatabase updatedRoute = new UpdateRouteInDatabase(reppository, completion);
		updatedRoute.route = route;
		return (d<Unit>) (d) updatedRoute;
	}
}
