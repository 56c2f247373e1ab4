/*
 * Serializable value that holds a list of tag ids together with a location response. Equality
 * covers both fields, so the pair can be compared and passed between components as one unit.
 */
package uk.co.norralio.getoutside.features.home.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;

public final class ThingsToDoWithLocation implements Serializable {
    /**
     * Java serialization of this object succeeds only if the list and location objects are
     * themselves serializable at runtime.
     */
    public final List<String> tagIds;

    public final LocationResponse location;

    public ThingsToDoWithLocation(List<String> tagIds, LocationResponse location) {
        this.tagIds = tagIds;

        this.location = location;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ThingsToDoWithLocation))
            return false;
        ThingsToDoWithLocation thingsToDoWithLocation = (ThingsToDoWithLocation)other;
        // List equality is element-wise and order-sensitive, so the same tags in a different order
        // make the objects differ.
        if (!Intrinsics.areEqual(this.tagIds, thingsToDoWithLocation.tagIds))
            return false;
        return !!Intrinsics.areEqual(this.location, thingsToDoWithLocation.location);
    }

    @Override
    public int hashCode() {
        int result = this.tagIds.hashCode();
        result = result * 31 + this.location.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("ThingsToDoWithLocation(tagIds=");
        stringBuilder.append(this.tagIds).append(", location=").append(this.location).append(')');
        return stringBuilder.toString();
    }
}
