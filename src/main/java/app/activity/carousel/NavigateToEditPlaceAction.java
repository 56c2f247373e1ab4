/*
 * Navigation action to the place editor with one optional argument, "edit_place_ui_model". Both
 * constructors leave the arguments map empty, so getEditPlaceUiModel returns null until the key is
 * put, and getArguments still writes the key with a null value in that case. equals and hashCode
 * compare key presence first, then values.
 */
package app.activity.carousel;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uk.co.norralio.getoutside.features.createActivity.place.EditPlaceUiModel;
import uk.os.getoutside.R;

public class NavigateToEditPlaceAction implements NavDirections {

    public final HashMap arguments = new HashMap();

    /**
     * Takes and ignores the marker; it has the same effect as the no-argument constructor.
     */
    public NavigateToEditPlaceAction(ArgsMarker argsMarker) {
    }

    public NavigateToEditPlaceAction() {
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        Serializable serializable = null;
        if (this.arguments.containsKey("edit_place_ui_model")) {
            EditPlaceUiModel editPlaceUiModel = (EditPlaceUiModel) this.arguments.get("edit_place_ui_model");
            // A null model or a Parcelable type uses putParcelable; otherwise a Serializable type
            // uses putSerializable, and any other type throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(EditPlaceUiModel.class) || editPlaceUiModel == null) {
                bundle.putParcelable("edit_place_ui_model", (Parcelable) Parcelable.class.cast(editPlaceUiModel));
            } else if (Serializable.class.isAssignableFrom(EditPlaceUiModel.class)) {
                serializable = (Serializable) Serializable.class.cast(editPlaceUiModel);
                bundle.putSerializable("edit_place_ui_model", serializable);
            } else {
                throw new UnsupportedOperationException(EditPlaceUiModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // serializable is still null here, so this stores an explicit null under the key.
            bundle.putSerializable("edit_place_ui_model", serializable);
        }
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

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NavigateToEditPlaceAction.class != obj.getClass()) {
            return false;
        }
        NavigateToEditPlaceAction navigateToEditPlaceAction = (NavigateToEditPlaceAction) obj;
        // An instance that holds the key with a null value is not equal to one that lacks the key,
        // even though both getters return null.
        if (this.arguments.containsKey("edit_place_ui_model") != navigateToEditPlaceAction.arguments.containsKey("edit_place_ui_model")) {
            return false;
        }
        if (getEditPlaceUiModel() != null) {
            return getEditPlaceUiModel().equals(navigateToEditPlaceAction.getEditPlaceUiModel());
        }
        return navigateToEditPlaceAction.getEditPlaceUiModel() == null;
    }

    public int hashCode() {
        // Example: with no model the result is (31 + 0) * 31 = 961, plus the action id.
        return ((31 + (getEditPlaceUiModel() != null ? getEditPlaceUiModel().hashCode() : 0)) * 31) + R.id.navigate_to_edit_place;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NavigateToEditPlace(actionId=");
        sb.append(R.id.navigate_to_edit_place);
        sb.append("){editPlaceUiModel=");
        sb.append(getEditPlaceUiModel());
        sb.append("}");
        return sb.toString();
    }
}
