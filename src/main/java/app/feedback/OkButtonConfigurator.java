package app.feedback;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.dialog.DialogAction;

import uk.co.norralio.getoutside.features.feedback.FeedbackFragment;

public final class OkButtonConfigurator extends e0.w0.v.k implements e0.w0.u.l {
    public final FeedbackFragment feedbackFragment;

    public OkButtonConfigurator(FeedbackFragment feedbackFragment2, e0.w0.u.a<Unit> onOkClick) {
        super(1);
        this.feedbackFragment = feedbackFragment2;
        this.onOkClick = onOkClick;
    }

    public final e0.w0.u.a<Unit> onOkClick;

    @Override
    public Object n(Object o) {
        DialogAction it = (DialogAction) o;
        Intrinsics.checkNotNullParameter(it, "$this$null");
        // Uses the platform OK string as the label. onOkClick replaces any click handler already
        // on the DialogAction.
        String string = feedbackFragment.G(android.R.string.ok);
        Intrinsics.checkNotNullExpressionValue(string, "getString(android.R.string.ok)");
        it.setText(string);
        it.onClick = onOkClick;
        return Unit.INSTANCE;
    }
}
