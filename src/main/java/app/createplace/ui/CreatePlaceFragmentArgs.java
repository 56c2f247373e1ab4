/*
 * Holds the navigation argument for the create-place screen, an optional EditPlaceUiModel stored
 * under the key edit_place_ui_model. fromBundle reads it from a Bundle, and equality, hashing and
 * toString all come from that single value.
 */
package app.createplace.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import app.util.text.StringUtils;

import java.io.Serializable;
import java.util.HashMap;

import uk.co.norralio.getoutside.features.createActivity.place.EditPlaceUiModel;

public class CreatePlaceFragmentArgs implements NavArgs {
    /**
     * Untyped map keyed by argument name. After fromBundle the key is always present and holds
     * null when the bundle lacked it.
     */
    public final HashMap values = new HashMap();

    @NonNull
    public static CreatePlaceFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CreatePlaceFragmentArgs createPlaceFragmentArgs = new CreatePlaceFragmentArgs();
        // The bundle check decides between copying the model out of the bundle and storing null
        // under the key.
        if (StringUtils.hasArgument(CreatePlaceFragmentArgs.class, bundle, "edit_place_ui_model")) {
            // The model type must be Parcelable or Serializable to travel in a Bundle. If it is
            // neither, fromBundle throws UnsupportedOperationException with the class name in the
            // message.
            if (!Parcelable.class.isAssignableFrom(EditPlaceUiModel.class) && !Serializable.class.isAssignableFrom(EditPlaceUiModel.class)) {
                throw new UnsupportedOperationException(StringUtils.appendClassName(EditPlaceUiModel.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            EditPlaceUiModel editPlaceUiModel = (EditPlaceUiModel) bundle.get("edit_place_ui_model");
            createPlaceFragmentArgs.values.put("edit_place_ui_model", editPlaceUiModel);
            return createPlaceFragmentArgs;
        }
        createPlaceFragmentArgs.values.put("edit_place_ui_model", null);
        return createPlaceFragmentArgs;
    }

    @Nullable
    public EditPlaceUiModel getEditPlaceUiModel() {
        return (EditPlaceUiModel) this.values.get("edit_place_ui_model");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && CreatePlaceFragmentArgs.class == object.getClass()) {
            CreatePlaceFragmentArgs createPlaceFragmentArgs = (CreatePlaceFragmentArgs) object;
            // Key presence is compared first, so an instance made with new and never filled
            // differs from one made by fromBundle, even when both models are null.
            if (this.values.containsKey("edit_place_ui_model") != createPlaceFragmentArgs.values.containsKey("edit_place_ui_model")) {
                return false;
            }
            return getEditPlaceUiModel() != null ? getEditPlaceUiModel().equals((Object)createPlaceFragmentArgs.getEditPlaceUiModel()) : createPlaceFragmentArgs.getEditPlaceUiModel() == null;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Consistent with equals on the model: the hash is 31 plus the model's hash, for example
        // 31 when no model is set.
        return ((1 * 31) + (getEditPlaceUiModel() != null ? getEditPlaceUiModel().hashCode() : 0));
    }

    @Override
    public String toString() {
        StringBuilder newBuilderWith = StringUtils.newBuilderWith("CreatePlaceFragmentArgs{editPlaceUiModel=");
        newBuilderWith.append(getEditPlaceUiModel());
        newBuilderWith.append("}");
        return newBuilderWith.toString();
    }
}
