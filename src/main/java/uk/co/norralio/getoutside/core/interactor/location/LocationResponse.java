/*
 * An immutable latitude and longitude pair, serializable and mapped by Gson to the JSON keys
 * latitude and longitude. It offers positional component accessors, named getters, decimal text
 * forms and value equality over both coordinates.
 */
package uk.co.norralio.getoutside.core.interactor.location;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;

/**
 * Location on the map.
 *
 * @property latitude point latitude
 * @property longitude point longitude
 */
public final class LocationResponse implements Serializable {

    @SerializedName("latitude")
    private final double latitude;

    @SerializedName("longitude")
    private final double longitude;

    public LocationResponse(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * component1 and component2 return latitude then longitude, in that positional order.
     */
    public final double component1() {
        return latitude;
    }

    public final double component2() {
        return longitude;
    }

    public boolean equals(@Nullable Object other) {
        return other instanceof LocationResponse
            && ((LocationResponse) other).latitude == latitude
            && ((LocationResponse) other).longitude == longitude;
    }

    @Override
    public int hashCode() {
        // Folds both coordinate hashes with a multiplier of 31. For 0.0 and 0.0 both hashes are 0,
        // so result is 0*31+31 = 31 and the return is 0*31+31 = 31.
        int result = Double.hashCode(latitude) * 31 + 31;
        return Double.hashCode(longitude) * 31 + result;
    }

    @NotNull
    @Override
    public String toString() {
        return new StringBuilder("LocationResponse(latitude=").append(latitude).append(", longitude=").append(longitude).append(')').toString();
    }

    public final double getLatitude() {
        return latitude;
    }

    public final double getLongitude() {
        return longitude;
    }

    /** The latitude as text, in decimal degrees (e.g. "51.5"). */
    @NotNull
    public final String getLatitudeText() {
        // This follows Double.toString rules, so whole values gain ".0" (51 becomes "51.0") and
        // magnitudes below 0.001 use exponent form (0.0001 becomes "1.0E-4").
        return String.valueOf(latitude);
    }

    /** The longitude as text, in decimal degrees (e.g. "-0.12"). */
    @NotNull
    public final String getLongitudeText() {
        return String.valueOf(longitude);
    }

}
