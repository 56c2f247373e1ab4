/*
 * Callback that receives the FilterUiModel of a tapped activity.
 */
package app.home.activity.cell;

import search.model.FilterUiModel;

import org.jetbrains.annotations.NotNull;

public interface ActivityTapListener {
    void onActivityTapped(@NotNull FilterUiModel activityUiModel);
}
