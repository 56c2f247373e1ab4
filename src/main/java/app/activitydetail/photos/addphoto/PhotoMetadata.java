/*
 * Value pair of an optional capture time and an optional location response, with equality and
 * hashing that treat null as a normal value. The no-argument constructor yields the all-null
 * instance.
 */
package app.activitydetail.photos.addphoto;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;
import app.util.text.StringUtils;

/**
 * Metadata of a photo: its capture time and location response, each of which may be null.
 */
public final class PhotoMetadata {
    @Nullable
    public final Long captureTime;
    @Nullable
    public final LocationResponse locationResponse;

    public PhotoMetadata() {
        // Delegates with both fields null; the casts pick the two-argument constructor.
        this((Long) null, (LocationResponse) null);
    }

    public PhotoMetadata(@Nullable Long captureTime, @Nullable LocationResponse locationResponse) {
        this.captureTime = captureTime;
        this.locationResponse = locationResponse;
    }

    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PhotoMetadata)) {
            return false;
        } else {
            PhotoMetadata metadata = (PhotoMetadata)other;
            // areEqual is null-safe, so two instances with null capture times and equal locations
            // are equal.
            if (!Intrinsics.areEqual(this.captureTime, metadata.captureTime)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.locationResponse, metadata.locationResponse);
            }
        }
    }

    public final int hashCode() {
        Long captureTime = this.captureTime;
        // Null fields contribute 0; the byte is widened to int when used.
        byte defaultHash = 0;
        int result;
        if (captureTime == null) {
            result = 0;
        } else {
            result = captureTime.hashCode();
        }

        // Shifts the capture-time hash before adding the location hash, so the two fields don't
        // cancel; e.g. captureTime 5 and null location give 5*31 + 0 = 155.
        result *= 31;
        LocationResponse locationResponse = this.locationResponse;
        int locationHash = defaultHash;
        if (locationResponse != null) {
            locationHash = locationResponse.hashCode();
        }

        return result + locationHash;
    }

    @NotNull
    public String toString() {
        return StringUtils.newBuilderWith("PhotoMetadata(captureTime=")
                .append(this.captureTime)
                .append(", locationResponse=")
                .append(this.locationResponse)
                .append(')').toString();
    }
}
