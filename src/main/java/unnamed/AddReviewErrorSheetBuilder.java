/*
 * Builds the buttons of the add-review error dialog, using the AddReviewFragment held in target;
 * the id given at construction picks the button. Each invoke call gets a DialogAction, sets its
 * label from the fragment's string resources and returns Unit. Id 0 only labels a go-back button,
 * while id 1 labels a retry button and attaches a RetryAction bound to the same fragment. Any
 * other id throws a NullPointerException.
 */
package unnamed;

import app.dialog.DialogAction;
import addreview.photo.RetryAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewFragment;
import uk.os.getoutside.R;

public final class AddReviewErrorSheetBuilder extends Lambda implements Function1 {
    /**
     * Picks the branch in invoke and is fixed at construction, so one instance always configures
     * the same kind of button.
     */
    public final int id;
    public final Object target;

    public AddReviewErrorSheetBuilder(int i, Object obj) {
        super(1);
        this.id = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.id;
        if (i == 0) {
            // Id 0 assigns no onClick, so the go-back button keeps whatever click handler the
            // DialogAction already had.
            DialogAction dialogAction = (DialogAction) obj;
            Intrinsics.checkNotNullParameter(dialogAction, "$this$null");
            String string = ((AddReviewFragment) this.target).getString(R.string.go_back);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.go_back)");
            dialogAction.setText(string);
            return Unit.INSTANCE;
        } else if (i == 1) {
            DialogAction dialogAction2 = (DialogAction) obj;
            Intrinsics.checkNotNullParameter(dialogAction2, "$this$null");
            String string2 = ((AddReviewFragment) this.target).getString(R.string.retry);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.retry)");
            dialogAction2.setText(string2);
            dialogAction2.onClick = new RetryAction((AddReviewFragment) this.target);
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
