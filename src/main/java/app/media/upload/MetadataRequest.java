/*
 * Image metadata for Gson serialisation, with an optional capture-time string and an optional
 * LocationRequest, both accepted as null. equals, hashCode and toString cover just these two
 * fields and defer to LocationRequest for comparing and hashing the location.
 */
package app.media.upload;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.text.StringUtils;

public final class MetadataRequest {

    /**
     * Stored exactly as given, with no format check. A null value is kept, and whether it is
     * written out depends on how the Gson instance is configured.
     */
    @SerializedName("captureTime")
    @Nullable
    private final String captureTime;

    @SerializedName("location")
    @Nullable
    private final LocationRequest location;


    public MetadataRequest(@Nullable String str, @Nullable LocationRequest locationRequest) {
        this.captureTime = str;
        this.location = locationRequest;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof MetadataRequest) {
                MetadataRequest metadataRequest = (MetadataRequest) obj;
                if (!Intrinsics.areEqual(this.captureTime, metadataRequest.captureTime) || !Intrinsics.areEqual(this.location, metadataRequest.location)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.captureTime;
        int i = 0;
        // The hash is 31 * h(captureTime) + h(location), with null counting as 0, so requests that
        // equals treats as equal share a hash.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        LocationRequest locationRequest = this.location;
        if (locationRequest != null) {
            i = locationRequest.hashCode();
        }
        return hashCode + i;
    }

    @Override
    @NotNull
    public String toString() {
        return StringUtils.newBuilderWith("MetadataRequest(captureTime=")
                .append(this.captureTime)
                .append(", location=")
                .append(this.location).append(")").toString();
    }
}
