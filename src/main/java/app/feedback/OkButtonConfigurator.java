package app.feedback;

import e0.i0_2;

import app.dialog.DialogAction;

import uk.co.norralio.getoutside.features.feedback.FeedbackFragment;

public final class OkButtonConfigurator extends e0.w0.v.k implements e0.w0.u.l {
    public final FeedbackFragment feedbackFragment;

    public OkButtonConfigurator(FeedbackFragment feedbackFragment2, e0.w0.u.a<i0_2> onOkClick) {
        super(1);
        this.feedbackFragment = feedbackFragment2;
        this.onOkClick = onOkClick;
    }

    public final e0.w0.u.a<i0_2> onOkClick;

    @Override
    public Object n(Object o) {
        DialogAction it = (DialogAction) o;
        e0.w0.v.j.e(it, "$this$null");
        // Uses the platform OK string as the label. onOkClick replaces any click handler already
        // on the DialogAction.
        String string = feedbackFragment.G(android.R.string.ok);
        e0.w0.v.j.d(string, "getString(android.R.string.ok)");
        it.setText(string);
        it.onClick = onOkClick;
        return i0_2.a;
    }
}
