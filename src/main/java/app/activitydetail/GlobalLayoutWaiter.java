/*
 * Runs a callback once a view has been laid out with a non-zero measured height, then stops
 * listening.
 */
package app.activitydetail;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GlobalLayoutWaiter implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final Function0<Unit> onReady;
    public GlobalLayoutWaiter(View view, Function0<Unit> onReady) {
        this.view = view;
        this.onReady = onReady;
    }
    @Override
    public void onGlobalLayout() {
        if (this.view.getMeasuredHeight() != 0) {
            // Removing itself before the callback means layouts triggered by onReady cannot run it
            // again. Layout passes with height 0 leave it registered.
            this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            this.onReady.invoke();
        }
    }
}
