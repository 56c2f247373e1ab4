/*
 * Carries the optional edit place model for the navigate_to_edit_place action in a string-keyed
 * map. Neither constructor adds an entry, so the model is absent unless it is put into the public
 * map. getArguments always writes edit_place_ui_model to the Bundle: as a Parcelable when the
 * model class is Parcelable, otherwise as a Serializable, or as null. equals, hashCode and
 * toString all use that one entry.
 */
package app.activitydetail;

import app.util.text.StringUtils;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import uk.co.norralio.getoutside.features.createActivity.place.EditPlaceUiModel;
import uk.os.getoutside.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

public class NavigateToEditPlaceArgs implements NavDirections {
    public final HashMap arguments;

    /**
     * Builds the same empty map as the no-argument constructor below.
     */
    public NavigateToEditPlaceArgs(NavigationArgsMarker navigationArgsMarker) {
        this.arguments = new HashMap();
    }

    public NavigateToEditPlaceArgs() {
        this.arguments = new HashMap();
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Serializable serializable;
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("edit_place_ui_model")) {
            EditPlaceUiModel editPlaceUiModel = (EditPlaceUiModel) this.arguments.get("edit_place_ui_model");
            // The choice depends on the model class, not the instance. A null model is stored as a
            // null Parcelable.
            if (Parcelable.class.isAssignableFrom(EditPlaceUiModel.class) || editPlaceUiModel == null) {
                bundle.putParcelable("edit_place_ui_model", (Parcelable) Parcelable.class.cast(editPlaceUiModel));
                // The Parcelable path returns here. The putSerializable below serves the
                // Serializable case and the absent-key case.
                return bundle;
            } else if (Serializable.class.isAssignableFrom(EditPlaceUiModel.class)) {
                serializable = (Serializable) Serializable.class.cast(editPlaceUiModel);
            } else {
                // This is reached only if EditPlaceUiModel is neither Parcelable nor Serializable.
                throw new UnsupportedOperationException(StringUtils.describeClass(EditPlaceUiModel.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            // When the key is absent, null is still written under edit_place_ui_model, so the
            // Bundle always has the key.
            serializable = null;
        }
        bundle.putSerializable("edit_place_ui_model", serializable);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.navigate_to_edit_place;
    }

    @Nullable
    public EditPlaceUiModel getEditPlaceUiModel() {
        return (EditPlaceUiModel) this.arguments.get("edit_place_ui_model");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class must match, so a subclass instance never compares equal.
        if (obj == null || NavigateToEditPlaceArgs.class != obj.getClass()) {
            return false;
        }
        NavigateToEditPlaceArgs navigateToEditPlaceArgs = (NavigateToEditPlaceArgs) obj;
        // A missing key is not equal to a key holding null, even though both getters return null.
        if (this.arguments.containsKey("edit_place_ui_model") != navigateToEditPlaceArgs.arguments.containsKey("edit_place_ui_model")) {
            return false;
        }
        if (getEditPlaceUiModel() == null ? navigateToEditPlaceArgs.getEditPlaceUiModel() != null : !getEditPlaceUiModel().equals(navigateToEditPlaceArgs.getEditPlaceUiModel())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with no model, the model hash is 0, and combineHash combines it with 31, 31 and
        // the action id.
        return StringUtils.combineHash(getEditPlaceUiModel() != null ? getEditPlaceUiModel().hashCode() : 0, 31, 31, R.id.navigate_to_edit_place);
    }

    @Override
    public String toString() {
        // The builder starts with the action name, the action id and the editPlaceUiModel label.
        StringBuilder builder = StringUtils.startBuilder("NavigateToEditPlace(actionId=", R.id.navigate_to_edit_place, "){editPlaceUiModel=");
        builder.append(getEditPlaceUiModel());
        builder.append("}");
        return builder.toString();
    }
}
