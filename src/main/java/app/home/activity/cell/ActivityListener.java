/*
 * Receives a tapped cell's item and the position it was bound at.
 */
package app.home.activity.cell;

import app.home.model.DetailedItem;

import org.jetbrains.annotations.NotNull;

public interface ActivityListener {
    void onItemClick(@NotNull DetailedItem detailedItem, int position);
}
