/*
 * Turns a click on the footer view into a call of the stored callback, skipping the call when the
 * callback is null.
 */
package app.home.adapter.activities;

import android.view.View;
import kotlin.jvm.functions.Function0;

public final class ShowMoreClickListener implements View.OnClickListener {
    public final Function0 callback;

    public ShowMoreClickListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        Function0 callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
