/*
 * Passes the given view to ActivitiesBaseViewHolder and adds no fields or behaviour of its own.
 */
package app.home.adapter.activities;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class FooterViewHolder extends ActivitiesBaseViewHolder {
    public FooterViewHolder(@NotNull View view) {
        super(view);
    }
}
