/*
 * Button builder that only labels a DialogAction with the platform's OK string.
 */
package app.reportcontent.message;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.dialog.DialogAction;

import uk.co.norralio.getoutside.features.reportingcontent.message.ReportContentMessageFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SimpleOkDialogConfigurator extends Lambda implements Function1 {

    public final ReportContentMessageFragment fragment;

    public SimpleOkDialogConfigurator(ReportContentMessageFragment reportContentMessageFragment) {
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
        // No onClick is assigned, unlike in OkDialogWithRetryConfigurator, so the button keeps
        // whatever click behaviour DialogAction starts with.
        dialogAction.setText(text);
        return Unit.INSTANCE;
    }
}
