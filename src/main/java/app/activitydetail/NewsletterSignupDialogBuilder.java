/*
 * Configures an AlertDialogData for the newsletter sign-up prompt: it sets the title and message
 * from string resources and installs a positive and a negative action. The positive action is
 * built with the fragment and the sign-up callback, the negative one with the fragment alone.
 */
package app.activitydetail;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.AlertDialogData;
import app.ui.base.BaseFragment2;

import kotlin.jvm.functions.Function0;

import uk.os.getoutside.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NewsletterSignupDialogBuilder extends Lambda implements Function1 {
    public final BaseFragment2 fragment;
    public final Function0<Unit> signupAction;

    public NewsletterSignupDialogBuilder(BaseFragment2 baseFragment2, Function0<Unit> aVar) {
        super(1);
        this.fragment = baseFragment2;
        this.signupAction = aVar;
    }

    @Override
    public Object invoke(Object obj) {
        AlertDialogData alertDialogData = (AlertDialogData) obj;
        // The argument is the dialog data being configured; it is changed in place and Unit is
        // returned.
        Intrinsics.checkNotNullParameter(alertDialogData, "$this$alertDialog");
        String string = this.fragment.getString(R.string.signup_newsletter_dialog_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.signup_newsletter_dialog_title)");
        alertDialogData.setTitle(string);
        String string2 = this.fragment.getString(R.string.signup_newsletter_dialog_message);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.signu\u2026ewsletter_dialog_message)");
        alertDialogData.setMessage(string2);
        // The sign-up callback is only passed on to the positive action; this builder never calls
        // it.
        alertDialogData.positiveAction = new SignupDialogBuilder(this.fragment, this.signupAction);
        alertDialogData.negativeAction = new CancelDialogBuilder(this.fragment);
        return kotlin.Unit.INSTANCE;
    }
}
