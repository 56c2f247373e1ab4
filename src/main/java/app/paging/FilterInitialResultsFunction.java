package app.paging;

import app.activity.filter.FilterRequest;
import app.util.either.Either;

import app.home.model.DetailedItem;

import e0.r0.d;
import e0.w0.u.p;

import java.util.List;

import uk.co.norralio.getoutside.core.exception.Failure;

public final class FilterInitialResultsFunction
        extends e0.w0.v.i
        implements p<FilterRequest, Either<? extends Failure, ? extends List<? extends DetailedItem>>> {
    public FilterInitialResultsFunction(Object receiver) {
        // Arity 2 covers the request and the continuation.
        super(2, receiver, FilterActivitiesPagedProvider.class, "provideInitialResults", "provideInitialResults(Luk/co/norralio/getoutside/core/interactor/activities/filter/FilterRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public Object k(Object p1, Object p2) {
        // The first load always asks for page 0, whatever page the incoming request carries.
        return ((FilterActivitiesPagedProvider) this.g).filterActivitiesUseCase.run(((FilterRequest) p1).withPageParameter(0), (d) p2);
    }
}
