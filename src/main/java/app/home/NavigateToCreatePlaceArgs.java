/*
 * Describes the navigation action from home to the create-place screen. Its only argument is an
 * optional EditPlaceUiModel. Both constructors leave the map empty, so a model appears only when a
 * caller puts one into the public map. getArguments() always writes the model key, and equals,
 * hashCode and toString read it through the getter.
 */
package app.home;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import app.util.text.StringUtils;
import uk.co.norralio.getoutside.features.createActivity.place.EditPlaceUiModel;
import uk.os.getoutside.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

public class NavigateToCreatePlaceArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Does the same as the no-argument constructor, because the directions parameter is not read.
     */
    public NavigateToCreatePlaceArgs(HomeFragmentDirections directions) {
    }

    public NavigateToCreatePlaceArgs() {
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();

        // A stored model, or a stored null, is written as Parcelable or Serializable depending on
        // what EditPlaceUiModel implements, checked on the class.
        if (this.arguments.containsKey("edit_place_ui_model")) {
            EditPlaceUiModel editPlaceUiModel = (EditPlaceUiModel) this.arguments.get("edit_place_ui_model");

            if (Parcelable.class.isAssignableFrom(EditPlaceUiModel.class) || editPlaceUiModel == null) {
                bundle.putParcelable("edit_place_ui_model", (Parcelable) Parcelable.class.cast(editPlaceUiModel));
            } else if (Serializable.class.isAssignableFrom(EditPlaceUiModel.class)) {
                bundle.putSerializable("edit_place_ui_model", (Serializable) Serializable.class.cast(editPlaceUiModel));
            } else {
                throw new UnsupportedOperationException(StringUtils.appendClassName(EditPlaceUiModel.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            // With no entry in the map, the key is still written as a null Serializable, so the
            // Bundle always has it.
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
        return (EditPlaceUiModel) this.arguments.get("edit_place_ui_model");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && NavigateToCreatePlaceArgs.class == object.getClass()) {
            NavigateToCreatePlaceArgs createPlaceFragmentArgsNavType = (NavigateToCreatePlaceArgs) object;

            // An explicit null entry and a missing key compare unequal here, even though the
            // getter returns null for both.
            if (this.arguments.containsKey("edit_place_ui_model") != createPlaceFragmentArgsNavType.arguments.containsKey("edit_place_ui_model")) {
                return false;
            } else if (getEditPlaceUiModel() != null ? !getEditPlaceUiModel().equals(createPlaceFragmentArgsNavType.getEditPlaceUiModel()) : createPlaceFragmentArgsNavType.getEditPlaceUiModel() != null) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // With no model, combineHash receives 0, 31, 31 and the action id, so every empty instance
        // gets the same hash.
        return StringUtils.combineHash(getEditPlaceUiModel() != null ? getEditPlaceUiModel().hashCode() : 0, 31, 31,
                R.id.navigate_to_create_place);
    }

    @Override
    public String toString() {
        return StringUtils.buildStringWithInt("NavigateToCreatePlace(actionId=", R.id.navigate_to_create_place, "){editPlaceUiModel=")
                .append(getEditPlaceUiModel()).append("}").toString();
    }
}
