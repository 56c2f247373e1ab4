/*
 * Holds the add-photo tile's root view and finds its image view once, at construction, so
 * PhotoCarouselAdapter can set a placeholder and load a blurred image into it.
 */
package app.activity.photos;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import uk.os.getoutside.R;

public final class AddPhotoViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatImageView image;

    public AddPhotoViewHolder(@NotNull View view) {
        super(view);
        this.image = (AppCompatImageView) view.findViewById(R.id.item_activity_detail_photo_add_new_image);
    }
}
