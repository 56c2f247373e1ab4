/*
 * Handles Boolean values from NewAccountFragment's formValid and loading LiveData. The type code
 * chosen at construction decides whether the value drives the create button or the progress bar.
 */
package uk.co.norralio.getoutside.features.newaccount;

import android.view.View;
import android.widget.Button;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.extensions.ExtensionsKt;

import uk.os.getoutside.R;

// type 0 enables the create button, type 1 shows or hides the progress bar
public final class ProgressAndButtonObserver extends Lambda implements Function1 {
    public final int type;
    public final Object target;

    @Override
    public final Object invoke(Object p1) {
        View view = null;
        switch (this.type) {
            case 0: {
                Boolean buttonEnabled = (Boolean) p1;
                View root = ((NewAccountFragment) this.target).getView();
                Button button = (MaterialButton) (root != null ? root.findViewById(R.id.btn_create_account) : view);
                // The enabled state follows formValid, which every text watcher recomputes after
                // each edit, so the button tracks the form on each keystroke.
                button.setEnabled(buttonEnabled);
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean isVisible = (Boolean) p1;
                View root = ((NewAccountFragment) this.target).getView();
                if (root != null) {
                    // The progress bar is looked up only when the fragment still has a view;
                    // otherwise null reaches setVisibleOrGone.
                    view = root.findViewById(R.id.fragment_new_account_progress_bar);
                }
                // The loading flag decides whether the progress bar is shown or hidden.
                ExtensionsKt.setVisibleOrGone(view, isVisible);
                return Unit.INSTANCE;
            }
            default:
                throw null;
        }
    }

    public ProgressAndButtonObserver(int type, Object target) {
        super(1);
        this.type = type;
        this.target = target;
    }
}
