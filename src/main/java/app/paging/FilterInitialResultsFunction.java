/*
 * Two-argument function reference bound to a FilterActivitiesPagedProvider that fetches the first
 * page of filtered activities as a suspending call. The name and signature strings passed to the
 * superclass only describe the reference.
 */
package app.paging;

import app.activity.filter.FilterRequest;
import app.util.either.Either;

import app.home.model.DetailedItem;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import java.util.List;

import uk.co.norralio.getoutside.core.exception.Failure;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FilterInitialResultsFunction
        extends FunctionReferenceImpl
        implements Function2 {
    public FilterInitialResultsFunction(Object receiver) {
        super(2, receiver, FilterActivitiesPagedProvider.class, "provideInitialResults", "provideInitialResults(Luk/co/norralio/getoutside/core/interactor/activities/filter/FilterRequest;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Page 0 is set on the request before the use case runs, whatever page the request
        // carried.
        return ((FilterActivitiesPagedProvider) this.receiver).filterActivitiesUseCase.run(((FilterRequest) p1).withPageParameter(0), (Continuation) p2);
    }
}
