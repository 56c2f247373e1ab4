/*
 * Tells the carousel's ListAdapter how to diff two lists of CarouselImageItem. Two items count as
 * the same entry when their photos share a media id, and as unchanged when their photo urls match.
 * A missing photo on either side reads as a null id or url, so two items without photos compare
 * equal.
 */
package app.activity.photos;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.activitydetail.ActivityPhoto;

public final class CarouselDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Shared single instance passed to the PhotoCarouselAdapter constructor; the callback keeps no
     * state.
     */
    @NotNull
    public static final CarouselDiffCallback INSTANCE = new CarouselDiffCallback();

    // compares the urls of both items' photos
    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        String oldUrl;
        CarouselImageItem oldItem = (CarouselImageItem) oldObject;
        CarouselImageItem newItem = (CarouselImageItem) newObject;
        ActivityPhoto photo = oldItem.photo;
        String newUrl = null;
        if (photo == null) {
            oldUrl = null;
        } else {
            oldUrl = photo.url;
        }
        ActivityPhoto newPhoto = newItem.photo;
        if (newPhoto != null) {
            newUrl = newPhoto.url;
        }
        // Intrinsics.areEqual treats two nulls as equal, so two items without photos never count
        // as changed, whatever their placeholders.
        return Intrinsics.areEqual(oldUrl, newUrl);
    }

    // compares the media ids of both items' photos
    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        String oldMediaId;
        CarouselImageItem oldItem = (CarouselImageItem) oldObject;
        CarouselImageItem newItem = (CarouselImageItem) newObject;
        ActivityPhoto photo = oldItem.photo;
        String newMediaId = null;
        if (photo == null) {
            oldMediaId = null;
        } else {
            oldMediaId = photo.mediaId;
        }
        ActivityPhoto newPhoto = newItem.photo;
        if (newPhoto != null) {
            newMediaId = newPhoto.mediaId;
        }
        // Only the media id decides identity; viewType is not compared, so a photo-less add tile
        // and a photo-less no-photo tile count as the same item.
        return Intrinsics.areEqual(oldMediaId, newMediaId);
    }
}
