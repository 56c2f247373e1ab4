/*
 * Location value for Gson serialisation, with a "type" string and a "coordinates" list of doubles.
 * The constructor picks the type and rejects a null type or null coordinates. equals, hashCode and
 * toString compare, hash and print those same two fields. For example, new LocationRequest(null,
 * coords, 1) gets type "Point", while passing 0 keeps typeArg and fails because typeArg is null.
 */
package app.media.upload;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import app.util.text.StringUtils;

public final class LocationRequest {

    @SerializedName("type")
    @NotNull
    private final String type;

    @SerializedName("coordinates")
    @NotNull
    private final List<Double> coordinates;

    /**
     * type depends on bit 0 of i: an odd i gives "Point", otherwise typeArg is used.
     */
    public LocationRequest(String typeArg, List coordinatesArg, int i) {
        String str = (i & 1) != 0 ? "Point" : typeArg;
        Intrinsics.checkParameterIsNotNull(str, "type");
        Intrinsics.checkParameterIsNotNull(coordinatesArg, "coordinates");
        this.type = str;
        this.coordinates = coordinatesArg;

    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // The same instance is equal straight away. Otherwise only another LocationRequest whose
        // type and coordinates both match, compared null-safely, counts as equal.
        if (this != obj) {
            if (obj instanceof LocationRequest) {
                LocationRequest locationRequest = (LocationRequest) obj;
                if (!Intrinsics.areEqual(this.type, locationRequest.type) || !Intrinsics.areEqual(this.coordinates, locationRequest.coordinates)) {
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
        String str = this.type;
        int i = 0;
        // The hash is 31 * h(type) + h(coordinates), with a null field counting as 0, so objects
        // that equals treats as equal hash the same.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        List<Double> list = this.coordinates;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    @Override
    @NotNull
    public String toString() {
        return StringUtils.newBuilderWith("LocationRequest(type=")
                .append(this.type)
                .append(", coordinates=")
                .append(this.coordinates).append(")").toString();
    }
}
