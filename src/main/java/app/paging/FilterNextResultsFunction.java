/*
 * Three-argument function reference bound to a FilterActivitiesPagedProvider that fetches a later
 * page of filtered activities. It matches the next-page shape of the paged data source, with the
 * page key first.
 */
package app.paging;

import app.activity.filter.FilterRequest;
import app.util.either.Either;

import app.home.model.DetailedItem;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import java.util.List;

import uk.co.norralio.getoutside.core.exception.Failure;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FilterNextResultsFunction
        extends FunctionReferenceImpl
        implements Function3 {
    public FilterNextResultsFunction(Object receiver) {
        super(3, receiver, FilterActivitiesPagedProvider.class, "provideNextResults", "provideNextResults(ILuk/co/norralio/getoutside/core/interactor/activities/filter/FilterRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // p1 is the page key and p2 the request; for key 3 the use case runs with the request's
        // page parameter set to 3.
        return ((FilterActivitiesPagedProvider) this.receiver).filterActivitiesUseCase.run(((FilterRequest) p2).withPageParameter(((Number) p1).intValue()), (Continuation) p3);
    }
}
