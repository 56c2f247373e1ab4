/*
 * A function reference to the fragment's renderUploadPhotoViewState, with the method's body
 * written out in invoke, that reacts to each upload state. Loading shows progress; Submitted wraps
 * the server's image response in a Media and passes it as a one-item list to
 * updateRatingAndReview; Error hides progress and replaces any tracked dialog with one built by
 * ErrorDialogBuilder. Any other state does nothing.
 */
package addreview.photo;

import java.util.Objects;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.event.dto.Media;
import m.a.a.a.c.j.s.model.ImageUrlResponse;
import app.dialog.UiExtensionsKt;
import app.activitydetail.photos.addphoto.UploadState;
import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewFragment;
import kotlin.collections.CollectionsKt;

public final class PhotoViewStateRenderer
            extends FunctionReferenceImpl
            implements Function1 {
        public PhotoViewStateRenderer(Object receiver) {
            // The name and signature strings identify the referenced fragment method; the receiver
            // passed in is the fragment.
            super(1, receiver, AddReviewFragment.class, "renderUploadPhotoViewState", "renderUploadPhotoViewState(Luk/co/norralio/getoutside/features/activityDetail/photos/addPhoto/AddPhotoViewState;)V", 0);
        }

            @Override
            public Object invoke(Object stateArg) {
                UploadState viewState = (UploadState) stateArg;
                Intrinsics.checkNotNullParameter(viewState, "p0");
                AddReviewFragment fragmentRef = (AddReviewFragment) this.receiver;
                int defaultFlags = AddReviewFragment.DEFAULT_FLAGS;
                Objects.requireNonNull(fragmentRef);
                if (viewState instanceof UploadState.Loading) {
                    fragmentRef.showProgress();
                } else if (viewState instanceof UploadState.Submitted) {
                    AddReviewViewModel viewModel = fragmentRef.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    ImageUrlResponse response = ((UploadState.Submitted) viewState).response;
                    Intrinsics.checkNotNullParameter(response, "response");
                    // The list always holds exactly one Media, built from this response.
                    viewModel.updateRatingAndReview(CollectionsKt.listOf(new Media(response)));
                } else if (viewState instanceof UploadState.Error) {
                    fragmentRef.hideProgress();
                    UploadState.Error error = (UploadState.Error) viewState;
                    // Shares the tracker field with the upload-terms dialog, so an error replaces
                    // a terms dialog still on screen.
                    AlertDialog alertDialog = fragmentRef.tracker;
                    if (alertDialog != null) {
                        alertDialog.dismiss();
                    }
                    AlertDialog buildAlertDialog = UiExtensionsKt.buildAlertDialog(fragmentRef,
                            new ErrorDialogBuilder(error, fragmentRef));
                    // Kept so a later dialog can dismiss this one.
                    fragmentRef.tracker = buildAlertDialog;
                    buildAlertDialog.show();
                }
                return Unit.INSTANCE;
            }
        }
