/*
 * Forwards every click to the held listener's onActivitiesReset and ignores which view was
 * clicked.
 */
package app.home.holder.click;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.home.HomeActivityListener;

public final class ActionClickListener implements View.OnClickListener {
    public final HomeActivityListener listener;

    public ActionClickListener(HomeActivityListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        HomeActivityListener listener = this.listener;
        // The constructor accepts null, so a missing listener only throws here, on the first
        // click.
        Intrinsics.checkNotNullParameter(listener, "$listener");
        listener.onActivitiesReset();
    }
}
