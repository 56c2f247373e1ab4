/*
 * Immutable value holding an image id and two URL strings, mapped from the JSON keys id,
 * urlOriginal and urlResized. Equals, hashCode and toString all use the three fields in that
 * order, so two instances with equal strings act as one key in maps and sets.
 */
package m.a.a.a.c.j.s.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImageUrlResponse {
    @SerializedName("id")
    @NotNull
    private final String imageId;
    @SerializedName("urlOriginal")
    @NotNull
    private final String urlOriginal;
    @SerializedName("urlResized")
    @NotNull
    private final String urlResized;

    /**
     * Each argument is checked for null and rejected with an exception naming it. Gson finds no
     * no-argument constructor here, so it builds instances without calling this one, and these
     * checks guard only direct construction.
     */
    public ImageUrlResponse(@NotNull String imageId2, @NotNull String urlOriginal2, @NotNull String urlResized2) {
        Intrinsics.checkNotNullParameter(imageId2, "imageId");
        Intrinsics.checkNotNullParameter(urlOriginal2, "urlOriginal");
        Intrinsics.checkNotNullParameter(urlResized2, "urlResized");
        this.imageId = imageId2;
        this.urlOriginal = urlOriginal2;
        this.urlResized = urlResized2;
    }

    @NotNull
    public final String getImageId() {
        return this.imageId;
    }

    @NotNull
    public final String getUrlOriginal() {
        return this.urlOriginal;
    }

    @NotNull
    public final String getUrlResized() {
        return this.urlResized;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof ImageUrlResponse)) {
                return false;
            }
            ImageUrlResponse imageUrlResponse = (ImageUrlResponse) other;
            if (!Intrinsics.areEqual(this.imageId, imageUrlResponse.imageId) || !Intrinsics.areEqual(this.urlOriginal, imageUrlResponse.urlOriginal) || !Intrinsics.areEqual(this.urlResized, imageUrlResponse.urlResized)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash is 31*(31*h(id)+h(urlOriginal))+h(urlResized), with silent int overflow; for the
        // strings a, b and c (hashes 97, 98 and 99) that gives 3105*31+99 = 96354.
        int i = ((this.imageId.hashCode() * 31) + this.urlOriginal.hashCode()) * 31;
        return this.urlResized.hashCode() + i;
    }

    @Override
    @NotNull
    public String toString() {
        return new StringBuilder("ImageUrlResponse(imageId=").append(this.imageId).append(", urlOriginal=").append(this.urlOriginal).append(", urlResized=").append(this.urlResized).append(')').toString();
    }
}
