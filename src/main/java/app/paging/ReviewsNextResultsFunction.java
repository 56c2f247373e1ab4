/*
 * Three-argument function reference bound to a ReviewsPagedProvider that fetches a later page of a
 * target's reviews, taking the page key as its first argument.
 */
package app.paging;

import app.util.either.Either;
import app.paging.ReviewsPagedProvider.ReviewsParams;

import app.review.adapter.Review;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import java.util.List;

import uk.co.norralio.getoutside.core.exception.Failure;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReviewsNextResultsFunction
        extends FunctionReferenceImpl
        implements Function3 {
    public ReviewsNextResultsFunction(Object receiver) {
        super(3, receiver, ReviewsPagedProvider.class, "provideNextResults", "provideNextResults(ILuk/co/norralio/getoutside/core/interactor/paging/ProvidePagedReviewsUseCase$Params;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The page key is used directly as the page number, with a fixed size of 20; for key 2 it
        // asks for page 2 of 20 reviews.
        return ((ReviewsPagedProvider) this.receiver).getReviewsUseCase.execute(((ReviewsParams) p2).targetType, ((ReviewsParams) p2).targetId, ((Number) p1).intValue(), 20, (Continuation) p3);
    }
}
