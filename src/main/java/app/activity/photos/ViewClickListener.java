/*
 * Wraps a one-argument function as a click listener; each tap calls the function with the tapped
 * view and drops what it returns.
 */
package app.activity.photos;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewClickListener implements View.OnClickListener {
    public final Function1 function;

    public ViewClickListener(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onClick(View view) {
        Function1 callback = this.function;
        callback.invoke(view);
    }
}
