/*
 * Behaves like ActionClickListener: any click calls onActivitiesReset on the held listener, and
 * the clicked view is not used.
 */
package app.home.holder.click;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.home.HomeActivityListener;

public final class SecondaryActionClickListener implements View.OnClickListener {
    public final HomeActivityListener listener;

    public SecondaryActionClickListener(HomeActivityListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        HomeActivityListener listener = this.listener;
        // A null listener gets past the constructor and only throws here, at click time.
        Intrinsics.checkNotNullParameter(listener, "$listener");
        listener.onActivitiesReset();
    }
}
