/*
 * Pairs a location result with a nearby-activities request as one immutable value. Both parts must
 * be non-null at construction, and equals, hashCode and toString are built from the two fields in
 * order.
 */
package app.activities.home;

import app.event.dto.NearbyActivitiesRequest;

import app.util.text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;

public final class GetHomeItemsRequest {

    public GetHomeItemsRequest(@NotNull LocationResponse first, @NotNull NearbyActivitiesRequest second) {
        Intrinsics.checkNotNullParameter(first, "first");
        Intrinsics.checkNotNullParameter(second, "second");
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof GetHomeItemsRequest)) {
                return false;
            } else {
                GetHomeItemsRequest getHomeItemsRequest = (GetHomeItemsRequest) other;
                // Two requests are equal only when both the location and the activities request
                // compare equal.
                return Intrinsics.areEqual(this.first, getHomeItemsRequest.first)
                        && Intrinsics.areEqual(this.second, getHomeItemsRequest.second);
            }
        }
    }

    @Override
    public int hashCode() {
        // Hash is first * 31 + second, so field hashes 2 and 5 give 67. Both fields are non-null,
        // so neither hashCode call meets a null.
        int result = this.first.hashCode() * 31;
        return this.second.hashCode() + result;
    }

    @Override
    @NotNull
    public String toString() {
        // Renders as GetHomeItemsRequest(first=..., second=...) using each field's own toString.
        return StringUtils.newBuilderWith("GetHomeItemsRequest(first=").append(this.first)
                .append(", second=").append(this.second).append(')').toString();
    }

    @NotNull
    public final LocationResponse first;

    @NotNull
    public final NearbyActivitiesRequest second;
}
