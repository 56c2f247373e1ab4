/*
 * Configures one dialog button: it sets the label to the try-again string and makes a click run
 * FocusEmailAction, which refocuses the input this object was built with.
 */
package app.account;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.dialog.DialogAction;

import uk.co.norralio.getoutside.features.newaccount.NewAccountFragment;
import uk.os.getoutside.R;

public final class TryAgainDialog extends Lambda implements Function1 {

    public final NewAccountFragment fragment;

    public final TextInputEditText input;

    public TryAgainDialog(NewAccountFragment newAccountFragment, TextInputEditText textInputEditText) {
        super(1);
        this.fragment = newAccountFragment;
        this.input = textInputEditText;
    }

    @Override
    public Object invoke(Object obj) {
        DialogAction action = (DialogAction) obj;
        String text = fragment.getString(R.string.try_again);
        action.text(text);
        // Despite its name, FocusEmailAction focuses whichever input was passed here, whether that
        // is the email or the password field.
        action.onClick = new FocusEmailAction(fragment, input);
        return Unit.INSTANCE;
    }
}
