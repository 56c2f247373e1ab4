/*
 * Immutable upload request carrying the image as an open InputStream, with its file name, MIME
 * type, target activity kind and an optional capture time and location. Equality, hashing and
 * toString use all six fields. The stream counts as an object, not by its bytes, so two requests
 * over separate streams of the same image are unequal.
 */
package m.a.a.a.c.j.s.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;

import app.media.model.MimeType;
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PostImageRequest {
    @NotNull
    public final ActivityKind activityKind;
    @NotNull
    public final InputStream inputStream;
    @Nullable
    public final Long captureTimeMillis;
    @NotNull
    public final String fileName;
    @NotNull
    public final MimeType mimeType;
    @Nullable
    public final LocationResponse location;

    /**
     * Arguments follow the order used by equals and hashCode, not the field declaration order.
     * Only the four non-null ones are checked, so captureTimeMillis and location may be null.
     */
    public PostImageRequest(@NotNull ActivityKind activityKind2, @NotNull InputStream inputStream2, @NotNull String fileName2, @NotNull MimeType mimeType2, @Nullable Long captureTimeMillis2, @Nullable LocationResponse location2) {
        Intrinsics.checkNotNullParameter(activityKind2, "activityKind");
        Intrinsics.checkNotNullParameter(inputStream2, "inputStream");
        Intrinsics.checkNotNullParameter(fileName2, "fileName");
        Intrinsics.checkNotNullParameter(mimeType2, "mimeType");
        this.activityKind = activityKind2;
        this.inputStream = inputStream2;
        this.fileName = fileName2;
        this.mimeType = mimeType2;
        this.captureTimeMillis = captureTimeMillis2;
        this.location = location2;
    }

    @Override
    @NotNull
    public String toString() {
        // The stream is printed through its own toString, so the text shows the stream object
        // rather than any image data.
        return new StringBuilder("PostImageRequest(activityKind=").append(this.activityKind).append(", inputStream=").append(this.inputStream).append(", fileName=").append(this.fileName).append(", mimeType=").append(this.mimeType).append(", captureTimeMillis=").append(this.captureTimeMillis).append(", location=").append(this.location).append(')').toString();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (!(other instanceof PostImageRequest)) {
                return false;
            }
            PostImageRequest linkExistingPhoto = (PostImageRequest) other;
            // activityKind and mimeType are compared by reference. The two nullable fields go
            // through Intrinsics.areEqual, where null equals only null.
            if (this.activityKind != linkExistingPhoto.activityKind || !Intrinsics.areEqual(this.inputStream, linkExistingPhoto.inputStream) || !Intrinsics.areEqual(this.fileName, linkExistingPhoto.fileName) || this.mimeType != linkExistingPhoto.mimeType || !Intrinsics.areEqual(this.captureTimeMillis, linkExistingPhoto.captureTimeMillis) || !Intrinsics.areEqual(this.location, linkExistingPhoto.location)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = ((this.activityKind.hashCode() * 31) + this.inputStream.hashCode()) * 31;
        int hashCode = (((i + this.fileName.hashCode()) * 31) + this.mimeType.hashCode()) * 31;
        Long l = this.captureTimeMillis;
        // A null captureTimeMillis or location adds 0 before the next multiply by 31, so a null
        // field and one whose hash is 0 hash alike.
        int i2 = (hashCode + (l == null ? 0 : l.hashCode())) * 31;
        LocationResponse locationResponse = this.location;
        return i2 + (locationResponse != null ? locationResponse.hashCode() : 0);
    }
}
