/*
 * Describes one entry in a see-more list of static media sections, keyed by section. It holds a
 * display-name resource, an image, a sort position, a border flag and a fallback drawable. The
 * plain constructor stores its arguments as given. The mask constructor resolves defaults and then
 * delegates to it, so both paths share one place where fields are assigned. Equality and hashing
 * cover all six fields.
 */
package app.home.model2;

import java.util.Objects;

import app.event.dto.Media;
import m.a.a.a.c.j.s.model.media.StaticMediaSection;

import uk.os.getoutside.R;

public final class SeeMoreItemUiModel {
    public final StaticMediaSection id;
    public final int displayNameRes;
    public final Media image;
    public final int order;
    public final boolean showImageBorder;
    public final int placeHolderRes;

    public SeeMoreItemUiModel(StaticMediaSection id, int displayNameRes, Media image, int order,
            boolean showImageBorder, int placeHolderRes) {
        this.id = id;
        this.displayNameRes = displayNameRes;
        this.image = image;
        this.order = order;
        this.showImageBorder = showImageBorder;
        this.placeHolderRes = placeHolderRes;
    }

    // Bit 0x10 of defaultsMask selects the default border flag, bit 0x20 the default placeholder; image is always null.
    public SeeMoreItemUiModel(StaticMediaSection id, int displayNameRes, Media image, int order,
            boolean showImageBorder, int placeHolderRes, int defaultsMask) {
        // Mask 0x30 gives a bordered item with the go_cover2 placeholder whatever flag and
        // drawable were passed. Mask 0 keeps the passed border flag and placeholder.
        this(id, displayNameRes, null, order, (defaultsMask & 0x10) != 0 ? true : showImageBorder,
                (defaultsMask & 0x20) != 0 ? R.drawable.go_cover2 : placeHolderRes);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeeMoreItemUiModel)) {
            return false;
        }
        SeeMoreItemUiModel model = (SeeMoreItemUiModel) other;
        if (!Objects.equals(id, model.id)) {
            return false;
        }
        if (displayNameRes != model.displayNameRes) {
            return false;
        }
        if (!Objects.equals(image, model.image)) {
            return false;
        }
        if (order != model.order) {
            return false;
        }
        if (showImageBorder != model.showImageBorder) {
            return false;
        }
        return placeHolderRes == model.placeHolderRes;
    }

    @Override
    public int hashCode() {
        // id is dereferenced without a null check, so hashing needs a non-null id even though
        // equals accepts a null one. A null image adds 0.
        int result = (id.hashCode() * 31 + displayNameRes) * 31;
        Media image = this.image;
        int withImage = ((result + (image == null ? 0 : image.hashCode())) * 31 + order) * 31;
        return (withImage + (showImageBorder ? 1 : 0)) * 31 + placeHolderRes;
    }

    @Override
    public String toString() {
        return new StringBuilder("SeeMoreItemUiModel(id=").append(id).append(", displayNameRes=").append(displayNameRes)
                .append(", image=").append(image).append(", order=").append(order).append(", showImageBorder=")
                .append(showImageBorder).append(", placeHolderRes=").append(placeHolderRes).append(')').toString();
    }
}
