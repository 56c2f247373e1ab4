/*
 * Navigation directions for the navigate_to_create_event action. The required visibility and an
 * optional edit model are kept in an untyped map and copied into a Bundle when arguments are
 * requested. Equality, hashing and string output all read through the typed getters, so they see
 * null for a key the map lacks.
 */
package app.createactivity.privacy;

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

public class NavigateToCreateEventArgs implements NavDirections {
    /**
     * Keyed by argument name; the constructor sets event_type, and edit_event_ui_model is read
     * only if it is present.
     */
    public final HashMap args = new HashMap();

    /**
     * Rejects a null visibility with IllegalArgumentException before anything is stored; the
     * marker argument is ignored.
     */
    public NavigateToCreateEventArgs(ActivityVisibility activityVisibility, DefaultArgsMarker defaultArgsMarker) {
        if (activityVisibility != null) {
            this.args.put("event_type", activityVisibility);
            return;
        }
        throw new IllegalArgumentException("Argument \"event_type\" is marked as non-null but was passed a null value.");
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.args.containsKey("event_type")) {
            ActivityVisibility activityVisibility = (ActivityVisibility) this.args.get("event_type");
            // Parcelable types, or a null value, are stored as parcelables; otherwise a
            // Serializable type is stored as serializable, and any other type throws
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(ActivityVisibility.class) || activityVisibility == null) {
                bundle.putParcelable("event_type", (Parcelable) Parcelable.class.cast(activityVisibility));
            } else if (Serializable.class.isAssignableFrom(ActivityVisibility.class)) {
                bundle.putSerializable("event_type", (Serializable) Serializable.class.cast(activityVisibility));
            } else {
                throw new UnsupportedOperationException(ActivityVisibility.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.args.containsKey("edit_event_ui_model")) {
            EditEventUiModel editEventUiModel = (EditEventUiModel) this.args.get("edit_event_ui_model");
            if (Parcelable.class.isAssignableFrom(EditEventUiModel.class) || editEventUiModel == null) {
                bundle.putParcelable("edit_event_ui_model", (Parcelable) Parcelable.class.cast(editEventUiModel));
            } else if (Serializable.class.isAssignableFrom(EditEventUiModel.class)) {
                bundle.putSerializable("edit_event_ui_model", (Serializable) Serializable.class.cast(editEventUiModel));
            } else {
                throw new UnsupportedOperationException(EditEventUiModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // When no edit model was supplied, the key is still written with a null value, so the
            // bundle always contains edit_event_ui_model.
            bundle.putSerializable("edit_event_ui_model", null);
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.navigate_to_create_event;
    }

    @NonNull
    public ActivityVisibility getEventType() {
        return (ActivityVisibility) this.args.get("event_type");
    }

    @Nullable
    public EditEventUiModel getEditEventUiModel() {
        // Returns null both when the key is absent and when it maps to null.
        return (EditEventUiModel) this.args.get("edit_event_ui_model");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NavigateToCreateEventArgs.class != obj.getClass()) {
            return false;
        }
        NavigateToCreateEventArgs navigateToCreateEventArgs = (NavigateToCreateEventArgs) obj;
        // Key presence is checked apart from the value, because the getters return null both for
        // an absent key and for a stored null.
        if (this.args.containsKey("event_type") != navigateToCreateEventArgs.args.containsKey("event_type")) {
            return false;
        }
        if (getEventType() != null) {
            if (!getEventType().equals(navigateToCreateEventArgs.getEventType())) {
                return false;
            }
        } else if (navigateToCreateEventArgs.getEventType() != null) {
            return false;
        }
        if (this.args.containsKey("edit_event_ui_model") != navigateToCreateEventArgs.args.containsKey("edit_event_ui_model")) {
            return false;
        }
        if (getEditEventUiModel() != null) {
            if (!getEditEventUiModel().equals(navigateToCreateEventArgs.getEditEventUiModel())) {
                return false;
            }
        } else if (navigateToCreateEventArgs.getEditEventUiModel() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds in the event type, then the edit model (0 for null), then the action id, each with
        // multiplier 31. With an event type hash of 5 and no edit model: 31+5 = 36, 36*31 = 1116,
        // 1116*31 = 34596, plus the action id. Overflow wraps silently.
        return ((31 * (31 + (getEventType() != null ? getEventType().hashCode() : 0)) + (getEditEventUiModel() != null ? getEditEventUiModel().hashCode() : 0)) * 31) + R.id.navigate_to_create_event;
    }

    @Override
    public String toString() {
        return "NavigateToCreateEvent(actionId=" + R.id.navigate_to_create_event + "){eventType=" + getEventType() + ", editEventUiModel=" + getEditEventUiModel() + "}";
    }
}
