/*
 * Reacts to each bookmark UiState by showing a matching snackbar on the activity detail fragment.
 * Loading shows an added-to-saved snackbar whose action runs DismissClickHandler. Empty shows a
 * plain removed-from-library snackbar. Error offers retry through ActivityDetailClickLambda when
 * it has no previous state. When its previous state is Loading or Empty, it first sets the
 * bookmark icon back to that state and then offers retry through RefreshClickListener. Any other
 * state, Idle included, shows nothing, and every call returns Unit.INSTANCE.
 */
package app.activitydetail;

import java.util.Objects;

import app.dialog.UiExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import uk.os.getoutside.R;
import androidx.fragment.app.Fragment;

public final class BookmarkSnackbarHandler extends Lambda implements Function1 {
    public final ActivityDetailFragment fragment;

    @Override
    public Object invoke(Object obj) {
        UiState bookmarkState = (UiState) obj;
        // A Loading state gets the added-to-saved message with an action, not a progress
        // indicator.
        if (bookmarkState instanceof UiState.Loading) {
            Fragment host = this.fragment;
            String message = host.getString(R.string.added_to_saved_snackbar);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.added_to_saved_snackbar)");
            String actionTitle = this.fragment.getString(R.string.added_to_saved_snackbar_action_title);
            Intrinsics.checkNotNullExpressionValue(actionTitle, "getString(R.string.added\u2026ed_snackbar_action_title)");
            UiExtensionsKt.showActionSnackbar(host, message, actionTitle, new DismissClickHandler(this.fragment));
        } else if (bookmarkState instanceof UiState.Empty) {
            Fragment host = this.fragment;
            String message = host.getString(R.string.removed_from_library_snackbar);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.removed_from_library_snackbar)");
            UiExtensionsKt.showSnackbar(host, message, host.getView());
        } else if (bookmarkState instanceof UiState.Error) {
            UiState.Error error = (UiState.Error) bookmarkState;
            // An Error without a previous state has nothing to restore, so only its message and a
            // retry action are shown.
            if (error.previousState == null) {
                ActivityDetailFragment fragment = this.fragment;
                String message = error.message;
                int i = ActivityDetailFragment.DEFAULT_INDEX;
                String retry = fragment.getString(R.string.retry);
                Intrinsics.checkNotNullExpressionValue(retry, "getString(R.string.retry)");
                UiExtensionsKt.showActionSnackbar(fragment, message, retry, new ActivityDetailClickLambda(fragment));
            } else {
                ActivityDetailFragment fragment = this.fragment;
                // The cast below repeats the one above. Both refer to the same Error instance.
                Intrinsics.checkNotNullExpressionValue(bookmarkState, "bookmarkState");
                UiState.Error bookmarkError = (UiState.Error) bookmarkState;
                int i = ActivityDetailFragment.DEFAULT_INDEX;
                Objects.requireNonNull(fragment);
                UiState previousState = bookmarkError.previousState;
                // Only a previous Loading or Empty state is handled. Any other previous state
                // leaves both the icon and the snackbar unchanged.
                if (Intrinsics.areEqual(previousState, UiState.Loading.INSTANCE) ? true : Intrinsics.areEqual(previousState, UiState.Empty.INSTANCE)) {
                    // The icon goes back to the state held before the error, before the retry
                    // snackbar appears.
                    fragment.updateBookmarkIcon(bookmarkError.previousState);
                    String message = bookmarkError.message;
                    String retry = fragment.getString(R.string.retry);
                    Intrinsics.checkNotNullExpressionValue(retry, "getString(R.string.retry)");
                    UiExtensionsKt.showActionSnackbar(fragment, message, retry, new RefreshClickListener(fragment));
                }
            }
        } else {
            // The comparison result is discarded, so Idle and any other state have no visible
            // effect.
            Intrinsics.areEqual(bookmarkState, UiState.Idle.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    /**
     * super(1) gives the Kotlin lambda an arity of one argument.
     */
    public BookmarkSnackbarHandler(ActivityDetailFragment activityDetailFragment) {
        super(1);
        this.fragment = activityDetailFragment;
    }
}
