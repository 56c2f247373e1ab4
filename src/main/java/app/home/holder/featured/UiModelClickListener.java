/*
 * A click handler bound to one SeeMoreItemUiModel: a click passes that model to the
 * ActivityClickListener's onActivitySelected, so each clickable item needs its own instance.
 */
package app.home.holder.featured;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.home.adapter2.ActivityClickListener;
import app.home.model2.SeeMoreItemUiModel;

public final class UiModelClickListener implements View.OnClickListener {
    public final ActivityClickListener listener;

    public final SeeMoreItemUiModel uiModel;

    public UiModelClickListener(ActivityClickListener listener, SeeMoreItemUiModel uiModel) {
        this.listener = listener;
        this.uiModel = uiModel;
    }

    @Override
    public final void onClick(View view) {
        ActivityClickListener listener = this.listener;
        SeeMoreItemUiModel uiModel = this.uiModel;
        // Both fields are checked only at click time; a null listener or model throws here before
        // the callback runs.
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(uiModel, "$uiModel");
        listener.onActivitySelected(uiModel);
    }
}
