/*
 * Request body pairing facility category names with a search around a location. It is built once
 * through its constructor and never changed afterwards. equals, hashCode and toString use both
 * fields.
 */
package app.event.dto;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FacilitiesQuery {

    /**
     * Written under the JSON key categories even though the field is named facilities; only the
     * annotation value appears in the JSON.
     */
    @SerializedName("categories")
    @NotNull
    private final List<String> facilities;

    @SerializedName("nearbyLocationQuery")
    @NotNull
    private final NearbyLocationQuery query;

    public FacilitiesQuery(@NotNull List<String> facilities, @NotNull NearbyLocationQuery query) {
        super();
        // The caller's list is stored by reference, so later changes to that list show up in this
        // query.
        this.facilities = facilities;
        this.query = query;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof FacilitiesQuery)) {
            return false;
        } else {
            FacilitiesQuery other = (FacilitiesQuery) o;
            if (!Intrinsics.areEqual(this.facilities, other.facilities)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.query, other.query);
            }
        }
    }

    @NotNull
    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder("FacilitiesQuery(facilities=")).append(this.facilities).append(", query=").append(this.query);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is the facilities list hash * 31 + the query hash; list hashing depends on
        // element order.
        int result = this.facilities.hashCode();
        return result * 31 + this.query.hashCode();
    }
}
