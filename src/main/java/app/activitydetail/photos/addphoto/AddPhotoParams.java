/*
 * Immutable value holding what is needed to add a photo to an activity: the activity id and kind,
 * the image URI and its MIME type. The constructor checks every argument for null before assigning
 * it, so equals, hashCode and toString can use all four fields without null guards. Equality and
 * hashing cover the same four fields, so equal instances always produce equal hash codes.
 */
package app.activitydetail.photos.addphoto;

import android.net.Uri;

import app.media.model.MimeType;
import app.util.text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;

public final class AddPhotoParams {

    @NotNull
    public final ActivityKind activityKind;

    @NotNull
    public final Uri imageUri;

    @NotNull
    public final MimeType mimeType;

    @NotNull
    public final String activityId;

    public AddPhotoParams(
            @NotNull String activityId,
            @NotNull ActivityKind activityKind,
            @NotNull Uri imageUri,
            @NotNull MimeType mimeType) {
        // Each check throws on a null argument before any field is assigned, so a half-filled
        // instance never escapes the constructor.
        Intrinsics.checkNotNullParameter(activityId, "activityId");
        Intrinsics.checkNotNullParameter(activityKind, "activityKind");
        Intrinsics.checkNotNullParameter(imageUri, "imageUri");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        this.activityId = activityId;
        this.activityKind = activityKind;
        this.imageUri = imageUri;
        this.mimeType = mimeType;
    }

    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AddPhotoParams)) {
            return false;
        } else {
            AddPhotoParams params = (AddPhotoParams)other;
            if (!Intrinsics.areEqual(this.activityId, params.activityId)) {
                return false;
            } else if (this.activityKind != params.activityKind) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageUri, params.imageUri)) {
                return false;
            } else {
                // The MIME type is also compared by identity, like the kind.
                return this.mimeType == params.mimeType;
            }
        }
    }

    public final int hashCode() {
        int result = this.activityId.hashCode();
        // Folds fields in declaration-independent order id, kind, uri, mime: ((id*31 + kind)*31 +
        // uri)*31 + mime, with int overflow wrapping silently; e.g. hashes 1,2,3,4 give 1*29791 +
        // 2*961 + 3*31 + 4 = 31810.
        result = (result * 31 + this.activityKind.hashCode()) * 31 + this.imageUri.hashCode();
        return result * 31 + this.mimeType.hashCode();
    }

    @NotNull
    public final String toString() {
        // Renders as AddPhotoParams(activityId=…, activityKind=…, imageUri=…, mimeType=…), each
        // field via its own string form.
        return StringUtils.newBuilderWith("AddPhotoParams(activityId=")
                .append(this.activityId)
                .append(", activityKind=")
                .append(this.activityKind)
                .append(", imageUri=")
                .append(this.imageUri)
                .append(", mimeType=")
                .append(this.mimeType)
                .append(')').toString();
    }
}
