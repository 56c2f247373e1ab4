package app.home.holder.featured;

import android.view.View;

import e0.w0.v.j;

import app.home.adapter2.ActivityClickListener;
import app.home.model2.SeeMoreItemUiModel;

/**
 * Passes the see-more model captured at construction to onActivitySelected. Which view was clicked
 * does not affect what gets selected.
 */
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
        j.e(listener, "$listener");
        j.e(uiModel, "$uiModel");
        listener.onActivitySelected(uiModel);
    }
}
