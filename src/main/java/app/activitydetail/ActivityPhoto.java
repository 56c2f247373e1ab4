/*
 * Immutable, serializable description of one photo: its media id, optional creator id, URL, like
 * count and whether the current user liked it. Equality, hashing and the string form all cover the
 * same five fields. copy builds the changed instance through the constructor, so the non-null
 * rules on mediaId and url are checked again.
 */
package app.activitydetail;

import app.util.text.StringUtils;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityPhoto implements Serializable {
    @NotNull
    public final String mediaId;
    @Nullable
    public final String creatorUserId;
    @NotNull
    public final String url;
    public final int likesAmount;
    public final boolean likedByMe;


    // A string field not flagged in the mask takes the matching string argument.
    public static ActivityPhoto copy(ActivityPhoto activityPhoto, String str, String str2, String str3, int n, boolean likedByMe, int i) {
        // Mask bits: 1 mediaId, 2 creatorUserId, 4 url, 8 likesAmount, 0x10 likedByMe. A set bit
        // takes that field from activityPhoto. For every field, a clear bit keeps the
        // argument.
        String mediaId = (i & 1) != 0 ? activityPhoto.mediaId : str;
        String creatorUserId = (i & 2) != 0 ? activityPhoto.creatorUserId : str2;
        String url = (i & 4) != 0 ? activityPhoto.url : str3;
        // For example, mask 0x18 keeps likesAmount and likedByMe from activityPhoto and takes the
        // other three fields from the arguments. Mask 0x1F yields a copy equal to activityPhoto.
        if ((i & 8) != 0) {
            n = activityPhoto.likesAmount;
        }
        if ((i & 0x10) != 0) {
            likedByMe = activityPhoto.likedByMe;
        }
        // If mediaId or url is null here, these checks throw.
        Intrinsics.checkNotNullParameter(mediaId, "mediaId");
        Intrinsics.checkNotNullParameter(url, "url");
        return new ActivityPhoto(mediaId, creatorUserId, url, n, likedByMe);
    }


    @Override
    public final boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActivityPhoto)) {
            return false;
        }
        ActivityPhoto activityPhoto = (ActivityPhoto) object;
        // All five fields are compared, with null-aware comparison for the strings, matching the
        // fields hashed below.
        return Intrinsics.areEqual(this.mediaId, activityPhoto.mediaId)
                && Intrinsics.areEqual(this.creatorUserId, activityPhoto.creatorUserId)
                && Intrinsics.areEqual(this.url, activityPhoto.url)
                && this.likesAmount == activityPhoto.likesAmount
                && this.likedByMe == activityPhoto.likedByMe;

    }


    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the fields in declaration order; a null creatorUserId
        // contributes 0.
        int n2 = this.mediaId.hashCode() * 31;
        int n3 = this.creatorUserId == null ? 0 : this.creatorUserId.hashCode();
        // The url is folded in through StringUtils.hashStringAndMultiply, starting from the
        // running value times 31.
        int n6 = StringUtils.hashStringAndMultiply(this.url, (n2 + n3) * 31, 31);
        int n7 = (n6 + this.likesAmount) * 31;

        // The boolean contributes 1 when true and 0 when false.
        int n9 = this.likedByMe ? 1 : 0;
        if (n9 != 0) {
            n9 = 1;
        }
        int n10 = n7 + n9;
        return n10;
    }


    @Override
    @NotNull
    public final String toString() {
        // Prints the fields in declaration order; the boolean and the closing parenthesis are
        // appended by StringUtils.appendBooleanChar.
        StringBuilder builder = StringUtils.newBuilderWith("ActivityPhoto(mediaId=");
        builder.append(this.mediaId).append(", creatorUserId=");
        builder.append((Object) this.creatorUserId).append(", url=");
        builder.append(this.url).append(", likesAmount=");
        String s = StringUtils.appendBooleanChar(builder.append(this.likesAmount).append(", likedBeMe="), this.likedByMe, ')');
        return s;
    }

    /**
     * A null mediaId or url throws at construction, while creatorUserId may be null.
     */
    public ActivityPhoto(@NotNull String mediaId, @Nullable String creatorUserId, @NotNull String url, int likesAmount, boolean likedByMe) {
        super();
        Intrinsics.checkNotNullParameter(mediaId, "mediaId");
        Intrinsics.checkNotNullParameter(url, "url");
        this.mediaId = mediaId;
        this.creatorUserId = creatorUserId;
        this.url = url;
        this.likesAmount = likesAmount;
        this.likedByMe = likedByMe;
    }
}
