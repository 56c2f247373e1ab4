/*
 * Immutable value pairing an activity id with the image request to post for it, passed to the
 * uploader. Both fields are checked non-null at construction, and equality and hashing cover
 * exactly these two fields.
 */
package app.activitydetail.photos.addphoto;

import m.a.a.a.c.j.s.model.PostImageRequest;
import app.util.text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UploadPhotoParams {

    @NotNull
    public final String activityId;

    @NotNull
    public final PostImageRequest postImageRequest;

    public UploadPhotoParams(@NotNull String activityId, @NotNull PostImageRequest postImageRequest) {
        Intrinsics.checkNotNullParameter(activityId, "activityId");
        Intrinsics.checkNotNullParameter(postImageRequest, "postImageRequest");
        this.activityId = activityId;
        this.postImageRequest = postImageRequest;
    }

    /**
     * Equal when both the id and the request are equal by value.
     */
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UploadPhotoParams)) {
            return false;
        } else {
            UploadPhotoParams params = (UploadPhotoParams)other;
            if (!Intrinsics.areEqual(this.activityId, params.activityId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.postImageRequest, params.postImageRequest);
            }
        }
    }

    public final int hashCode() {
        int result = this.activityId.hashCode();
        // Combined as id*31 + request, with int overflow wrapping; e.g. hashes 2 and 7 give 69.
        return result * 31 + this.postImageRequest.hashCode();
    }

    @NotNull
    public final String toString() {
        return StringUtils.newBuilderWith("UploadPhotoParams(activityId=")
                .append(this.activityId)
                .append(", postImageRequest=")
                .append(this.postImageRequest)
                .append(')').toString();
    }
}
