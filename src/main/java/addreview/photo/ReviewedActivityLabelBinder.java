/*
 * Receives the name of the activity under review and writes it into the reviewed-activity label.
 * The text comes from the rate_activity format string, with the name as its single argument.
 */
package addreview.photo;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewFragment;
import uk.os.getoutside.R;

public final class ReviewedActivityLabelBinder extends Lambda implements Function1 {
    public final AddReviewFragment fragment;

    public ReviewedActivityLabelBinder(AddReviewFragment addReviewFragment) {
        super(1);
        this.fragment = addReviewFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String activityName = (String) obj;
        // The label is looked up in the fragment's current view on each call, so the view must
        // have been created.
        View view = this.fragment.getView();
        ((AppCompatTextView) (view == null ? null : view.findViewById(R.id.reviewed_activity_label))).setText(this.fragment.getString(R.string.rate_activity, activityName));
        return Unit.INSTANCE;
    }
}
