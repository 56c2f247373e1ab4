/*
 * Two-argument function reference bound to a ReviewsPagedProvider that asks the reviews use case
 * for the first page of reviews for one target, as a suspending call.
 */
package app.paging;

import app.util.either.Either;
import app.paging.ReviewsPagedProvider.ReviewsParams;

import app.review.adapter.Review;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import java.util.List;

import uk.co.norralio.getoutside.core.exception.Failure;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReviewsInitialResultsFunction
        extends FunctionReferenceImpl
        implements Function2 {
    public ReviewsInitialResultsFunction(Object receiver) {
        super(2, receiver, ReviewsPagedProvider.class, "provideInitialResults", "provideInitialResults(Luk/co/norralio/getoutside/core/interactor/paging/ProvidePagedReviewsUseCase$Params;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Asks for page 0 with 20 items, matching the page size in the shared paging
        // configuration; the target type and id come from the params.
        return ((ReviewsPagedProvider) this.receiver).getReviewsUseCase.execute(((ReviewsParams) p1).targetType, ((ReviewsParams) p1).targetId, 0, 20, (Continuation) p2);
    }
}
