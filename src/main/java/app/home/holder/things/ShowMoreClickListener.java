/*
 * Click handler for the see-all control that ThingsToDoViewHolder wires up; any click calls
 * onReset on the HomeAdapterListener it was built with.
 */
package app.home.holder.things;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.home.adapter2.HomeAdapterListener;

public final class ShowMoreClickListener implements View.OnClickListener {
    public final HomeAdapterListener listener;

    public ShowMoreClickListener(HomeAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        HomeAdapterListener listener = this.listener;
        // A null listener gets past the constructor and throws only here, when clicked.
        Intrinsics.checkNotNullParameter(listener, "$listener");
        listener.onReset();
    }
}
