/*
 * A two-argument Kotlin function reference bound to a ReviewsViewModel, used as the callback for a
 * tap on a review image. invoke receives the tapped MediaReadModel and its Review, checks that
 * both are non-null, and passes them with the view model to
 * ReviewImageClicks.launchReviewImageClick. Both arguments arrive as Object, so the casts fix
 * their order: media first, review second.
 */
package app.activity.detail.reviews;

import java.util.Objects;

import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.event.dto.MediaReadModel;
import app.review.adapter.Review;

public final class ImageClickHandler extends FunctionReferenceImpl implements Function2 {
    public ImageClickHandler(Object receiver) {
        super(2, receiver, ReviewsViewModel.class, "onImageClick", "onImageClick(Luk/co/norralio/getoutside/core/interactor/activities/model/MediaReadModel;Luk/co/norralio/getoutside/features/activityDetail/reviews/recent/Review;)V", 0);
    }

    @Override
    public Object invoke(Object mediaArg, Object reviewArg) {
        MediaReadModel mediaReadModel = (MediaReadModel) mediaArg;
        Review review = (Review) reviewArg;
        // Each argument is null-checked twice, first under the reference's parameter names p0 and
        // p1, then under the target's names. A null therefore fails with a NullPointerException
        // before launchReviewImageClick is reached.
        Intrinsics.checkNotNullParameter(mediaReadModel, "p0");
        Intrinsics.checkNotNullParameter(review, "p1");
        ReviewsViewModel reviewsViewModel = (ReviewsViewModel) this.receiver;
        Objects.requireNonNull(reviewsViewModel);
        Intrinsics.checkNotNullParameter(mediaReadModel, "media");
        Intrinsics.checkNotNullParameter(review, "review");
        ReviewImageClicks.launchReviewImageClick(reviewsViewModel, mediaReadModel, review);
        return Unit.INSTANCE;
    }
}
