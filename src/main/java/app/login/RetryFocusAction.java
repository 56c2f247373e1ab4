/*
 * Click handler that records a try-again selection, puts focus back on the bound text field and
 * then toggles the soft keyboard through the fragment's context.
 */
package app.login;

import android.content.Context;

import com.google.android.material.textfield.TextInputEditText;

import app.analytics.SelectionEvent;
import app.extensions.ExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import uk.co.norralio.getoutside.features.login.LoginFragment;

public final class RetryFocusAction extends Lambda<Unit> implements Function0<Unit> {
    public final LoginFragment loginFragment;
    public final TextInputEditText editText;

    public RetryFocusAction(LoginFragment loginFragment, TextInputEditText editText) {
        super(0);
        this.loginFragment = loginFragment;
        this.editText = editText;
    }

    @Override
    public Unit invoke() {
        loginFragment.getAnalytics().trackSelectionOnly(SelectionEvent.TRY_AGAIN);
        // Focus is requested before the keyboard toggle so typed input lands in this field.
        // requireContext throws IllegalStateException if the fragment is no longer attached.
        editText.requestFocus();
        Context context = loginFragment.requireContext();
        ExtensionsKt.toggleKeyboard(context);
        return Unit.INSTANCE;
    }
}
