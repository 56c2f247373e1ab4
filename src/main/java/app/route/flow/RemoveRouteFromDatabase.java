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

/**
 * Coroutine body that deletes one route from the local database by the id captured at
 * construction.
 */
@DebugMetadata(c = "uk.co.norralio.route.repository.route.flow.FlowRouteRepositoryImpl$removeRouteFromDatabase$1", f = "FlowRouteRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class RemoveRouteFromDatabase extends i implements p {

	public final FlowRouteRepositoryImpl repository;
	public final long routeId;

	@Override
	public final Object k(Object value, Object completion) {
		d continuation = (d) completion;
		Intrinsics.checkNotNullParameter(continuation, "completion");
		FlowRouteRepositoryImpl repository = this.repository;
		long routeId = this.routeId;
		continuation.getContext();
		Unit unit = Unit.INSTANCE;
		a.Q0(unit);
		repository.routeRepository.localRouteRepository.removeRoute(routeId);
		return unit;
	}

	@Override
	@Nullable
	public final Object s(@NotNull Object $result) {
		a.Q0($result);
		this.repository.routeRepository.localRouteRepository.removeRoute(this.routeId);
		return Unit.INSTANCE;
	}

	public RemoveRouteFromDatabase(FlowRouteRepositoryImpl repository, long routeId, d completion) {
		super(2, completion);
		this.repository = repository;
		this.routeId = routeId;
	}

	@Override
	@NotNull
	public final d<Unit> f(@Nullable Object value, @NotNull d<?> completion) {
		Intrinsics.checkNotNullParameter(completion, "completion");
		FlowRouteRepositoryImpl repository = this.repository;
		long routeId = this.routeId;
		RemoveRouteFromDatabase removeRouteFromDatabase = new RemoveRouteFromDatabase(repository, routeId, completion);
		return (d<Unit>) (d) removeRouteFromDatabase;
	}
}
