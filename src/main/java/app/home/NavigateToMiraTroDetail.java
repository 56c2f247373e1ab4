/*
 * Carries the single required argument for the detail action, a MiraTroWithLocation stored under
 * thing_to_do_with_location, and converts it to a Bundle. The constructor rejects null and stores
 * the value. getArguments therefore normally finds the key, and only the choice between Parcelable
 * and Serializable varies. Equality, hash and string form all depend on that one value plus the
 * action id.
 */
package app.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uk.co.norralio.getoutside.core.interactor.places.MiraTroWithLocation;
import uk.os.getoutside.R;
import app.util.text.StringUtils;

public class NavigateToMiraTroDetail implements NavDirections {
  public final HashMap arguments = new HashMap();

  public NavigateToMiraTroDetail(@NonNull MiraTroWithLocation miraTroWithLocation, HomeDirectionsMarker marker) {
    // A runtime check is needed because @NonNull is not enforced, so a null value fails here
    // instead of reaching the bundle.
    if (miraTroWithLocation == null) {
      throw new IllegalArgumentException("Argument \"thing_to_do_with_location\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("thing_to_do_with_location", miraTroWithLocation);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __outBundle = new Bundle();
    // There is no else branch, unlike the optional-argument directions. If the key were removed
    // from the public map, the bundle would simply lack it rather than hold null.
    if (arguments.containsKey("thing_to_do_with_location")) {
      MiraTroWithLocation miraTroWithLocation = (MiraTroWithLocation) arguments.get("thing_to_do_with_location");
      if (Parcelable.class.isAssignableFrom(MiraTroWithLocation.class) || miraTroWithLocation == null) {
        __outBundle.putParcelable("thing_to_do_with_location", (Parcelable) Parcelable.class.cast(miraTroWithLocation));
      } else if (Serializable.class.isAssignableFrom(MiraTroWithLocation.class)) {
        __outBundle.putSerializable("thing_to_do_with_location", (Serializable) Serializable.class.cast(miraTroWithLocation));
      } else {
        throw new UnsupportedOperationException(StringUtils.appendClassName(MiraTroWithLocation.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    }
    return __outBundle;
  }

  @Override
  public int getActionId() {
    return R.id.navigate_to_thing_to_do_detail;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public MiraTroWithLocation getMiraTroWithLocation() {
    // The @NonNull promise holds only while the entry put by the constructor stays in the public
    // map.
    return (MiraTroWithLocation) arguments.get("thing_to_do_with_location");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object != null && NavigateToMiraTroDetail.class == object.getClass()) {
      NavigateToMiraTroDetail that = (NavigateToMiraTroDetail) object;
      // Presence is compared before value, so a removed key is not equal to a present one.
      if (arguments.containsKey("thing_to_do_with_location") != that.arguments.containsKey("thing_to_do_with_location")) {
        return false;
      }
      if (getMiraTroWithLocation() != null ? !getMiraTroWithLocation().equals(that.getMiraTroWithLocation()) : that.getMiraTroWithLocation() != null) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The value's hash, 0 when null, is passed first to StringUtils.combineHash together with 31,
    // 31 and the action id. Equal values for this action give equal hashes.
    return StringUtils.combineHash(getMiraTroWithLocation() != null ? getMiraTroWithLocation().hashCode() : 0, 31, 31, R.id.navigate_to_thing_to_do_detail);
  }

  @Override
  public String toString() {
    return StringUtils.buildStringWithInt("NavigateToMiraTroDetail(actionId=", R.id.navigate_to_thing_to_do_detail, "){miraTroWithLocation=")
        .append(getMiraTroWithLocation())
        .append("}").toString();
  }
}
