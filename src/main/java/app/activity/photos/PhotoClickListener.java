/*
 * Click handler for one photo row that forwards the row's current adapter position to the owning
 * PhotoCarouselAdapter's positionListener.
 */
package app.activity.photos;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PhotoClickListener implements View.OnClickListener {
    public final PhotoCarouselAdapter owner;
    public final RecyclerView.ViewHolder holder;

    public PhotoClickListener(PhotoCarouselAdapter photoCarouselAdapter, RecyclerView.ViewHolder viewHolder) {
        this.owner = photoCarouselAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        PhotoCarouselAdapter photoCarouselAdapter = this.owner;
        // The holder is cast to PhotoViewHolder, so this listener suits only photo rows.
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row is gone before the
        // tap is handled, and that value is passed on unchanged.
        RecyclerView.ViewHolder viewHolder = this.holder;
        // reports the position of the clicked photo
        photoCarouselAdapter.positionListener.invoke(Integer.valueOf(((PhotoViewHolder) viewHolder).getAdapterPosition()));
    }
}
