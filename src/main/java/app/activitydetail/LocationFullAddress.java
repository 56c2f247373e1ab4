/*
 * Value holder pairing an address line with the location response it belongs to.
 * AddressDescriptionBinder shows the address as a title and uses the location for navigation
 * options and the full-screen map. Both fields are final and checked non-null, and equality,
 * hashing and text form use both.
 */
package app.activitydetail;

import app.util.text.StringUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;

public final class LocationFullAddress {
    @NotNull
    public final String address;
    @NotNull
    public final LocationResponse locationResponse;

    public LocationFullAddress(@NotNull String address, @NotNull LocationResponse locationResponse) {
        // A null argument throws here, so every instance has both fields set.
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(locationResponse, "locationResponse");
        this.address = address;
        this.locationResponse = locationResponse;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationFullAddress)) {
            return false;
        }
        LocationFullAddress locationFullAddress = (LocationFullAddress) obj;
        if (!Intrinsics.areEqual(this.address, locationFullAddress.address)) {
            return false;
        }
        // Equal only when both the address text and the location response are equal, so the same
        // text at another location is a different value.
        return Intrinsics.areEqual(this.locationResponse, locationFullAddress.locationResponse);
    }

    public int hashCode() {
        // Computes 31 * address hash + location hash in int arithmetic, which may wrap around.
        int i = this.address.hashCode() * 31;
        return this.locationResponse.hashCode() + i;
    }

    @NotNull
    public String toString() {
        // Produces text such as LocationFullAddress(address=..., locationResponse=...), with the
        // location's own toString inside.
        StringBuilder outline = StringUtils.newBuilderWith("LocationFullAddress(address=");
        outline.append(this.address);
        outline.append(", locationResponse=");
        outline.append(this.locationResponse);
        outline.append(')');
        return outline.toString();
    }
}
