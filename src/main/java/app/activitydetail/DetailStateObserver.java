/*
 * Reacts to each delete-flow state emitted for the activity detail screen. Every state first
 * restores the normal content view. The initial state then opens a confirmation dialog, loading
 * shows a progress message, success shows a toast, signals the parent view model and hides the
 * keyboard, and failure shows only a toast.
 */
package app.activitydetail;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import app.extensions.ExtensionsKt;
import app.dialog.UiExtensionsKt;
import app.ui.main.MainView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import androidx.appcompat.app.AppCompatDialog;

public final class DetailStateObserver extends Lambda implements Function1 {
    public final ActivityDetailFragment fragment;

    @Override
    public Object invoke(Object obj) {
        DeleteState state = (DeleteState) obj;
        ActivityDetailFragment fragment = this.fragment;
        int defaultIndex = ActivityDetailFragment.DEFAULT_INDEX;
        // Runs before the branch on every state, so a loading indicator from a previous emission
        // is cleared. A Loading state then immediately shows it again with its own message.
        fragment.showContent();
        if (Intrinsics.areEqual(state, DeleteState.Initial.INSTANCE)) {
            // Replace any open dialog with the delete confirmation dialog
            AppCompatDialog currentDialog = fragment.progressDialog;
            if (currentDialog != null) {
                currentDialog.dismiss();
            }
            ActivityDetailFragment fragment2 = fragment;
            // The dialog is stored on the fragment's shared field, so the next Initial state can
            // find and dismiss it before opening another.
            fragment2.progressDialog = UiExtensionsKt.buildAlertDialog(fragment2, new DeleteActivityDialog(fragment2));
            Dialog dialog = fragment2.progressDialog;
            if (dialog != null) {
                dialog.show();
            }
        } else if (state instanceof DeleteState.Loading) {
            this.fragment.showLoading(((DeleteState.Loading) state).message);
        } else if (state instanceof DeleteState.DeleteSuccess) {
            FragmentActivity activity = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            ExtensionsKt.showShortToast(activity, ((DeleteState.DeleteSuccess) state).message);
            // Posts a fresh object as a bare signal; the value carries no data, and the parent
            // observers only react to the emission itself.
            this.fragment.getParentViewModel().activityDeleted.setValue(new Object());
            // findHost can return null, in which case keyboard hiding is skipped and the success
            // path still completes.
            MainView findHost = this.fragment.findHost();
            if (findHost != null) {
                findHost.hideKeyboard();
            }
        } else if (state instanceof DeleteState.DeleteFailure) {
            FragmentActivity activity2 = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity()");
            // Unlike success, failure neither notifies the parent view model nor touches the
            // keyboard, so the user stays on the detail screen.
            ExtensionsKt.showShortToast(activity2, ((DeleteState.DeleteFailure) state).message);
        }
        return Unit.INSTANCE;
    }

    public DetailStateObserver(ActivityDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
