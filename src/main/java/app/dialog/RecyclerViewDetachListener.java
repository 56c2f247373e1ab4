/*
 * Clears a RecyclerView's adapter when the view leaves its window; clearAdapterOnDetach registers
 * it on the same RecyclerView that it clears.
 */
package app.dialog;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewDetachListener implements View.OnAttachStateChangeListener {
    public final RecyclerView recyclerView;

    public RecyclerViewDetachListener(RecyclerView recyclerView2) {
        this.recyclerView = recyclerView2;
    }

    public final void onViewAttachedToWindow(@Nullable View view) {
    }

    public final void onViewDetachedFromWindow(@Nullable View view) {
        this.recyclerView.setAdapter((RecyclerView.Adapter) null);
        // Unregistering means the clearing happens on the first detach only.
        this.recyclerView.removeOnAttachStateChangeListener(this);
    }
}
