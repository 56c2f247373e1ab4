/*
 * Handles String values from NewAccountFragment's LiveData, with the type code chosen at
 * construction deciding what happens. Code 0 turns a message into an error dialog and code 1 sends
 * the user to the login screen.
 */
package uk.co.norralio.getoutside.features.newaccount;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.appcompat.app.AppCompatDialog;

import app.dialog.UiExtensionsKt;
import app.account.RegisterErrorDialog;

// type 0 shows an error message dialog, type 1 opens the login screen with the given email
public final class EmailObserverFragment extends Lambda implements Function1 {
    public final int type;
    public final Object target;

    @Override
    public final Object invoke(Object p1) {
        switch (this.type) {
            case 0: {
                String message = (String) p1;
                NewAccountFragment fragment = (NewAccountFragment) this.target;
                AppCompatDialog currentDialog = fragment.dialog;
                // The previous dialog is dismissed before its reference is replaced, so it is not
                // left on screen once the fragment stops holding it.
                if (currentDialog != null) {
                    currentDialog.dismiss();
                }
                fragment.dialog = UiExtensionsKt.buildAlertDialog(fragment, new RegisterErrorDialog(fragment, message));
                fragment.dialog.show();
                return Unit.INSTANCE;
            }
            case 1: {
                String email = (String) p1;
                NewAccountFragment fragment = (NewAccountFragment) this.target;
                // The email is stored in the login action's arguments, and a null email throws
                // IllegalArgumentException before any navigation starts.
                NewAccountFragment.navigateToLoginWithEmail(fragment, email);
                return Unit.INSTANCE;
            }
            default:
                throw null;
        }
    }

    public EmailObserverFragment(int type, Object target) {
        super(1);
        this.type = type;
        this.target = target;
    }
}
