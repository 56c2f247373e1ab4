/*
 * View model for review photos that adds uploading on top of BaseAddNewPhotoViewModel. As the
 * Uploader, upload passes the request inside UploadPhotoParams to PostImageUseCase and returns its
 * Either of failure or image URL. The chosen photos are held in the selectedPhotos LiveData, and
 * retry forwards to the base class's onRetry. Resources, validation, photo metadata and failure
 * messages go to the base constructor.
 */
package photoreview.thumbnail;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import app.data.ResourceProvider;
import app.errors.FailureMessageMapper;
import app.location.metadata.PhotoMetadataProvider;
import app.media.interactor.PostImageUseCase;
import m.a.a.a.c.j.s.model.ImageUrlResponse;
import app.util.either.Either;
import app.activitydetail.photos.addphoto.BaseAddNewPhotoViewModel;
import app.activitydetail.photos.addphoto.UploadPhotoParams;
import app.activitydetail.photos.addphoto.Uploader;
import app.media.validation.MediaValidator;
import app.media.validation.MediaValidatorConfig;

import java.util.List;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.exception.Failure;

/*
    View model for the photos added to a review; uploads them through the image use case.
 */
public final class PhotoForReviewViewModel extends BaseAddNewPhotoViewModel implements Uploader {
    @NotNull
    public final PostImageUseCase imageUseCase;
    public boolean isUploading;
    /**
     * The LiveData is created with no value, so observers are not called until a list is posted.
     */
    @NotNull
    public final MutableLiveData<List<Uri>> selectedPhotos;
    @Nullable
    public Uri photoUri;

    /*
        Posts the image request of the params and returns the image URL response.
     */
    @Override
    @Nullable
    public Object upload(@NotNull UploadPhotoParams params, @NotNull Continuation<? super Either<? extends Failure, ImageUrlResponse>> continuation) {
        // This follows the Kotlin suspend convention. The returned Object is either the finished
        // Either or a marker that the call has suspended and will resume through the continuation.
        return this.imageUseCase.run(params.postImageRequest, continuation);
    }

    @Inject
    public PhotoForReviewViewModel(@NotNull PostImageUseCase imageUseCase, @NotNull ResourceProvider resourceRepository, @NotNull MediaValidator mediaValidator, @NotNull MediaValidatorConfig mediaValidatorConfig, @NotNull PhotoMetadataProvider photoMetadataProvider, @NotNull FailureMessageMapper failureRecognizer) {
        // Java requires the super call to come first, so the base constructor receives the
        // arguments before the null checks below run.
        super(resourceRepository, mediaValidator, mediaValidatorConfig, photoMetadataProvider, failureRecognizer);
        Intrinsics.checkNotNullParameter(imageUseCase, "imageUseCase");
        Intrinsics.checkNotNullParameter(resourceRepository, "resourceRepository");
        Intrinsics.checkNotNullParameter(mediaValidator, "mediaValidator");
        Intrinsics.checkNotNullParameter(mediaValidatorConfig, "mediaValidatorConfig");
        Intrinsics.checkNotNullParameter(photoMetadataProvider, "photoMetadataProvider");
        Intrinsics.checkNotNullParameter(failureRecognizer, "failureRecognizer");
        this.imageUseCase = imageUseCase;
        this.selectedPhotos = new MutableLiveData<>();
    }

    /** The add-photo tap: the screen opens the image picker (it observes retryTrigger). */
    public final void retry() {
        onRetry();
    }
}
