/*
 * Click handlers for a FeedbackAlertDialog shown from a BaseFragment2 held in target. The
 * construction-time id picks the handler, and extra holds what that handler needs. Id 0 records
 * the RATE_APPLICATION event and starts a store intent built by the NavigationHelper in extra from
 * the app_google_play_id string. Id 1 records SEND_US_FEEDBACK and navigates with the
 * NavDirections in extra. Both dismiss the dialog last and return Unit, and any other id throws a
 * NullPointerException.
 */
package unnamed;

import app.analytics.SelectionEvent;
import app.ui.base.BaseFragment2;
import app.location.options.NavigationHelper;
import app.ui.dialog.FeedbackAlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.os.getoutside.R;
import androidx.navigation.NavDirections;

public final class RateAppDialogHandler extends Lambda implements Function1 {
    public final int id;
    public final Object target;
    /**
     * Its type depends on id: a NavigationHelper for id 0 and NavDirections for id 1. A mismatch
     * fails with a ClassCastException when invoked.
     */
    public final Object extra;

    public RateAppDialogHandler(int i, Object obj, Object obj2) {
        super(1);
        this.id = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.id;
        if (i == 0) {
            FeedbackAlertDialog feedbackAlertDialog = (FeedbackAlertDialog) obj;
            Intrinsics.checkNotNullParameter(feedbackAlertDialog, "dialog");
            ((BaseFragment2) this.target).getFirebaseTracker().track(SelectionEvent.RATE_APPLICATION);
            BaseFragment2 baseFragment2 = (BaseFragment2) this.target;
            NavigationHelper navigationHelper = (NavigationHelper) this.extra;
            String string = baseFragment2.getString(R.string.app_google_play_id);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.app_google_play_id)");
            baseFragment2.startActivity(navigationHelper.buildStoreIntent(string));
            feedbackAlertDialog.dismiss();
            return Unit.INSTANCE;
        } else if (i == 1) {
            FeedbackAlertDialog feedbackAlertDialog2 = (FeedbackAlertDialog) obj;
            Intrinsics.checkNotNullParameter(feedbackAlertDialog2, "dialog");
            ((BaseFragment2) this.target).getFirebaseTracker().track(SelectionEvent.SEND_US_FEEDBACK);
            ((BaseFragment2) this.target).navigateSafely((NavDirections) this.extra);
            feedbackAlertDialog2.dismiss();
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
