/*
 * Holds the state and one-shot events of the rating-and-review section. The current summary lives
 * in the ratingData LiveData. Navigation to add a review or open the review list, popup menu
 * entries and content reporting are sent through SingleLiveEvent fields. Two read-only LiveData
 * fields expose the popup and reporting events. The constructor points them at the same objects as
 * their mutable counterparts, so a value set on the mutable one is what observers of the read-only
 * one receive.
 */
package app.activitydetail.reviews.rating;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.data.ResourceProvider;
import app.feedback.upload.GetRatingDataUseCase;
import app.popup.PopupMenuModel;
import app.review.model.RatingAndReviewSummaryModel;
import app.ui.base.FailureViewModel;
import app.ui.base.SingleLiveEvent;

import uk.co.norralio.getoutside.core.interactor.reportingcontent.model.ReportingSourceModel;
import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewParams;
import uk.co.norralio.getoutside.features.activityDetail.reviews.list.ReviewsListParams;
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;
import androidx.lifecycle.MutableLiveData;
import javax.inject.Inject;

public final class RatingAndReviewViewModel extends FailureViewModel {
    public final GetRatingDataUseCase getRatingDataUseCase;
    public final ResourceProvider resourceRepository;
    /**
     * name, kind and id are not set by the constructor and start out null. Code outside this class
     * assigns them.
     */
    public String name;
    public ActivityKind kind;
    /** The rated activity's id; set with kind and name before the rating data is fetched. */
    public String id;
    public final SingleLiveEvent<Unit> addReviewEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<AddReviewParams> addReviewParams = new SingleLiveEvent<>();
    public final SingleLiveEvent<ReviewsListParams> reviewsListParams = new SingleLiveEvent<>();
    /**
     * A plain MutableLiveData, so it keeps its latest summary and hands it to any observer that
     * registers later.
     */
    public final MutableLiveData<RatingAndReviewSummaryModel> ratingData = new MutableLiveData<>();
    public final SingleLiveEvent<List<PopupMenuModel>> activityReviewsMutable = new SingleLiveEvent<>();
    /**
     * Assigned in the constructor to activityReviewsMutable itself, typed as LiveData so that
     * observers cannot set values through it.
     */
    public final LiveData<List<PopupMenuModel>> activityReviews;
    /** The review popup menu's entries; the same event as activityReviewsMutable. */
    public final SingleLiveEvent<List<PopupMenuModel>> popupMenuActions = activityReviewsMutable;
    public final SingleLiveEvent<ReportingSourceModel> reportingSourceMutable = new SingleLiveEvent<>();
    public final LiveData<ReportingSourceModel> reportingSource;
    /**
     * Not set by the constructor and starts out null.
     */
    public String reviewText;

    @Inject
    public RatingAndReviewViewModel(GetRatingDataUseCase getRatingDataUseCase, ResourceProvider resourceProvider, RatingResources ratingResources) {
        super();
        Intrinsics.checkNotNullParameter(getRatingDataUseCase, "getRatingDataUseCase");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceRepository");
        Intrinsics.checkNotNullParameter(ratingResources, "ratingAndReviewAnalytics");
        this.getRatingDataUseCase = getRatingDataUseCase;
        this.resourceRepository = resourceProvider;
        // Field initialisers run before the constructor body, so both mutable events already exist
        // when these checks run.
        Intrinsics.checkNotNullParameter(activityReviewsMutable, "<this>");
        this.activityReviews = activityReviewsMutable;
        Intrinsics.checkNotNullParameter(reportingSourceMutable, "<this>");
        this.reportingSource = reportingSourceMutable;
    }
}
