/*
 * Reads the list screen's one required navigation argument from a Bundle and holds it for the
 * fragment. fromBundle checks, in order, that the key exists, that ThingsToDoWithLocation is
 * Parcelable or Serializable, and that the stored value is not null, and it throws on the first
 * check that fails. Only after all three pass is the value put in the arguments map that the
 * getter, equals, hashCode and toString read.
 */
package app.thingstodo.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import app.util.text.StringUtils;

import uk.co.norralio.getoutside.features.home.model.ThingsToDoWithLocation;

public class ThingsToDoListFragmentArgs implements NavArgs {

  public final HashMap arguments;

  @NonNull
  public static ThingsToDoListFragmentArgs fromBundle(@NonNull  Bundle bundle) {
    ThingsToDoListFragmentArgs
        __result =
        new ThingsToDoListFragmentArgs();
    // The key check comes first, so a bundle without the argument fails with
    // IllegalArgumentException before the type check runs.
    if (!StringUtils.bundleContainsKey(ThingsToDoListFragmentArgs.class, bundle, "thingsToDoWithLocation")) {
      throw new IllegalArgumentException(
          "Required argument \"thingsToDoWithLocation\" is missing and does "
              + "not have an android:defaultValue");
    } else if (!Parcelable.class.isAssignableFrom(ThingsToDoWithLocation.class) && !Serializable.class.isAssignableFrom(
        ThingsToDoWithLocation.class)) {
      throw new UnsupportedOperationException(
          StringUtils.appendClassName(ThingsToDoWithLocation.class, new StringBuilder(), " must implement Parcelable"
              + " or Serializable or must be an Enum."));
    } else {
      ThingsToDoWithLocation
          thingsToDoWithLocation;
      // A key that is present but holds null still fails, so a returned instance always has a
      // non-null value.
      thingsToDoWithLocation = (ThingsToDoWithLocation) bundle.get("thingsToDoWithLocation");
      if ( thingsToDoWithLocation == null) {
        throw new IllegalArgumentException(
            "Argument \"thingsToDoWithLocation\" is marked as non-null "
                + "but was passed a null value.");
      } else {
        __result.arguments.put("thingsToDoWithLocation", thingsToDoWithLocation);
        return __result;
      }
    }
  }

  /**
   * The map starts empty, so a directly built instance returns null from
   * getThingsToDoWithLocation.
   */
  public ThingsToDoListFragmentArgs() {
    this.arguments = new HashMap();
  }

  @NonNull
  public ThingsToDoWithLocation getThingsToDoWithLocation() {
    return (ThingsToDoWithLocation) this.arguments.get("thingsToDoWithLocation");
  }

  @Override
  public boolean equals(Object object) {
    boolean equal;
    if (this == object) {
      equal = true;
    } else if (object != null && ThingsToDoListFragmentArgs.class == object.getClass()) {
      ThingsToDoListFragmentArgs that =
          (ThingsToDoListFragmentArgs) object;
      // Equality needs the same key presence on both sides and equal values, with null matching
      // only null.
      if (this.arguments.containsKey("thingsToDoWithLocation") != that.arguments.containsKey("thingsToDoWithLocation")) {
        equal = false;
      } else if (this.getThingsToDoWithLocation() != null) {
        equal = this.getThingsToDoWithLocation().equals(that.getThingsToDoWithLocation());
      } else {
        equal = that.getThingsToDoWithLocation() == null;
      }
    } else {
      equal = false;
    }

    return equal;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A value whose hash is 5 gives 31 * 1 + 5 = 36. A missing or null value gives 31.
    result = 31 * result + (this.getThingsToDoWithLocation() != null ? this.getThingsToDoWithLocation().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringUtils.newBuilderWith("ThingsToDoListFragmentArgs{thingsToDoWithLocation=")
        .append(this.getThingsToDoWithLocation())
        .append("}")
        .toString();
  }
}
