/*
 * Describes the navigation action from home to the create-event screen. It carries a required
 * ActivityVisibility and an optional EditEventUiModel. The constructor stores only the visibility,
 * so the model is present only if a caller puts it into the public map. getArguments() chooses
 * Parcelable or Serializable for each value by testing the declared class, and it always writes
 * the model key, using null when there is no model. equals, hashCode and toString read the values
 * through the getters.
 */
package app.home;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import app.util.text.StringUtils;
import uk.co.norralio.getoutside.core.interactor.activities.model.ActivityVisibility;
import uk.co.norralio.getoutside.features.createActivity.event.EditEventUiModel;
import uk.os.getoutside.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

public class NavigateToCreateEventArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * The event type is required, and a null value throws before anything is stored.
     */
    public NavigateToCreateEventArgs(ActivityVisibility eventType, HomeFragmentDirections directions) {
        if (eventType == null) {
            throw new IllegalArgumentException("Argument \"event_type\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("event_type", eventType);
        }
    }

    @Nullable
    public EditEventUiModel getEditEventUiModel() {
        // Returns null unless edit_event_ui_model has been put into the map, because the
        // constructor never sets it.
        return (EditEventUiModel) this.arguments.get("edit_event_ui_model");
    }

    @NonNull
    public ActivityVisibility getEventType() {
        return (ActivityVisibility) this.arguments.get("event_type");
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();

        if (this.arguments.containsKey("event_type")) {
            ActivityVisibility activityVisibility = (ActivityVisibility) this.arguments.get("event_type");

            // The branch is chosen from the class, not the value. A null event type still goes
            // through putParcelable as a null entry.
            if (Parcelable.class.isAssignableFrom(ActivityVisibility.class) || activityVisibility == null) {
                bundle.putParcelable("event_type", (Parcelable) Parcelable.class.cast(activityVisibility));
            } else if (Serializable.class.isAssignableFrom(ActivityVisibility.class)) {
                bundle.putSerializable("event_type", (Serializable) Serializable.class.cast(activityVisibility));
            } else {
                throw new UnsupportedOperationException(StringUtils.appendClassName(ActivityVisibility.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }

        // A present model, even a null one, is copied using the same class-based choice as the
        // event type.
        if (this.arguments.containsKey("edit_event_ui_model")) {
            EditEventUiModel editEventUiModel = (EditEventUiModel) this.arguments.get("edit_event_ui_model");

            if (Parcelable.class.isAssignableFrom(EditEventUiModel.class) || editEventUiModel == null) {
                bundle.putParcelable("edit_event_ui_model", (Parcelable) Parcelable.class.cast(editEventUiModel));
            } else if (Serializable.class.isAssignableFrom(EditEventUiModel.class)) {
                bundle.putSerializable("edit_event_ui_model", (Serializable) Serializable.class.cast(editEventUiModel));
            } else {
                throw new UnsupportedOperationException(StringUtils.appendClassName(EditEventUiModel.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            // With no model in the map, the key is still written with a null value, so the
            // receiver always finds edit_event_ui_model.
            bundle.putSerializable("edit_event_ui_model", null);
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.navigate_to_create_event;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && NavigateToCreateEventArgs.class == object.getClass()) {
            NavigateToCreateEventArgs createEventFragmentArgsNavType = (NavigateToCreateEventArgs) object;

            if (this.arguments.containsKey("event_type") != createEventFragmentArgsNavType.arguments.containsKey("event_type")) {
                return false;
            } else if (getEventType() != null ? !getEventType().equals(createEventFragmentArgsNavType.getEventType()) : createEventFragmentArgsNavType.getEventType() != null) {
                return false;
            } else if (this.arguments.containsKey("edit_event_ui_model") != createEventFragmentArgsNavType.arguments.containsKey("edit_event_ui_model")) {
                return false;
            } else if (getEditEventUiModel() != null ? !getEditEventUiModel().equals(createEventFragmentArgsNavType.getEditEventUiModel()) : createEventFragmentArgsNavType.getEditEventUiModel() != null) {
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
        // Folds in the event-type hash, or 0 for null, as 31 + h, then multiplies by 31 and passes
        // that with the model hash and the action id to combineHash.
        int result = 31 + (getEventType() != null ? getEventType().hashCode() : 0);
        return StringUtils.combineHash(result * 31, getEditEventUiModel() != null ? getEditEventUiModel().hashCode() : 0, 31,
                R.id.navigate_to_create_event);
    }

    @Override
    public String toString() {
        return StringUtils.buildStringWithInt("NavigateToCreateEvent(actionId=", R.id.navigate_to_create_event, "){eventType=")
                .append(getEventType()).append(", editEventUiModel=").append(getEditEventUiModel()).append("}").toString();
    }
}
