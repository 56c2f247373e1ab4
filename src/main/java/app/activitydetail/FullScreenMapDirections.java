/*
 * Navigation directions for the full-screen map action, carrying three required arguments: an
 * activity id string, an ActivityKind and a LocationResponse. The constructor checks the three in
 * that order and stores them in a map. getArguments copies each stored entry into a Bundle under
 * the same key names that the typed getters, equals and hashCode read. Equality and hashing cover
 * all three arguments plus the action id, so directions built from equal arguments are
 * interchangeable.
 */
package app.activitydetail;

import app.util.text.StringUtils;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;
import uk.os.getoutside.R;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

public class FullScreenMapDirections implements NavDirections {
    /**
     * Keys are the Bundle names; once construction succeeds, all three are present.
     */
    public final HashMap arguments;

    /**
     * The last parameter is not used. Checks run id, then kind, then location, so when several are
     * null the message names the first of them in that order.
     */
    public FullScreenMapDirections(String activityDetailId, ActivityKind activityDetailKind, LocationResponse locationResponse, NavigationArgsMarker directions) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        if (activityDetailId == null) {
            throw new IllegalArgumentException("Argument \"activity_detail_id\" is marked as non-null but was passed a null value.");
        } else if (activityDetailKind == null) {
            throw new IllegalArgumentException("Argument \"activity_detail_kind\" is marked as non-null but was passed a null value.");
        } else if (locationResponse != null) {
            hashMap.put("activity_detail_id", activityDetailId);
            hashMap.put("activity_detail_kind", activityDetailKind);
            hashMap.put("location_response", locationResponse);
        } else {
            throw new IllegalArgumentException("Argument \"location_response\" is marked as non-null but was passed a null value.");
        }
    }

    @Override // z.w.q
    @NonNull
    public Bundle getArguments() {
        Class<Serializable> serializableClass = Serializable.class;
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("activity_detail_id")) {
            // The id is a String, so it goes into the Bundle directly, without the Parcelable or
            // Serializable choice.
            bundle.putString("activity_detail_id", (String) this.arguments.get("activity_detail_id"));
        }
        if (this.arguments.containsKey("activity_detail_kind")) {
            ActivityKind activityKind = (ActivityKind) this.arguments.get("activity_detail_kind");
            // The declared class is tested rather than the value, and Parcelable is preferred when
            // a type is both; a null value also falls into this branch and is stored as null.
            if (Parcelable.class.isAssignableFrom(ActivityKind.class) || activityKind == null) {
                bundle.putParcelable("activity_detail_kind", (Parcelable) Parcelable.class.cast(activityKind));
            } else if (serializableClass.isAssignableFrom(ActivityKind.class)) {
                bundle.putSerializable("activity_detail_kind", (Serializable) serializableClass.cast(activityKind));
            } else {
                // Reached only when ActivityKind is neither Parcelable nor Serializable; the
                // message is built from the class name.
                throw new UnsupportedOperationException(StringUtils.appendClassName(ActivityKind.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        if (this.arguments.containsKey("location_response")) {
            LocationResponse locationResponse = (LocationResponse) this.arguments.get("location_response");
            // The location follows the same rule as the kind: the class is checked first, and a
            // null value goes through putParcelable.
            if (Parcelable.class.isAssignableFrom(LocationResponse.class) || locationResponse == null) {
                bundle.putParcelable("location_response", (Parcelable) Parcelable.class.cast(locationResponse));
            } else if (Serializable.class.isAssignableFrom(LocationResponse.class)) {
                bundle.putSerializable("location_response", (Serializable) Serializable.class.cast(locationResponse));
            } else {
                throw new UnsupportedOperationException(StringUtils.appendClassName(LocationResponse.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override // z.w.q
    public int getActionId() {
        return R.id.navigate_to_full_screen_map;
    }

    @NonNull
    public String getActivityDetailId() {
        return (String) this.arguments.get("activity_detail_id");
    }

    @NonNull
    public ActivityKind getActivityDetailKind() {
        return (ActivityKind) this.arguments.get("activity_detail_kind");
    }

    @NonNull
    public LocationResponse getLocationResponse() {
        return (LocationResponse) this.arguments.get("location_response");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class. The arguments are then compared in constructor order:
        // first whether each key is present, then the values, where null equals only null.
        if (!(obj == null || FullScreenMapDirections.class != obj.getClass())) {
            FullScreenMapDirections other = (FullScreenMapDirections) obj;
            if (this.arguments.containsKey("activity_detail_id") != other.arguments.containsKey("activity_detail_id")) {
                return false;
            }
            if (getActivityDetailId() != null) {
                if (!getActivityDetailId().equals(other.getActivityDetailId())) {
                    return false;
                }
            } else if (other.getActivityDetailId() != null) {
                return false;
            }
            if (this.arguments.containsKey("activity_detail_kind") != other.arguments.containsKey("activity_detail_kind")) {
                return false;
            }
            if (getActivityDetailKind() != null) {
                if (!getActivityDetailKind().equals(other.getActivityDetailKind())) {
                    return false;
                }
            } else if (other.getActivityDetailKind() != null) {
                return false;
            }
            if (this.arguments.containsKey("location_response") != other.arguments.containsKey("location_response")) {
                return false;
            }
            if (getLocationResponse() != null) {
                // Id and kind already match at this point, so the location comparison decides the
                // result.
                return getLocationResponse().equals(other.getLocationResponse());
            }
            if (other.getLocationResponse() == null) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        // Folds the three hashes left to right with multiplier 31 from a start of 1, then adds the
        // action id. Example: hashes a, b, c give (((a + 31) * 31 + b) * 31 + c) * 31 + action id,
        // and a null value contributes 0.
        return R.id.navigate_to_full_screen_map + (((((((getActivityDetailId() != null ? getActivityDetailId().hashCode() : 0) + 31) * 31) + (getActivityDetailKind() != null ? getActivityDetailKind().hashCode() : 0)) * 31) + (getLocationResponse() != null ? getLocationResponse().hashCode() : 0)) * 31);
    }

    public String toString() {
        // The output shows the action id and then the three arguments under their getter names.
        return StringUtils.buildStringWithInt("NavigateToFullScreenMap(actionId=", R.id.navigate_to_full_screen_map, "){activityDetailId=")
                .append(getActivityDetailId()).append(", activityDetailKind=").append(getActivityDetailKind())
                .append(", locationResponse=").append(getLocationResponse()).append("}").toString();
    }
}
