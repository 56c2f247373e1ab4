/*
 * Read-side media record that Gson populates through its empty constructor. It carries an optional
 * creator user id along with the id, type and the two image URLs. Only getters are exposed, plus
 * getDisplayUrl for choosing a URL. Unlike Media, it has no constructor that takes values, and it
 * adds creatorUserId, which also takes part in equals, hashCode and toString.
 */
package app.event.dto;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MediaReadModel implements Serializable {

    @SerializedName("creatorUserId")
    @Nullable
    private String creatorUserId;

    /**
     * The non-null fields id, type and urlOriginal are hashed without null checks, so they rely on
     * the JSON carrying these keys.
     */
    @SerializedName("id")
    @NotNull
    private String id;

    @SerializedName("type")
    @NotNull
    private String type;

    @SerializedName("urlOriginal")
    @NotNull
    private String urlOriginal;

    @SerializedName("urlResized")
    @Nullable
    private String urlResized;

    /**
     * Gson calls this constructor and then assigns the fields, so any key missing from the JSON
     * leaves its field null.
     */
    public MediaReadModel() {
    }

    @Nullable
    public final String getCreatorUserId() {
        return this.creatorUserId;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    @NotNull
    public final String getUrlOriginal() {
        return this.urlOriginal;
    }

    @Nullable
    public final String getUrlResized() {
        return this.urlResized;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MediaReadModel)) {
            return false;
        } else {
            MediaReadModel other = (MediaReadModel) o;
            // Null-safe comparisons run in declaration order, so a null creatorUserId equals only
            // another null creatorUserId.
            if (!Intrinsics.areEqual(this.creatorUserId, other.creatorUserId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.id, other.id)) {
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

    // Prefers the resized image and falls back to the original.
    @NotNull
    public final String getDisplayUrl() {
        String urlResized = this.urlResized;
        // The resized URL is the starting value and is replaced only when it is null. For example,
        // a null resized URL with a set original URL returns the original.
        String displayUrl = urlResized;
        if (urlResized == null) {
            displayUrl = this.urlOriginal;
        }

        return displayUrl;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-based polynomial as Media, with creatorUserId added as the first term
        // and contributing 0 when null. For example, with creatorUserId null, the first two steps
        // leave just the id hash * 31.
        String value = this.creatorUserId;
        int result;
        if (value != null) {
            result = value.hashCode();
        } else {
            result = 0;
        }

        result *= 31;
        value = this.id;

        result = (result + value.hashCode()) * 31;
        value = this.type;
        int withType = (result + value.hashCode()) * 31;
        value = this.urlOriginal;
        int withOriginal = (withType + value.hashCode()) * 31;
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
        StringBuilder builder = (new StringBuilder("MediaReadModel(creatorUserId=")).append(this.creatorUserId).append(", id=").append(this.id).append(", type=").append(this.type).append(", urlOriginal=").append(this.urlOriginal).append(", urlResized=");
        builder = builder.append(this.urlResized);
        builder.append(')');
        return builder.toString();
    }
}
