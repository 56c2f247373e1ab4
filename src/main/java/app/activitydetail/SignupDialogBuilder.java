/*
 * Configures the positive action of a newsletter signup dialog. It sets the button label from a
 * string resource and attaches the supplied callback as the click handler.
 */
package app.activitydetail;

import app.ui.base.BaseFragment2;
import app.dialog.DialogAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.os.getoutside.R;

public final class SignupDialogBuilder extends Lambda implements Function1 {
    public final BaseFragment2 resources;
    public final Function0<Unit> callback;

    @Override
    public Object invoke(Object obj) {
        DialogAction action = (DialogAction) obj;
        Intrinsics.checkNotNullParameter(action, "$this$null");
        String title = this.resources.getString(R.string.signup_newsletter_dialog_positive_title);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.signu…er_dialog_positive_title)");
        action.setText(title);
        // The Unit-returning callback is wrapped in ActionCallback, so the action's click slot
        // receives a function object. Each click runs the callback once.
        action.onClick = new ActionCallback(this.callback);
        return Unit.INSTANCE;
    }

    public SignupDialogBuilder(BaseFragment2 resources, Function0<Unit> callback) {
        super(1);
        this.resources = resources;
        this.callback = callback;
    }
}
