/*
 * Carries the search criteria for the facilities POST; its single field is serialized under the
 * JSON key nearbyLocationQuery. Construction rejects a null query, and equals, hashCode and
 * toString all derive only from that query, so two bodies holding equal queries are
 * interchangeable.
 */
package app.facilities;

import kotlin.jvm.internal.Intrinsics;

import app.event.dto.NearbyLocationQuery;
import app.util.text.StringUtils;
import com.google.gson.annotations.SerializedName;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class   FacilitiesRequestBody {
    @SerializedName("nearbyLocationQuery")
    @NotNull
    private final NearbyLocationQuery nearbyLocationQuery;

    public FacilitiesRequestBody(@NotNull NearbyLocationQuery nearbyLocationQuery) {
        Intrinsics.checkNotNullParameter(nearbyLocationQuery, "nearbyLocationQuery");
        this.nearbyLocationQuery = nearbyLocationQuery;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FacilitiesRequestBody)) {
            return false;
        } else {
            FacilitiesRequestBody other2 = (FacilitiesRequestBody)other;
            if (!Intrinsics.areEqual(this.nearbyLocationQuery, other2.nearbyLocationQuery)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int hashCode = this.nearbyLocationQuery.hashCode();
        return hashCode;
    }

    @Override
    @NotNull
    public String toString() {
        // Renders as FacilitiesRequestBody(nearbyLocationQuery=...) using the query's own
        // toString.
        String text = StringUtils.newBuilderWith("FacilitiesRequestBody(nearbyLocationQuery=").append(this.nearbyLocationQuery).append(')').toString();
        return text;
    }
}
