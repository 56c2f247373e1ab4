/*
 * Forwards taps on the thumbnail row to the listener that ThumbnailAdapter holds at tap time; a
 * null listener makes the tap do nothing.
 */
package app.activity.photos;

import android.view.View;

public final class DelegatingClickListener implements View.OnClickListener {
    public final ThumbnailAdapter owner;

    public DelegatingClickListener(ThumbnailAdapter thumbnailAdapter) {
        this.owner = thumbnailAdapter;
    }

    @Override
    public final void onClick(View view) {
        ThumbnailAdapter thumbnailAdapter = this.owner;
        View.OnClickListener onClickListener = thumbnailAdapter.clickListener;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }
}
