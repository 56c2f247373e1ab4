/*
 * Adapter that meets the Uploader contract by handing each upload request straight to an
 * image-upload use case, while passing validation, metadata, resource and failure-mapping
 * collaborators to its base class. It is built by dependency injection, and the use case is its
 * only state of its own.
 */
package app.activitydetail.photos.addphoto;

import app.location.metadata.PhotoMetadataProvider;
import app.media.interactor.UploadImageUseCase;
import m.a.a.a.c.j.s.model.ImageUrlResponse;
import app.media.validation.MediaValidator;
import app.media.validation.MediaValidatorConfig;
import app.data.ResourceProvider;
import app.errors.FailureMessageMapper;
import app.util.either.Either;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.exception.Failure;
import javax.inject.Inject;

/**
 * Uploads photos through the {@link UploadImageUseCase}.
 */
public final class PhotoUploader extends BaseAddNewPhotoViewModel implements Uploader {

    /**
     * Set once in the constructor and never null afterwards.
     */
    @NotNull
    public final UploadImageUseCase uploadImageUseCase;

    @Override
    @Nullable
    public Object upload(@NotNull UploadPhotoParams uploadPhotoParams, @NotNull Continuation<? super Either<? extends Failure, ImageUrlResponse>> continuation) {
        // Kotlin suspend convention: the Object returned is either the Either result or a
        // suspension marker, passed through unchanged from the use case; the continuation is
        // resumed by that call, not here.
        return this.uploadImageUseCase.run(uploadPhotoParams, continuation);
    }

    @Inject
    public PhotoUploader(
            @NotNull UploadImageUseCase uploadImageUseCase,
            @NotNull ResourceProvider resourceRepository,
            @NotNull MediaValidator mediaValidator,
            @NotNull MediaValidatorConfig mediaValidatorConfig,
            @NotNull PhotoMetadataProvider photoMetadataProvider,
            @NotNull FailureMessageMapper failureRecognizer) {
        // Java requires super first, so the base class receives the arguments before the null
        // checks below run.
        super(resourceRepository, mediaValidator, mediaValidatorConfig, photoMetadataProvider, failureRecognizer);
        Intrinsics.checkNotNullParameter(uploadImageUseCase, "uploadImageUseCase");
        Intrinsics.checkNotNullParameter(resourceRepository, "resourceRepository");
        Intrinsics.checkNotNullParameter(mediaValidator, "mediaValidator");
        Intrinsics.checkNotNullParameter(mediaValidatorConfig, "mediaValidatorConfig");
        Intrinsics.checkNotNullParameter(photoMetadataProvider, "photoMetadataProvider");
        Intrinsics.checkNotNullParameter(failureRecognizer, "failureRecognizer");
        // Only the use case is kept here; the other dependencies were checked merely to fail fast,
        // and are held by the base class.
        this.uploadImageUseCase = uploadImageUseCase;
    }
}
