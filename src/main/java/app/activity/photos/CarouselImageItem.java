/*
 * Immutable value for one carousel entry: the view type that picks its holder layout, a drawable
 * resource id, and an optional photo. Equality and hashing cover all three fields. A second
 * constructor takes a flags mask that can leave the photo null.
 */
package app.activity.photos;

import androidx.annotation.DrawableRes;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.activitydetail.ActivityPhoto;

public final class CarouselImageItem {
    public final int placeholderResId;
    @Nullable
    public final ActivityPhoto photo;
    /**
     * Read by PhotoCarouselAdapter.getItemViewType: 1 selects the add tile, 2 the no-photo tile,
     * and any other value a photo row.
     */
    public final int viewType;

    public CarouselImageItem(int viewType, @DrawableRes int placeholderResId, @Nullable ActivityPhoto photo) {
        super();
        this.viewType = viewType;
        this.placeholderResId = placeholderResId;
        this.photo = photo;
    }

    @Override
    @NotNull
    public String toString() {
        return "CarouselImageItem(viewType=" + this.viewType + ", placeholderResId=" + this.placeholderResId + ", photo=" + this.photo + ')';
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash. For example, viewType 3, placeholder 7 and a null photo
        // give (3*31+7)*31+0 = 3100.
        int base = (this.viewType * 0x1F) + this.placeholderResId;
        ActivityPhoto photo = this.photo;
        return (base * 0x1F) + (photo == null ? 0x0 : photo.hashCode());
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CarouselImageItem)) {
            return false;
        }
        CarouselImageItem item = (CarouselImageItem) other;
        if (this.viewType != item.viewType) {
            return false;
        }
        if (this.placeholderResId != item.placeholderResId) {
            return false;
        }
        return Intrinsics.areEqual(this.photo, item.photo);
    }

    // Bit 4 of defaultsMask leaves the photo at its default, null
    public CarouselImageItem(int viewType, int placeholderResId, ActivityPhoto photo, int defaultsMask) {
        this.viewType = viewType;
        this.placeholderResId = placeholderResId;
        // Other mask bits are ignored here. Any mask with the 4 bit set, such as 4 or 6, discards
        // the passed photo even when it is non-null.
        this.photo = (defaultsMask & 4) != 0 ? null : photo;
    }
}
