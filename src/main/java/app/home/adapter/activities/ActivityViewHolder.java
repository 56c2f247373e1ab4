/*
 * Holder for an ordinary activity cell; onBindViewHolder recognises it by its type and fills it
 * from an item.
 */
package app.home.adapter.activities;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ActivityViewHolder extends ActivitiesBaseViewHolder {
    public ActivityViewHolder(@NotNull View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
