/*
 * Holds the image and fallback drawable for the explore screen header as an immutable value that
 * compares by content. The no-argument constructor and the mask constructor with a mask of 3 both
 * give a null image with the go_cover2 placeholder, so models built either way are equal.
 */
package app.home.model2;

import java.util.Objects;

import app.event.dto.Media;

import uk.os.getoutside.R;

public final class ExploreScreenHeaderUiModel {
    public final Media image;
    public final int placeholderRes;

    public ExploreScreenHeaderUiModel() {
        image = null;
        placeholderRes = R.drawable.go_cover2;
    }

    // Bit 1 of defaultsMask selects the default image, bit 2 the default placeholder.
    public ExploreScreenHeaderUiModel(Media image, int placeholderRes, int defaultsMask) {
        // Mask 1 drops the passed image even when it is non-null, and mask 0 keeps both arguments
        // unchanged.
        Media resolvedImage = (defaultsMask & 1) != 0 ? null : image;
        int resolvedPlaceholderRes = (defaultsMask & 2) != 0 ? R.drawable.go_cover2 : placeholderRes;
        this.image = resolvedImage;
        this.placeholderRes = resolvedPlaceholderRes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExploreScreenHeaderUiModel)) {
            return false;
        }
        ExploreScreenHeaderUiModel model = (ExploreScreenHeaderUiModel) other;
        if (!Objects.equals(image, model.image)) {
            return false;
        }
        return placeholderRes == model.placeholderRes;
    }

    @Override
    public int hashCode() {
        Media image = this.image;
        // A null image adds 0, so a header with no image hashes to its placeholder id alone.
        return (image == null ? 0 : image.hashCode()) * 31 + placeholderRes;
    }

    @Override
    public String toString() {
        return new StringBuilder("ExploreScreenHeaderUiModel(image=").append(image).append(", placeholderRes=")
                .append(placeholderRes).append(')').toString();
    }
}
