package m.a.a.a.c.j.s.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;

import app.media.model.MimeType;
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;

/**
 * captureTimeMillis and location may be null. The other four fields are passed to j.e in the
 * constructor.
 */
public final class PostImageRequest {
    @j0.d.a.f
    public final ActivityKind activityKind;
    @j0.d.a.f
    public final InputStream inputStream;
    @j0.d.a.g
    public final Long captureTimeMillis;
    @j0.d.a.f
    public final String fileName;
    @j0.d.a.f
    public final MimeType mimeType;
    @j0.d.a.g
    public final LocationResponse location;

    public PostImageRequest(@j0.d.a.f ActivityKind activityKind2, @j0.d.a.f InputStream inputStream2, @j0.d.a.f String fileName2, @j0.d.a.f MimeType mimeType2, @j0.d.a.g Long captureTimeMillis2, @j0.d.a.g LocationResponse location2) {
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
    @j0.d.a.f
    public String toString() {
        // The stream is printed via its own toString, never its contents, so printing does not
        // consume it.
        return new StringBuilder("PostImageRequest(activityKind=").append(this.activityKind).append(", inputStream=").append(this.inputStream).append(", fileName=").append(this.fileName).append(", mimeType=").append(this.mimeType).append(", captureTimeMillis=").append(this.captureTimeMillis).append(", location=").append(this.location).append(')').toString();
    }

    @Override
    public boolean equals(@j0.d.a.g Object other) {
        if (this != other) {
            if (!(other instanceof PostImageRequest)) {
                return false;
            }
            PostImageRequest linkExistingPhoto = (PostImageRequest) other;
            // The stream is part of equality. InputStream does not override equals, so two
            // requests for the same file with different stream objects usually differ.
            if (this.activityKind != linkExistingPhoto.activityKind || !Intrinsics.areEqual(this.inputStream, linkExistingPhoto.inputStream) || !Intrinsics.areEqual(this.fileName, linkExistingPhoto.fileName) || this.mimeType != linkExistingPhoto.mimeType || !Intrinsics.areEqual(this.captureTimeMillis, linkExistingPhoto.captureTimeMillis) || !Intrinsics.areEqual(this.location, linkExistingPhoto.location)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The stream's hashCode is identity-based unless a subclass overrides it, so equal-looking
        // requests can hash differently.
        int i = ((this.activityKind.hashCode() * 31) + this.inputStream.hashCode()) * 31;
        int hashCode = (((i + this.fileName.hashCode()) * 31) + this.mimeType.hashCode()) * 31;
        Long l = this.captureTimeMillis;
        // A null captureTimeMillis or location contributes 0. For example, both null gives
        // (hashCode + 0)*31 + 0.
        int i2 = (hashCode + (l == null ? 0 : l.hashCode())) * 31;
        LocationResponse locationResponse = this.location;
        return i2 + (locationResponse != null ? locationResponse.hashCode() : 0);
    }
}
