/*
 * Describes where the user is: a display name, an optional coordinate pair, and flags for a GPS
 * origin and for a resolved-address name. Besides the plain constructor, a mask-taking constructor
 * and the static copy use bits of an int to choose which arguments are replaced by defaults or by
 * another instance's fields. Equality, hashing and text cover all four fields, in the same order.
 */
package uk.co.norralio.getoutside.core.interactor.location;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;

/**
 * User location.
 *
 * @property readableName A readable name describing the location
 * @property isGpsSource is this coming directly from GPS?
 * @property isResolvedAddress true if the readable name is a resolved address
 */
public final class UserLocation implements Serializable {

    /**
     * Non-null display text. hashCode calls its hashCode directly.
     */
    @NotNull
    public final String readableName;
    public final boolean isGpsSource;
    public final boolean isResolvedAddress;
    /**
     * May be null. equals, hashCode and toString all handle that case.
     */
    @Nullable
    public final LocationResponse locationResponse;

    public UserLocation(
        @NotNull String readableName,
        @Nullable LocationResponse locationResponse,
        boolean isGpsSource,
        boolean isResolvedAddress
    ) {
        this.readableName = readableName;
        this.locationResponse = locationResponse;
        this.isGpsSource = isGpsSource;
        this.isResolvedAddress = isResolvedAddress;
    }

    public UserLocation(
        String readableName,
        LocationResponse locationResponse,
        boolean isGpsSource,
        boolean isResolvedAddress,
        int i
    ) {
        // Bit 4 of i forces isGpsSource to false, and bit 8 forces isResolvedAddress to true.
        // Other bits are ignored, so name and location are always taken as passed. Example: i = 12
        // gives false and true whatever flags were supplied.
        this(
            readableName,
            locationResponse,
            (i & 4) != 0 ? false : isGpsSource,
            (i & 8) != 0 ? true : isResolvedAddress);
    }

    /**
     * Use this for copying data class.
     */
    @NotNull
    public static UserLocation copy(
        UserLocation userLocation,
        String readableName,
        LocationResponse locationResponse,
        boolean isGPSSource,
        boolean isResolved,
        int i
    ) {
        // Each set bit in i discards the matching argument and takes the field from userLocation
        // instead: 1 for name, 4 for GPS flag, 8 for resolved flag. Example: i = 13 (1+4+8) keeps
        // only the passed location, so copy(u, null, loc, false, false, 13) moves u to loc and
        // leaves its name and flags unchanged. When i is 0, userLocation is never read.
        if ((i & 1) != 0) {
            readableName = userLocation.readableName;
        }
        // bit 2 takes the location response from userLocation
        if ((i & 2) != 0) {
            locationResponse = userLocation.locationResponse;
        }
        if ((i & 4) != 0) {
            isGPSSource = userLocation.isGpsSource;
        }
        if ((i & 8) != 0) {
            isResolved = userLocation.isResolvedAddress;
        }
        // Built through the four-argument constructor, so no further defaults apply here.
        return new UserLocation(readableName, locationResponse, isGPSSource, isResolved);
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserLocation)) {
            return false;
        }

        UserLocation otherUserLocation = (UserLocation) other;
        if (!Intrinsics.areEqual(this.readableName, otherUserLocation.readableName)) {
            return false;
        }
        // Null-safe location comparison through LocationResponse.equals, which compares both
        // coordinates.
        if (!Intrinsics.areEqual(this.locationResponse, otherUserLocation.locationResponse)) {
            return false;
        }
        if (this.isGpsSource != otherUserLocation.isGpsSource) {
            return false;
        }
        return this.isResolvedAddress == otherUserLocation.isResolvedAddress;
    }

    @Override
    public int hashCode() {
        // Folds the fields in equals order with 31, counting a null location as 0 and each boolean
        // as 1 or 0. Example: name hash h, null location, GPS true and resolved false give
        // ((h*31*31)+1)*31.
        int result = readableName.hashCode() * 31;
        result = (result + (locationResponse == null ? 0 : locationResponse.hashCode())) * 31;
        result = (result + (isGpsSource ? 1 : 0)) * 31;
        return result + (isResolvedAddress ? 1 : 0);
    }

    @NotNull
    @Override
    public String toString() {
        return new StringBuilder("UserLocation(readableName=").append(readableName)
            .append(", locationResponse=").append(locationResponse)
            .append(", isGpsSource=").append(isGpsSource)
            .append(", isResolvedAddress=").append(isResolvedAddress)
            .append(')').toString();
    }

}
