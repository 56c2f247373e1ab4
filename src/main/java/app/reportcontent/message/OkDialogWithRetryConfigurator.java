package app.reportcontent.message;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.dialog.DialogAction;

import uk.co.norralio.getoutside.features.reportingcontent.message.ReportContentMessageFragment;

/**
 * Sets the OK label on a dialog action and attaches RetryCallback, so that action posts a Retry
 * event.
 */
public final class OkDialogWithRetryConfigurator extends e0.w0.v.k implements e0.w0.u.l {

    public final ReportContentMessageFragment fragment;

    public OkDialogWithRetryConfigurator(ReportContentMessageFragment reportContentMessageFragment) {
        super(1);
        this.fragment = reportContentMessageFragment;
    }

    @Override
    public Object n(Object o) {
        DialogAction dialogAction = (DialogAction) o;
        Intrinsics.checkNotNullParameter(dialogAction, "$this$null");
        String text = this.fragment.G(android.R.string.ok);
        Intrinsics.checkNotNullExpressionValue(text, "getString(android.R.string.ok)");
        dialogAction.setText(text);
        // The view model is looked up when the callback runs, not here. It may therefore be
        // assigned after this configuration.
        dialogAction.onClick = new RetryCallback(this.fragment);
        return Unit.INSTANCE;
    }
}
