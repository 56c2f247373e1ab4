/*
 * Shows the feedback dialog when invoked with true and does nothing when invoked with false. It
 * builds navigation directions to the feedback destination and takes the fragment's navigation
 * helper. It then wires both into a FeedbackAlertDialog through three listeners and a separate
 * cancel listener before showing it. The fragment's navigator must be set before a true value
 * arrives.
 */
package app.activitydetail;

import android.content.Context;

import androidx.navigation.ActionOnlyNavDirections;

import app.dialog.CancelDialogFunction;
import app.dialog.RatingReminderCancelListener;
import app.ui.dialog.FeedbackAlertDialog;
import app.location.options.NavigationHelper;
import unnamed.RateAppDialogHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;

public final class ShowFeedbackDialogLambda extends Lambda implements Function1 {
    public final ActivityDetailFragment fragment;

    @Override
    public Object invoke(Object obj) {
        // Unboxing throws on a null argument; only true opens the dialog.
        if (((Boolean) obj).booleanValue()) {
            ActivityDetailFragment fragment = this.fragment;
            ActionOnlyNavDirections goToFeedbackNavDirections = new ActionOnlyNavDirections(uk.os.getoutside.R.id.navigate_to_feedback);
            Intrinsics.checkNotNullExpressionValue(goToFeedbackNavDirections, "navigateToFeedback()");
            NavigationHelper navigator = this.fragment.navigator;
            // Throws with the given property name if the fragment's navigator has not been set.
            if (navigator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navHelper");
                throw null;
            }
            Intrinsics.checkNotNullParameter(fragment, "<this>");
            Intrinsics.checkNotNullParameter(goToFeedbackNavDirections, "goToFeedbackNavDirections");
            Intrinsics.checkNotNullParameter(navigator, "navigationAppHelper");
            // requireContext throws if the fragment is detached, so the dialog is built only while
            // the fragment is attached.
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // The same handler class is built twice, with 0 and 1 as the first argument. The
            // positive listener captures the navigation helper, and the send-feedback listener
            // captures the feedback directions.
            RateAppDialogHandler positiveListener = new RateAppDialogHandler(0, fragment, navigator);
            RateAppDialogHandler sendFeedbackListener = new RateAppDialogHandler(1, fragment, goToFeedbackNavDirections);
            // The close action uses a shared singleton listener.
            CancelDialogFunction closeListener = CancelDialogFunction.INSTANCE;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(positiveListener, "positiveListener");
            Intrinsics.checkNotNullParameter(sendFeedbackListener, "sendFeedbackListener");
            Intrinsics.checkNotNullParameter(closeListener, "closeListener");
            FeedbackAlertDialog alertDialog = new FeedbackAlertDialog(context);
            alertDialog.positiveListener = positiveListener;
            alertDialog.sendFeedbackListener = sendFeedbackListener;
            alertDialog.closeListener = closeListener;
            // Cancelling the dialog, for example with the back button, goes to a separate listener
            // bound to the fragment.
            alertDialog.setOnCancelListener(new RatingReminderCancelListener(fragment));
            alertDialog.show();
        }
        return Unit.INSTANCE;
    }
    public ShowFeedbackDialogLambda(ActivityDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
