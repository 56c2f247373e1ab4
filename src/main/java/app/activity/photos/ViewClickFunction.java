/*
 * Adapts a Kotlin one-argument function to View.OnClickListener, calling it with the tapped view
 * and discarding its result.
 */
package app.activity.photos;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewClickFunction implements View.OnClickListener {
    public final Function1 function;

    public ViewClickFunction(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onClick(View view) {
        Function1 callback = this.function;
        callback.invoke(view);
    }
}
