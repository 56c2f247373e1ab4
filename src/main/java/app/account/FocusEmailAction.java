/*
 * Zero-argument action that logs a try-again selection, moves focus to the text input it was built
 * with, and toggles the soft keyboard using the fragment's context.
 */
package app.account;

import android.content.Context;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.analytics.SelectionEvent;
import app.extensions.ExtensionsKt;

import uk.co.norralio.getoutside.features.newaccount.NewAccountFragment;

public final class FocusEmailAction extends Lambda implements Function0 {

    public final NewAccountFragment fragment;

    public final TextInputEditText input;

    public FocusEmailAction(NewAccountFragment newAccountFragment, TextInputEditText textInputEditText) {
        super(0);
        this.fragment = newAccountFragment;
        this.input = textInputEditText;
    }

    @Override
    public Object invoke() {
        fragment.getAnalytics().trackSelection(SelectionEvent.TRY_AGAIN);
        input.requestFocus();
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // action must only run while the fragment is attached.
        Context context = fragment.requireContext();
        ExtensionsKt.toggleKeyboard(context);
        return Unit.INSTANCE;
    }
}
