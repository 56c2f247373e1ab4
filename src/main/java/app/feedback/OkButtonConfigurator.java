/*
 * Configures a dialog action as an OK button. Given a DialogAction, it sets the platform's
 * localized OK label and installs the click callback passed to the constructor.
 */
package app.feedback;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.dialog.DialogAction;

import uk.co.norralio.getoutside.features.feedback.FeedbackFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OkButtonConfigurator extends Lambda implements Function1 {
    public final FeedbackFragment feedbackFragment;

    public OkButtonConfigurator(FeedbackFragment feedbackFragment2, Function0<Unit> onOkClick) {
        super(1);
        this.feedbackFragment = feedbackFragment2;
        this.onOkClick = onOkClick;
    }

    public final Function0<Unit> onOkClick;

    @Override
    public Object invoke(Object o) {
        DialogAction it = (DialogAction) o;
        // A null action fails fast here instead of at the setText call.
        Intrinsics.checkNotNullParameter(it, "$this$null");
        // getString needs the fragment to be attached, because it reads the fragment's resources.
        String string = feedbackFragment.getString(android.R.string.ok);
        Intrinsics.checkNotNullExpressionValue(string, "getString(android.R.string.ok)");
        it.setText(string);
        it.onClick = onOkClick;
        return Unit.INSTANCE;
    }
}
