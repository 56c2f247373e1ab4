package app.route.flow;

import c0.d.a.a;

import e0.i0_2;
import e0.r0.d;
import e0.r0.l.a.e;
import e0.r0.l.a.i;
import e0.w0.u.p;
import e0.w0.v.j;

import j0.d.a.f;
import j0.d.a.g;

import java.util.Objects;

import uk.co.norralio.route.model.Route;

/**
 * Coroutine body that writes an edited route to the local database. It never suspends, so it runs
 * to completion in one step.
 */
@e(c = "uk.co.norralio.route.repository.route.flow.FlowRouteRepositoryImpl$updateRouteInDatabase$1", f = "FlowRouteRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class UpdateRouteInDatabase extends i implements p {

	public Object route;
	public final FlowRouteRepositoryImpl repository;

	@Override
	public final Object k(Object route, Object completion) {
		d continuation = (d) completion;
		j.e(continuation, "completion");
		FlowRouteRepositoryImpl repository = this.repository;
		continuation.getContext();
		i0_2 unit = i0_2.a;
		a.Q0(unit);
		Route updatedRoute = (Route) route;
		app.route.repository.core.RouteRepository routeRepository = repository.routeRepository;
		Objects.requireNonNull(routeRepository);
		j.e(updatedRoute, "route");
		routeRepository.localRouteRepository.updateRoute(updatedRoute);
		return unit;
	}

	@Override
	@g
	public final Object s(@f Object $result) {
		a.Q0($result);
		Route route = (Route) this.route;
		app.route.repository.core.RouteRepository routeRepository = this.repository.routeRepository;
		Objects.requireNonNull(routeRepository);
		j.e(route, "route");
		routeRepository.localRouteRepository.updateRoute(route);
		return i0_2.a;
	}

	public UpdateRouteInDatabase(FlowRouteRepositoryImpl repository, d completion) {
		super(2, completion);
		this.repository = repository;
	}

	@Override
	@f
	public final d<i0_2> f(@g Object route, @f d<?> completion) {
		j.e(completion, "completion");
		FlowRouteRepositoryImpl reppository = this.repository;
		UpdateRouteInDatabase updatedRoute = new UpdateRouteInDatabase(reppository, completion);
		updatedRoute.route = route;
		return (d<i0_2>) (d) updatedRoute;
	}
}
