/*
 * Action that logs a try-again selection, empties the email field in the fragment's current view,
 * and puts focus back on that field.
 */
package app.account;

import android.text.Editable;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.analytics.SelectionEvent;

import uk.co.norralio.getoutside.features.newaccount.NewAccountFragment;
import uk.os.getoutside.R;

public final class TryAgainEmailAction extends Lambda implements Function0 {

    public final NewAccountFragment fragment;

    public TryAgainEmailAction(NewAccountFragment newAccountFragment) {
        super(0);
        this.fragment = newAccountFragment;
    }

    @Override
    public Object invoke() {
        fragment.getAnalytics().trackSelection(SelectionEvent.TRY_AGAIN);
        View view = fragment.getView();
        // The field is found by id in the fragment's view; getText may return null, which is why
        // the clear is guarded.
        Editable text = ((TextInputEditText) (view == null ? null
                : view.findViewById(R.id.text_input_email))).getText();
        if (text != null) {
            text.clear();
        }
        // The view is fetched again for the focus step, and focus is requested only after
        // clearing, so the user resumes in an empty field.
        View currentView = fragment.getView();
        ((TextInputEditText) (currentView != null ? currentView.findViewById(R.id.text_input_email) : null))
                .requestFocus();
        return Unit.INSTANCE;
    }
}
