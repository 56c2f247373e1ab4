/*
 * Navigation action to the event editor that packs its arguments into a Bundle for the
 * navigate_to_edit_event destination. The constructor stores the required "event_type" value;
 * "edit_event_ui_model" is optional, and getEditEventUiModel returns null when it is absent.
 * getArguments picks putParcelable or putSerializable for each value by checking declared types,
 * and equals and hashCode compare key presence as well as values.
 */
package app.activity.carousel;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uk.co.norralio.getoutside.core.interactor.activities.model.ActivityVisibility;
import uk.co.norralio.getoutside.features.createActivity.event.EditEventUiModel;
import uk.os.getoutside.R;

public class NavigateToEditEventAction implements NavDirections {

    /**
     * Maps argument names to values; the constructor sets only "event_type".
     */
    public final HashMap arguments = new HashMap();

    /**
     * The marker argument is ignored; a null visibility is rejected with IllegalArgumentException,
     * so getEventType never returns null on a constructed instance.
     */
    public NavigateToEditEventAction(ActivityVisibility activityVisibility, ArgsMarker argsMarker) {
        if (activityVisibility != null) {
            this.arguments.put("event_type", activityVisibility);
            return;
        }
        throw new IllegalArgumentException("Argument \"event_type\" is marked as non-null but was passed a null value.");
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        Serializable serializable = null;
        if (this.arguments.containsKey("event_type")) {
            ActivityVisibility activityVisibility = (ActivityVisibility) this.arguments.get("event_type");
            // Branch order: a null value or a Parcelable type goes through putParcelable;
            // otherwise a Serializable type uses putSerializable, and any other type throws
            // UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(ActivityVisibility.class) && activityVisibility != null) {
                if (Serializable.class.isAssignableFrom(ActivityVisibility.class)) {
                    bundle.putSerializable("event_type", (Serializable) Serializable.class.cast(activityVisibility));
                } else {
                    throw new UnsupportedOperationException(ActivityVisibility.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("event_type", (Parcelable) Parcelable.class.cast(activityVisibility));
            }
        }
        // Same selection for the optional model, except that the Parcelable type check comes
        // before the null check.
        if (this.arguments.containsKey("edit_event_ui_model")) {
            EditEventUiModel editEventUiModel = (EditEventUiModel) this.arguments.get("edit_event_ui_model");
            if (Parcelable.class.isAssignableFrom(EditEventUiModel.class) || editEventUiModel == null) {
                bundle.putParcelable("edit_event_ui_model", (Parcelable) Parcelable.class.cast(editEventUiModel));
            } else if (Serializable.class.isAssignableFrom(EditEventUiModel.class)) {
                serializable = (Serializable) Serializable.class.cast(editEventUiModel);
                bundle.putSerializable("edit_event_ui_model", serializable);
            } else {
                throw new UnsupportedOperationException(EditEventUiModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // When the model was never set, serializable is still null, so the key is written with
            // a null value and the receiver always finds "edit_event_ui_model" in the bundle.
            bundle.putSerializable("edit_event_ui_model", serializable);
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.navigate_to_edit_event;
    }

    @Nullable
    public EditEventUiModel getEditEventUiModel() {
        return (EditEventUiModel) this.arguments.get("edit_event_ui_model");
    }

    @NonNull
    public ActivityVisibility getEventType() {
        return (ActivityVisibility) this.arguments.get("event_type");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NavigateToEditEventAction.class != obj.getClass()) {
            return false;
        }
        NavigateToEditEventAction navigateToEditEventAction = (NavigateToEditEventAction) obj;
        // Two actions are equal only if both have or both lack each key and the stored values
        // match, with null equal to null.
        if (this.arguments.containsKey("event_type") != navigateToEditEventAction.arguments.containsKey("event_type")) {
            return false;
        }
        if (getEventType() != null) {
            if (!getEventType().equals(navigateToEditEventAction.getEventType())) {
                return false;
            }
        } else if (navigateToEditEventAction.getEventType() != null) {
            return false;
        }
        if (this.arguments.containsKey("edit_event_ui_model") != navigateToEditEventAction.arguments.containsKey("edit_event_ui_model")) {
            return false;
        }
        if (getEditEventUiModel() != null) {
            return getEditEventUiModel().equals(navigateToEditEventAction.getEditEventUiModel());
        }
        return navigateToEditEventAction.getEditEventUiModel() == null;
    }

    public int hashCode() {
        int i = 0;
        int hashCode = 31 + (getEventType() != null ? getEventType().hashCode() : 0);
        if (getEditEventUiModel() != null) {
            i = getEditEventUiModel().hashCode();
        }
        // Example: an event type hashing to 1 and no model give ((32 * 31) + 0) * 31 = 30752, plus
        // the action id.
        return (((hashCode * 31) + i) * 31) + R.id.navigate_to_edit_event;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Output looks like NavigateToEditEvent(actionId=<id>){eventType=...,
        // editEventUiModel=...}.
        sb.append("NavigateToEditEvent(actionId=");
        sb.append(R.id.navigate_to_edit_event);
        sb.append("){eventType=");
        sb.append(getEventType());
        sb.append(", editEventUiModel=");
        sb.append(getEditEventUiModel());
        sb.append("}");
        return sb.toString();
    }
}
