/*
 * Describes one media item with an id, a type, an original URL and an optional resized URL, all
 * fixed at construction. It can be built directly, or from an ImageUrlResponse, which always sets
 * the type to IMAGE. getDisplayUrl picks which URL to show. Instances compare, hash and print by
 * all four fields, and since the class is Serializable they can travel in Java object streams.
 */
package app.event.dto;

import m.a.a.a.c.j.s.model.ImageUrlResponse;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Media implements Serializable {
    @SerializedName("id")
    @NotNull
    private final String id;

    @SerializedName("type")
    @NotNull
    private final String type;

    @SerializedName("urlOriginal")
    @NotNull
    private final String urlOriginal;

    @SerializedName("urlResized")
    @Nullable
    private final String urlResized;

    /**
     * Stores the arguments as given; nothing here checks the non-null annotations at run time.
     */
    public Media(@NotNull String id, @NotNull String type, @NotNull String urlOriginal, @Nullable String urlResized) {
        super();
        this.id = id;
        this.type = type;
        this.urlOriginal = urlOriginal;
        this.urlResized = urlResized;
    }

    public Media(@NotNull ImageUrlResponse response) {
        // Copies the response's image id, original URL and resized URL into the fields and fixes
        // the type to IMAGE. A null resized URL in the response carries through as null.
        this(response.getImageId(), "IMAGE", response.getUrlOriginal(), response.getUrlResized());
    }

    @NotNull
    public final String getUrlOriginal() {
        return this.urlOriginal;
    }

    @Nullable
    public final String getUrlResized() {
        return this.urlResized;
    }

    // Prefers the resized image and falls back to the original.
    @NotNull
    public final String getDisplayUrl() {
        // Example: with urlResized null and urlOriginal set, the original is returned; when both
        // are set, the resized one is returned.
        String urlResized = this.urlResized;
        return urlResized == null ? this.urlOriginal : urlResized;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Media)) {
            return false;
        } else {
            Media other = (Media) o;
            if (!Intrinsics.areEqual(this.id, other.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.type, other.type)) {
                return false;
            } else if (!Intrinsics.areEqual(this.urlOriginal, other.urlOriginal)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.urlResized, other.urlResized);
            }
        }
    }

    @Override
    public int hashCode() {
        // A four-term 31-based polynomial in declaration order. Only urlResized can be null, and
        // it contributes 0 in that case.
        int result = this.id.hashCode();
        int fieldHash = this.type.hashCode();
        result = (result * 31 + fieldHash) * 31;
        fieldHash = this.urlOriginal.hashCode();
        int withOriginal = (result + fieldHash) * 31;
        String urlResized = this.urlResized;
        int urlResizedHash;
        if (urlResized != null) {
            urlResizedHash = urlResized.hashCode();
        } else {
            urlResizedHash = 0;
        }
        return withOriginal + urlResizedHash;
    }

    @NotNull
    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder("Media(id=")).append(this.id).append(", type=").append(this.type).append(", urlOriginal=").append(this.urlOriginal).append(", urlResized=");
        builder = builder.append(this.urlResized);
        builder.append(')');
        return builder.toString();
    }
}
