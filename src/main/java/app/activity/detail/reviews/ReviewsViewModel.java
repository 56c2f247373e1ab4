/*
 * Holds the state of an activity's reviews screen: a paged list of reviews plus one-shot events
 * for errors, the empty state, report requests and screens to open. Callers set kind and id and
 * then call loadReviews. That asks the paging provider for a list whose failures run through a
 * FailureHandler bound to this view model, and the handler writes errorMessage and emptyState.
 * Some events are exposed twice, as a mutable SingleLiveEvent and as a LiveData view of the same
 * object.
 */
package app.activity.detail.reviews;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;

import app.activitydetail.reviews.rating.RatingResources;
import app.data.ResourceProvider;
import app.errors.FailureMessageMapper;
import app.media.like.GetLikesSummaryUseCase;
import app.paging.PagedListProvider;
import app.paging.ReviewsInitialResultsFunction;
import app.paging.ReviewsNextResultsFunction;
import app.paging.ReviewsPagedProvider;
import app.popup.PopupMenuModel;
import app.review.adapter.Review;
import app.ui.base.FailureViewModel;
import app.ui.base.SingleLiveEvent;

import uk.co.norralio.getoutside.core.interactor.reportingcontent.model.ReportingSourceModel;
import uk.co.norralio.getoutside.features.activityDetail.fullscreenCarousel.FullScreenCarouselParams;
import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewParams;
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;

public final class ReviewsViewModel extends FailureViewModel {
    public final ReviewsPagedProvider pagedReviewsUseCase;
    public final GetLikesSummaryUseCase likesSummaryUseCase;
    /**
     * FailureHandler uses this to turn a failure into the text posted on errorMessage.
     */
    public final FailureMessageMapper failureRecognizer;
    public final ResourceProvider resourceRepository;
    public final RatingResources ratingAndReviewAnalytics;

    public final SingleLiveEvent<String> reviewsLoadingTarget;

    /**
     * Set by FailureHandler for any failure other than the two paging markers.
     */
    public final SingleLiveEvent<String> errorMessage;

    /**
     * Fired by FailureHandler when the first page comes back with no results.
     */
    public final SingleLiveEvent<Unit> emptyState;

    public final MutableLiveData<String> messages;

    public final SingleLiveEvent<FullScreenCarouselParams> fullScreenCarouselParams;
    public final SingleLiveEvent<Review> reviewDetail;

    public final SingleLiveEvent<AddReviewParams> addReviewParams;

    /**
     * Written by ReportReviewAction; reportingSourceData is the same object typed as read-only
     * LiveData.
     */
    public final SingleLiveEvent<ReportingSourceModel> reportingSource;
    public final LiveData<ReportingSourceModel> reportingSourceData;

    /**
     * A FailureHandler bound to this instance, created once in the constructor and reused by every
     * loadReviews call.
     */
    public final KFunction<Unit> failureInterceptor;

    /**
     * Null until loadReviews runs. Each call replaces it with a new paged list, so observers of
     * the old one see no further pages.
     */
    public LiveData<PagedList<Review>> pagedReviews;

    public final SingleLiveEvent<List<PopupMenuModel>> reviewItems;
    public final LiveData<List<PopupMenuModel>> reviewItemsData;

    /**
     * Must be set before loadReviews, which reads its label; a null kind throws there.
     */
    public ActivityKind kind;

    /**
     * Passed with kind's label as the query parameters in loadReviews.
     */
    public String id;
    public String targetType;

    /**
     * The activity's name; an edited review's add-review screen is headed with it.
     */
    public String name;

    @Inject
    public ReviewsViewModel(ReviewsPagedProvider providePagedReviewsUseCase, GetLikesSummaryUseCase likesSummaryUseCase,
            FailureMessageMapper failureRecognizer, ResourceProvider resourceRepository,
            RatingResources ratingAndReviewAnalytics) {
        super();
        this.pagedReviewsUseCase = providePagedReviewsUseCase;
        this.likesSummaryUseCase = likesSummaryUseCase;
        this.failureRecognizer = failureRecognizer;
        this.resourceRepository = resourceRepository;
        this.ratingAndReviewAnalytics = ratingAndReviewAnalytics;
        reviewsLoadingTarget = new SingleLiveEvent<>();
        errorMessage = new SingleLiveEvent<>();
        emptyState = new SingleLiveEvent<>();
        messages = new MutableLiveData<>();
        fullScreenCarouselParams = new SingleLiveEvent<>();
        reviewDetail = new SingleLiveEvent<>();
        addReviewParams = new SingleLiveEvent<>();
        reportingSource = new SingleLiveEvent<>();
        reportingSourceData = reportingSource;
        // The handler only keeps this reference; it reads errorMessage and the other fields later,
        // when a failure arrives.
        failureInterceptor = new FailureHandler(this);
        reviewItems = new SingleLiveEvent<>();
        reviewItemsData = reviewItems;
    }

    /**
     * Both the initial-page and next-page functions wrap the same provider. The handler is the
     * error callback, and the kind label with id forms the parameters.
     */
    public final void loadReviews() {
        PagedListProvider provider = pagedReviewsUseCase;
        String kindLabel = kind.label;
        // The handler is held as a KFunction but is also a Function1, which is what the provider
        // takes, so the cast holds.
        Function1 interceptor = (Function1) failureInterceptor;
        pagedReviews = provider.createPagedList(new ReviewsInitialResultsFunction(provider),
                new ReviewsNextResultsFunction(provider), interceptor,
                new ReviewsPagedProvider.ReviewsParams(kindLabel, id));
    }

}
