/*
 * Value holder for an activity's photo list, together with a placeholder int and a flag that says
 * whether the photo view should be hidden. Equality, hashing and text form use all three fields.
 */
package app.activitydetail;

import app.util.text.StringUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PhotosWithPlaceholder {
    @NotNull
    public final List<ActivityPhoto> activityPhotos;
    public final int placeholder;
    public final boolean shouldHideView;

    /**
     * defaultsMask marks arguments to replace with defaults. Only bit 4 is read, and it forces
     * shouldHideView to false: mask 4 with true stores false, while mask 0 keeps true.
     */
    public PhotosWithPlaceholder(List activityPhotos, int placeholder, boolean shouldHideView, int defaultsMask) {
        // A null list throws; an empty list is accepted.
        Intrinsics.checkNotNullParameter(activityPhotos, "activityPhotos");
        shouldHideView = (defaultsMask & 4) != 0 ? false : shouldHideView;
        this.activityPhotos = activityPhotos;
        this.placeholder = placeholder;
        this.shouldHideView = shouldHideView;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhotosWithPlaceholder)) {
            return false;
        }
        PhotosWithPlaceholder photosWithPlaceholder = (PhotosWithPlaceholder) obj;
        // Lists are compared with their own equals, so element order matters for a standard List.
        if (!Intrinsics.areEqual(this.activityPhotos, photosWithPlaceholder.activityPhotos)) {
            return false;
        }
        if (this.placeholder != photosWithPlaceholder.placeholder) {
            return false;
        }
        return this.shouldHideView == photosWithPlaceholder.shouldHideView;
    }

    public int hashCode() {
        // Computes (list hash * 31 + placeholder) * 31, plus 1 if hidden, else 0. For example,
        // list hash 1, placeholder 2 and hidden give (31 + 2) * 31 + 1 = 1024.
        int hashCode = ((this.activityPhotos.hashCode() * 31) + this.placeholder) * 31;
        boolean z = this.shouldHideView;
        if (z) {
            z = true;
        }
        return hashCode + (z ? 1 : 0);
    }

    @NotNull
    public String toString() {
        StringBuilder outline = StringUtils.newBuilderWith("PhotosWithPlaceholder(activityPhotos=");
        outline.append(this.activityPhotos);
        outline.append(", placeholder=");
        outline.append(this.placeholder);
        outline.append(", shouldHideView=");
        // appendBooleanChar appends the flag and the closing parenthesis.
        return StringUtils.appendBooleanChar(outline, this.shouldHideView, ')');
    }
}
