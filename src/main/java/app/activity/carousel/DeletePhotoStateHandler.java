/*
 * Turns each DeleteState value into screen changes for the carousel fragment. Initial opens a
 * confirmation dialog, and Loading shows the progress bar with a message. DeleteSuccess shows a
 * toast, hands a result back and navigates up, while DeleteFailure only shows a toast. The
 * progress bar is hidden at the start of every call, so only a Loading state leaves it visible.
 * The dialog's OK button goes to DeletePhotoConfirmListener, which in turn publishes Loading or
 * DeleteFailure.
 */
package app.activity.carousel;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.extensions.ExtensionsKt;
import app.dialog.UiExtensionsKt;
import app.activitydetail.DeleteState;

import uk.co.norralio.getoutside.core.platform.view.ProgressView;
import uk.co.norralio.getoutside.features.activityDetail.fullscreenCarousel.FullScreenCarouselFragment;
import uk.os.getoutside.R;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import androidx.navigation.fragment.NavHostFragment;

public final class DeletePhotoStateHandler extends Lambda implements Function1 {
    public final FullScreenCarouselFragment fragment;

    public DeletePhotoStateHandler(FullScreenCarouselFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        DeleteState state = (DeleteState) obj;

        FullScreenCarouselFragment fragment = this.fragment;
        int defaultStyle = FullScreenCarouselFragment.DEFAULT_STYLE;
        // The bar is looked up on the fragment's view on each call, so this handler requires that
        // view to exist when a state arrives.
        View fragmentView = fragment.getView();
        ((ProgressView) (fragmentView == null ? null : fragmentView.findViewById(R.id.fullScreenCarouselProgressBar))).hide();

        if (Intrinsics.areEqual(state, DeleteState.Initial.INSTANCE)) {

            // Any dialog kept in the fragment's injector field is dismissed before the field is
            // replaced, so an earlier dialog is not left showing with no reference to it.
            AppCompatDialog shownDialog = this.fragment.injector;
            if (shownDialog != null) {
                shownDialog.dismiss();
            }

            fragment = this.fragment;
            AlertDialog.Builder dialogBuilder = UiExtensionsKt.createDialogBuilder(fragment);
            dialogBuilder.setTitle(R.string.delete_activity_dialog_title);
            dialogBuilder.setMessage(R.string.delete_photo_dialog_message);

            DialogInterface.OnClickListener dialogbuildClickListener = new DeletePhotoConfirmListener(this.fragment);
            dialogBuilder.setPositiveButton(R.string.general_ok_button_text, dialogbuildClickListener);
            NoOpDialogClickListener dialogClickListener = NoOpDialogClickListener.INSTANCE;
            dialogBuilder.setNegativeButton(R.string.general_cancel_button_text, dialogClickListener);
            // The new dialog is stored on the fragment so that the next Initial state can dismiss
            // it.
            fragment.injector = dialogBuilder.create();
            Dialog newDialog = this.fragment.injector;
            if (newDialog != null) {
                newDialog.show();
            }

        } else if (state instanceof DeleteState.Loading) {
            fragment = this.fragment;
            // The text is set before show(), so the bar appears with the new message already in
            // place.
            String userMessage = ((DeleteState.Loading) state).message;
            View parent = fragment.getView();
            ((ProgressView) (parent == null ? null : parent.findViewById(R.id.fullScreenCarouselProgressBar))).setProgressBarText(userMessage);
            parent = fragment.getView();
            ((ProgressView) (parent == null ? null : parent.findViewById(R.id.fullScreenCarouselProgressBar))).show();

        } else if (state instanceof DeleteState.DeleteSuccess) {

            FragmentActivity activity = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");

            ExtensionsKt.showShortToast(activity, ((DeleteState.DeleteSuccess) state).message);
            // An empty bundle under "PhotoDeletedKey" acts only as a signal to a listener
            // registered for that key that a photo was deleted; navigateUp then leaves the
            // carousel.
            FragmentKt.setFragmentResult(this.fragment, "PhotoDeletedKey", BundleKt.bundleOf());
            NavHostFragment.findNavController(this.fragment).navigateUp();

        } else if (state instanceof DeleteState.DeleteFailure) {

            FragmentActivity activity = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");

            ExtensionsKt.showShortToast(activity, ((DeleteState.DeleteFailure) state).message);
        }

        return Unit.INSTANCE;
    }
}
