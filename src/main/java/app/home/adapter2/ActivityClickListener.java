/*
 * Callback invoked with the SeeMoreItemUiModel chosen as the selected activity.
 */
package app.home.adapter2;

import org.jetbrains.annotations.NotNull;

import app.home.model2.SeeMoreItemUiModel;

public interface ActivityClickListener {
    void onActivitySelected(@NotNull SeeMoreItemUiModel seeMoreItemUiModel);
}
