/*
 * Button builder applied to a DialogAction. It labels the button with the platform's OK string and
 * attaches a RetryCallback for the same fragment.
 */
package app.reportcontent.message;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.dialog.DialogAction;

import uk.co.norralio.getoutside.features.reportingcontent.message.ReportContentMessageFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OkDialogWithRetryConfigurator extends Lambda implements Function1 {

    public final ReportContentMessageFragment fragment;

    public OkDialogWithRetryConfigurator(ReportContentMessageFragment reportContentMessageFragment) {
        super(1);
        this.fragment = reportContentMessageFragment;
    }

    @Override
    public Object invoke(Object o) {
        DialogAction dialogAction = (DialogAction) o;
        Intrinsics.checkNotNullParameter(dialogAction, "$this$null");
        // Fragment.getString needs an attached context, so invoke must run while the fragment is
        // attached.
        String text = this.fragment.getString(android.R.string.ok);
        Intrinsics.checkNotNullExpressionValue(text, "getString(android.R.string.ok)");
        dialogAction.setText(text);
        // Pressing this button therefore posts the Retry event on the fragment's message view
        // model.
        dialogAction.onClick = new RetryCallback(this.fragment);
        return Unit.INSTANCE;
    }
}
