/*
 * Carries the single required argument for the things-to-do list action, a ThingsToDoWithLocation
 * stored under the camel-case key thingsToDoWithLocation, and converts it to a Bundle. The
 * constructor rejects null and stores the value, so getArguments normally writes it. The write
 * uses putParcelable or putSerializable depending on which interface the class implements.
 * Equality, hash and string form depend on that value and the action id.
 */
package app.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uk.co.norralio.getoutside.features.home.model.ThingsToDoWithLocation;
import uk.os.getoutside.R;
import app.util.text.StringUtils;

public class NavigateToThingsToDoList implements NavDirections {
  /**
   * Holds the one entry set by the constructor. The receiving side must read exactly the key
   * thingsToDoWithLocation.
   */
  public final HashMap arguments = new HashMap();

  public NavigateToThingsToDoList(@NonNull ThingsToDoWithLocation thingsToDoWithLocation, HomeDirectionsMarker marker) {
    // @NonNull is only an annotation, so this check is what makes a null argument fail
    // immediately.
    if (thingsToDoWithLocation == null) {
      throw new IllegalArgumentException("Argument \"thingsToDoWithLocation\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("thingsToDoWithLocation", thingsToDoWithLocation);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    // With no else branch, a key removed from the public map is left out of the bundle rather than
    // written as null.
    if (arguments.containsKey("thingsToDoWithLocation")) {
      ThingsToDoWithLocation thingsToDoWithLocation = (ThingsToDoWithLocation) arguments.get("thingsToDoWithLocation");
      if (Parcelable.class.isAssignableFrom(ThingsToDoWithLocation.class) || thingsToDoWithLocation == null) {
        __outBundle.putParcelable("thingsToDoWithLocation", (Parcelable) Parcelable.class.cast(thingsToDoWithLocation));
      } else if (Serializable.class.isAssignableFrom(ThingsToDoWithLocation.class)) {
        __outBundle.putSerializable("thingsToDoWithLocation", (Serializable) Serializable.class.cast(thingsToDoWithLocation));
      } else {
        // Thrown only if the class implements neither interface. The check is on the class, so the
        // outcome is the same for every non-null value.
        throw new UnsupportedOperationException(StringUtils.appendClassName(ThingsToDoWithLocation.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    }
    return __outBundle;
  }

  @Override
  public int getActionId() {
    return R.id.navigate_to_things_to_do_list;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ThingsToDoWithLocation getThingsToDoWithLocation() {
    // Non-null as long as the constructor's entry is still in the map.
    return (ThingsToDoWithLocation) arguments.get("thingsToDoWithLocation");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object != null && NavigateToThingsToDoList.class == object.getClass()) {
      NavigateToThingsToDoList that = (NavigateToThingsToDoList) object;
      if (arguments.containsKey("thingsToDoWithLocation") != that.arguments.containsKey("thingsToDoWithLocation")) {
        return false;
      }
      if (getThingsToDoWithLocation() != null ? !getThingsToDoWithLocation().equals(that.getThingsToDoWithLocation()) : that.getThingsToDoWithLocation() != null) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The value's hash, 0 when null, is combined with 31, 31 and the action id by
    // StringUtils.combineHash, so equal values give equal hashes.
    return StringUtils.combineHash(getThingsToDoWithLocation() != null ? getThingsToDoWithLocation().hashCode() : 0, 31, 31, R.id.navigate_to_things_to_do_list);
  }

  @Override
  public String toString() {
    return StringUtils.buildStringWithInt("NavigateToThingsToDoList(actionId=", R.id.navigate_to_things_to_do_list, "){thingsToDoWithLocation=")
        .append(getThingsToDoWithLocation())
        .append("}").toString();
  }
}
