/*
 * Names one place to fetch in detail by its activity kind and id, as an immutable value. Equality,
 * hash and text form all use both fields.
 */
package app.activities.home;

import app.util.text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;

public final class GetPlaceDetailRequest {

    public GetPlaceDetailRequest(@NotNull ActivityKind activityKind, @NotNull String id) {
        Intrinsics.checkNotNullParameter(activityKind, "activityKind");
        Intrinsics.checkNotNullParameter(id, "id");
        this.activityKind = activityKind;
        this.id = id;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof GetPlaceDetailRequest)) {
                return false;
            } else {
                GetPlaceDetailRequest getPlaceDetailRequest = (GetPlaceDetailRequest) other;
                // activityKind is compared by reference with ==, while id uses value equality. Two
                // requests with equal ids therefore match only when they hold the same kind
                // instance.
                return activityKind == getPlaceDetailRequest.activityKind && Intrinsics.areEqual(id, getPlaceDetailRequest.id);
            }
        }
    }

    @Override
    public int hashCode() {
        // Hash is kind * 31 + id, so a kind hash of 3 and an id hash of 10 give 103.
        int result = activityKind.hashCode() * 31;
        return id.hashCode() + result;
    }

    @Override
    @NotNull
    public String toString() {
        // Produces GetPlaceDetailRequest(activityKind=..., id=...), with the helper appending the
        // id and the closing parenthesis.
        return StringUtils.appendStringChar(StringUtils.newBuilderWith("GetPlaceDetailRequest(activityKind=")
                .append(activityKind).append(", id="), id, ')');
    }

    @NotNull
    public final ActivityKind activityKind;

    @NotNull
    public final String id;

}
