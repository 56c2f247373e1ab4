/*
 * Navigation directions for the navigate_to_create_place action, carrying one optional edit model
 * in an untyped map. getArguments turns the map into a Bundle, and equals, hashCode and toString
 * read the model through the nullable getter.
 */
package app.createactivity.privacy;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uk.co.norralio.getoutside.features.createActivity.place.EditPlaceUiModel;
import uk.os.getoutside.R;

public class NavigateToCreatePlaceArgs implements NavDirections {
    /**
     * Starts empty, and neither constructor adds to it.
     */
    public final HashMap args = new HashMap();

    /**
     * The marker parameter is ignored; this overload behaves exactly like the no-argument
     * constructor.
     */
    public NavigateToCreatePlaceArgs(DefaultArgsMarker defaultArgsMarker) {
    }

    public NavigateToCreatePlaceArgs() {
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.args.containsKey("edit_place_ui_model")) {
            EditPlaceUiModel editPlaceUiModel = (EditPlaceUiModel) this.args.get("edit_place_ui_model");
            // Parcelable types or a null value are stored as parcelables, other Serializable types
            // as serializable, and anything else throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(EditPlaceUiModel.class) || editPlaceUiModel == null) {
                bundle.putParcelable("edit_place_ui_model", (Parcelable) Parcelable.class.cast(editPlaceUiModel));
            } else if (Serializable.class.isAssignableFrom(EditPlaceUiModel.class)) {
                bundle.putSerializable("edit_place_ui_model", (Serializable) Serializable.class.cast(editPlaceUiModel));
            } else {
                throw new UnsupportedOperationException(EditPlaceUiModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Without an edit model the key is still written as null, so the bundle always holds
            // edit_place_ui_model.
            bundle.putSerializable("edit_place_ui_model", null);
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.navigate_to_create_place;
    }

    @Nullable
    public EditPlaceUiModel getEditPlaceUiModel() {
        return (EditPlaceUiModel) this.args.get("edit_place_ui_model");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NavigateToCreatePlaceArgs.class != obj.getClass()) {
            return false;
        }
        NavigateToCreatePlaceArgs navigateToCreatePlaceArgs = (NavigateToCreatePlaceArgs) obj;
        // Presence is compared first because the getter returns null both for an absent key and
        // for a stored null.
        if (this.args.containsKey("edit_place_ui_model") != navigateToCreatePlaceArgs.args.containsKey("edit_place_ui_model")) {
            return false;
        }
        if (getEditPlaceUiModel() != null) {
            if (!getEditPlaceUiModel().equals(navigateToCreatePlaceArgs.getEditPlaceUiModel())) {
                return false;
            }
        } else if (navigateToCreatePlaceArgs.getEditPlaceUiModel() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the edit model hash (0 when null) with the action id; with no model this is
        // 31*31 = 961 plus the action id.
        return ((31 + (getEditPlaceUiModel() != null ? getEditPlaceUiModel().hashCode() : 0)) * 31) + R.id.navigate_to_create_place;
    }

    @Override
    public String toString() {
        return "NavigateToCreatePlace(actionId=" + R.id.navigate_to_create_place + "){editPlaceUiModel=" + getEditPlaceUiModel() + "}";
    }
}
