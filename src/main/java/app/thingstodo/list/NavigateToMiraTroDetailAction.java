/*
 * Carries one required argument to the detail screen and turns it into a Bundle when navigation
 * asks for it. The constructor rejects null and stores the value in the arguments map under a
 * single key. getArguments, equals, hashCode and toString all read the value back from that map,
 * and getActionId supplies the fixed destination id.
 */
package app.thingstodo.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import app.util.text.StringUtils;

import uk.co.norralio.getoutside.core.interactor.places.MiraTroWithLocation;
import uk.os.getoutside.R;

/**
 * Navigation action to the detail screen, carrying one required MiraTroWithLocation under
 * "thing_to_do_with_location".
 */
public class NavigateToMiraTroDetailAction implements NavDirections {

  /**
   * Raw map keyed by argument name. The constructor always puts its one entry, but the field is
   * public and the map can still be changed afterwards.
   */
  public final HashMap arguments = new HashMap();

  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // When the key is missing, an empty Bundle is returned rather than an error.
    if (this.arguments.containsKey("thing_to_do_with_location")) {
      MiraTroWithLocation miraTroWithLocation;
      miraTroWithLocation = (MiraTroWithLocation) this.arguments.get("thing_to_do_with_location");
      // If MiraTroWithLocation is Parcelable, or the stored value is null, the value goes in
      // through putParcelable. Otherwise the class must be Serializable, or an
      // UnsupportedOperationException is thrown.
      if (!Parcelable.class.isAssignableFrom(MiraTroWithLocation.class) && miraTroWithLocation != null) {
        if (!Serializable.class.isAssignableFrom(MiraTroWithLocation.class)) {
          throw new UnsupportedOperationException(
              StringUtils.appendClassName(MiraTroWithLocation.class, new StringBuilder(), " must implement Parcelable "
                  + "or Serializable or must be an Enum."));
        }

        __result.putSerializable("thing_to_do_with_location", (Serializable) Serializable.class.cast(miraTroWithLocation));
      } else {
        __result.putParcelable("thing_to_do_with_location", (Parcelable) Parcelable.class.cast(miraTroWithLocation));
      }
    }

    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.navigate_to_thing_to_do_detail;
  }

  public NavigateToMiraTroDetailAction(MiraTroWithLocation miraTroWithLocation, ThingsToDoListFragmentDirections thingsToDoListFragmentDirections) {
    // Null is refused here, so the getter returns a non-null value unless the public map is
    // changed later.
    if (miraTroWithLocation == null) {
      throw new IllegalArgumentException("Argument \"thing_to_do_with_location\" is marked as non-null but was passed a null value.");
    } else {
      this.arguments.put("thing_to_do_with_location", miraTroWithLocation);
    }
  }

  @NonNull
  public MiraTroWithLocation getMiraTroWithLocation() {
    return (MiraTroWithLocation) this.arguments.get("thing_to_do_with_location");
  }

  @Override
  public boolean equals(Object object) {
    boolean equal;
    if (this == object) {
      equal = true;
    } else if (object != null && NavigateToMiraTroDetailAction.class == object.getClass()) {
      NavigateToMiraTroDetailAction that = (NavigateToMiraTroDetailAction) object;
      // Two actions are equal only when both hold the key or both lack it, and their values are
      // equal. A null value matches only another null.
      if (this.arguments.containsKey("thing_to_do_with_location") != that.arguments.containsKey("thing_to_do_with_location")) {
        equal = false;
      } else if (this.getMiraTroWithLocation() != null) {
        equal = this.getMiraTroWithLocation().equals(that.getMiraTroWithLocation());
      } else {
        equal = that.getMiraTroWithLocation() == null;
      }
    } else {
      equal = false;
    }

    return equal;
  }

  @Override
  public int hashCode() {
    // Combines the argument hash with the action id.
    return StringUtils.combineHash(this.getMiraTroWithLocation() != null ? this.getMiraTroWithLocation().hashCode() : 0,
        31, 31, R.id.navigate_to_thing_to_do_detail);
  }

  @Override
  public String toString() {
    return StringUtils.buildStringWithInt("NavigateToMiraTroDetail(actionId=", R.id.navigate_to_thing_to_do_detail,
            "){miraTroWithLocation=")
        .append(this.getMiraTroWithLocation())
        .append("}")
        .toString();
  }
}
