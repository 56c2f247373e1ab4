/*
 * Mutable like summary for one media item, filled by Gson from the likeCounter, likedByMe and
 * mediaId keys, since no constructor is declared. Only getters are exposed, and equality and
 * hashing use all three fields.
 */
package m.a.a.a.c.j.s.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Like {
    @SerializedName("likeCounter")
    private int likeCounter;
    @SerializedName("likedByMe")
    private boolean likedByMe;
    @SerializedName("mediaId")
    @NotNull
    private String mediaId;

    public final int getLikeCounter() {
        return this.likeCounter;
    }

    public final boolean getLikedByMe() {
        return this.likedByMe;
    }

    @NotNull
    public final String getMediaId() {
        return this.mediaId;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof Like)) {
                return false;
            }
            Like like = (Like) other;
            // mediaId goes through Intrinsics.areEqual, which also treats two null values as
            // equal.
            if (!(this.likeCounter == like.likeCounter && this.likedByMe == like.likedByMe && Intrinsics.areEqual(this.mediaId, like.mediaId))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The boolean adds 1 when true and 0 when false; likeCounter 2, likedByMe true and mediaId
        // a (hash 97) give (2*31+1)*31+97 = 2050.
        int i = this.likeCounter * 31;
        boolean z = this.likedByMe;
        if (z) {
            z = true;
        }
        return ((i + (z ? 1 : 0)) * 31) + this.mediaId.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return new StringBuilder("Like(likeCounter=").append(this.likeCounter).append(", likedByMe=").append(this.likedByMe).append(", mediaId=").append(this.mediaId).append(')').toString();
    }
}
