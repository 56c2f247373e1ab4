package app.paging;

import app.util.either.Either;
import app.paging.ReviewsPagedProvider.ReviewsParams;

import app.review.adapter.Review;

import e0.r0.d;
import e0.w0.u.p;

import java.util.List;

import uk.co.norralio.getoutside.core.exception.Failure;

public final class ReviewsInitialResultsFunction
        extends e0.w0.v.i
        implements p<ReviewsParams, Either<? extends Failure, ? extends List<? extends Review>>> {
    public ReviewsInitialResultsFunction(Object receiver) {
        super(2, receiver, ReviewsPagedProvider.class, "provideInitialResults", "provideInitialResults(Luk/co/norralio/getoutside/core/interactor/paging/ProvidePagedReviewsUseCase$Params;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public Object k(Object p1, Object p2) {
        // The first load passes page 0. The next-page function passes the requested page in the
        // same slot, and all other arguments are identical.
        return GetReviewsUseCase.getReviewsWithDefaults(((ReviewsPagedProvider) this.g).getReviewsUseCase, ((ReviewsParams) p1).targetType, ((ReviewsParams) p1).targetId, 0, 0, (d) p2, 8);
    }
}
