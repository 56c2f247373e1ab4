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

/**
 * Coroutine body that clears the legacy id stored for one route. The route id is fixed at
 * construction.
 */
@e(c = "uk.co.norralio.route.repository.route.flow.FlowRouteRepositoryImpl$removeLegacyRouteId$1", f = "FlowRouteRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class RemoveLegacyRouteId extends i implements p {

	public final FlowRouteRepositoryImpl repository;
	public final long routeId;

	@Override
	public final Object k(Object value, Object completion) {
		d continuation = (d) completion;
		j.e(continuation, "completion");
		FlowRouteRepositoryImpl repository = this.repository;
		long routeId = this.routeId;
		continuation.getContext();
		i0_2 unit = i0_2.a;
		a.Q0(unit);
		repository.routeRepository.localRouteRepository.removeLegacyRouteId(routeId);
		return unit;
	}

	@Override
	@g
	public final Object s(@f Object $result) {
		a.Q0($result);
		this.repository.routeRepository.localRouteRepository.removeLegacyRouteId(this.routeId);
		return i0_2.a;
	}

	public RemoveLegacyRouteId(FlowRouteRepositoryImpl repository, long routeId, d completion) {
		super(2, completion);
		this.repository = repository;
		this.routeId = routeId;
	}

	@Override
	@f
	public final d<i0_2> f(@g Object value, @f d<?> completion) {
		j.e(completion, "completion");
		FlowRouteRepositoryImpl repository = this.repository;
		long routeId = this.routeId;
		RemoveLegacyRouteId removeLegacyRouteId = new RemoveLegacyRouteId(repository, routeId, completion);
		return (d<i0_2>) (d) removeLegacyRouteId;
	}
}
