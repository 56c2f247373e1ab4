/*
 * Builds an AddReviewViewModel from six injected providers. Each get call asks every provider for
 * a value and passes them to the view model constructor in the order the factory received them, so
 * each call yields a new view model.
 */
package addreview.photo;

import javax.inject.Provider;

import app.data.ResourceProvider;
import app.errors.FailureMessageMapper;
import app.feedback.upload.GetRelevantTagsUseCase;
import app.feedback.upload.PutRatingAndReviewUseCase;
import photoreview.thumbnail.PhotoForReviewViewModel;
import app.review.addreview.bindings.tags.SelectableTagMerger;

public final class ReviewPhotoViewModelFactory implements Provider {

    /**
     * Each provider field is stored unchanged by the constructor and read only in get.
     */
    public final Provider<SelectableTagMerger> photoUploadProvider;

    public final Provider<PutRatingAndReviewUseCase> sessionProvider;

    public final Provider<GetRelevantTagsUseCase> locationProvider;

    public final Provider<ResourceProvider> networkProvider;

    public final Provider<FailureMessageMapper> permissionProvider;

    public final Provider<PhotoForReviewViewModel> imagePickerProvider;

    public ReviewPhotoViewModelFactory(
            Provider<SelectableTagMerger> photoUploadProvider,
            Provider<PutRatingAndReviewUseCase> sessionProvider,
            Provider<GetRelevantTagsUseCase> locationProvider,
            Provider<ResourceProvider> networkProvider,
            Provider<FailureMessageMapper> permissionProvider,
            Provider<PhotoForReviewViewModel> imagePickerProvider) {
        this.photoUploadProvider = photoUploadProvider;
        this.sessionProvider = sessionProvider;
        this.locationProvider = locationProvider;
        this.networkProvider = networkProvider;
        this.permissionProvider = permissionProvider;
        this.imagePickerProvider = imagePickerProvider;
    }

    @Override
    public Object get() {
        // Arguments are positional, in this order: tag merger, rating-and-review use case,
        // relevant-tags use case, resource provider, failure message mapper, photo view model.
        // Each provider's get runs once per call, so whether a part is shared between view models
        // depends on that provider.
        return new AddReviewViewModel(
                photoUploadProvider.get(),
                sessionProvider.get(),
                locationProvider.get(),
                networkProvider.get(),
                permissionProvider.get(),
                imagePickerProvider.get());
    }
}
