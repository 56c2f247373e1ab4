/*
 * Bound function reference to the fragment's showFailedFetchTagsDialog. Given a SelectedTagsIssue,
 * it replaces whatever dialog the fragment is tracking with a new alert built from the issue's
 * error message and selected tags. The fragment's tracker field holds the dialog shown on this
 * path, so the old dialog is dismissed before the new one is assigned and shown.
 */
package addreview.photo;

import java.util.List;

import app.review.addreview.bindings.tags.SelectedTagsIssue;
import app.dialog.UiExtensionsKt;
import app.review.model.RatingTag;
import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewFragment;
import androidx.appcompat.app.AppCompatDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FailedTagsDialogHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object id) {
        SelectedTagsIssue issue = (SelectedTagsIssue) id;

        int i = AddReviewFragment.DEFAULT_FLAGS;
        AddReviewFragment fragment = (AddReviewFragment) this.receiver;
        String message = issue.errorMessage;
        List<RatingTag> list = issue.selectedTags;
        // Dismiss first so an earlier dialog is not left on screen once the tracker field no
        // longer refers to it.
        AppCompatDialog dialog = fragment.tracker;
        if (dialog != null) {
            dialog.dismiss();
        }
        fragment.tracker = UiExtensionsKt.alertDialog(fragment, new UploadErrorDialog(fragment, message, list));
        fragment.tracker.show();
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The given fragment becomes the receiver that invoke casts back to AddReviewFragment.
     */
    public FailedTagsDialogHandler(Object fragment) {
        super(1, fragment, AddReviewFragment.class, "showFailedFetchTagsDialog", "showFailedFetchTagsDialog(Luk/co/norralio/getoutside/features/activityDetail/reviews/addReview/tags/SelectedTagsIssue;)V", 0);
    }
}
