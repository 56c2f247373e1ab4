/*
 * Request body that wraps a list of Media objects under the JSON key media. Its equality and
 * hashing are those of the list.
 */
package app.event.dto;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MediaRequest {
    @SerializedName("media")
    @NotNull
    private final List<Media> media;

    /**
     * Keeps the caller's list by reference, so later changes to that list show up in this request.
     */
    public MediaRequest(@NotNull List<Media> media) {
        super();
        this.media = media;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MediaRequest)) {
            return false;
        } else {
            MediaRequest other = (MediaRequest) o;
            // Equal when the two lists match element by element in order, using Media.equals for
            // each pair.
            if (!Intrinsics.areEqual(this.media, other.media)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        return this.media.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder("MediaRequest(media=")).append(this.media);
        builder.append(')');
        return builder.toString();
    }
}
