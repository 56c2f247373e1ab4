/*
 * Value object pairing a picked image URI with the MIME type found when it was validated.
 * PickedImageHandler stores one as the view model's pending photo after a validation succeeds.
 * Equality, hashing and toString cover both fields.
 */
package app.createactivity;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.media.model.MimeType;

import kotlin.jvm.internal.Intrinsics;

public final class ImageWithMimeType {
    @NonNull
    public final Uri imageUri;
    @NonNull
    public final MimeType mimeType;

    public ImageWithMimeType(@NonNull Uri imageUri, @NonNull MimeType mimeType) {
        Intrinsics.checkNotNullParameter(imageUri, "imageUri");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        this.imageUri = imageUri;
        this.mimeType = mimeType;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageWithMimeType)) {
            return false;
        }
        ImageWithMimeType imageWithMimeType = (ImageWithMimeType) obj;
        // mimeType is compared with ==, so two distinct but equal MimeType objects would not
        // match.
        return Intrinsics.areEqual(this.imageUri, imageWithMimeType.imageUri) && this.mimeType == imageWithMimeType.mimeType;
    }

    @Override
    public int hashCode() {
        // For example, a URI hash of 4 and a MIME hash of 7 give 4*31+7 = 131.
        return this.mimeType.hashCode() + (this.imageUri.hashCode() * 31);
    }

    @Override
    @NonNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ImageWithMimeType(imageUri=");
        sb.append(this.imageUri);
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(')');
        return sb.toString();
    }
}
