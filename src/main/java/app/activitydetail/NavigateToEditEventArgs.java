/*
 * Carries the arguments for the navigate_to_edit_event navigation action: a required event type
 * and an optional edit event model, kept in a string-keyed map. getArguments turns them into a
 * Bundle, choosing putParcelable or putSerializable from each declared class. equals, hashCode and
 * toString compare and print the same two entries. The constructor stores only the event type, so
 * edit_event_ui_model is absent unless it is put into the public map directly.
 */
package app.activitydetail;

import app.util.text.StringUtils;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import uk.co.norralio.getoutside.core.interactor.activities.model.ActivityVisibility;
import uk.co.norralio.getoutside.features.createActivity.event.EditEventUiModel;
import uk.os.getoutside.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

public class NavigateToEditEventArgs implements NavDirections {
    /**
     * The keys are the navigation argument names, and the same strings are used as Bundle keys.
     */
    public final HashMap arguments = new HashMap();

    /**
     * A null eventType throws IllegalArgumentException, so event_type is present after
     * construction.
     */
    public NavigateToEditEventArgs(ActivityVisibility eventType, NavigationArgsMarker navigationArgsMarker) {
        if (eventType != null) {
            this.arguments.put("event_type", eventType);
            return;
        }
        throw new IllegalArgumentException("Argument \"event_type\" is marked as non-null but was passed a null value.");
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("event_type")) {
            ActivityVisibility activityVisibility = (ActivityVisibility) this.arguments.get("event_type");
            // The class test is static, so the branch depends on whether ActivityVisibility
            // implements Parcelable. A null value also takes the Parcelable path and stores null.
            if (Parcelable.class.isAssignableFrom(ActivityVisibility.class) || activityVisibility == null) {
                bundle.putParcelable("event_type", (Parcelable) Parcelable.class.cast(activityVisibility));
            } else if (Serializable.class.isAssignableFrom(ActivityVisibility.class)) {
                bundle.putSerializable("event_type", (Serializable) Serializable.class.cast(activityVisibility));
            } else {
                // This is reached only if the type is neither Parcelable nor Serializable.
                throw new UnsupportedOperationException(StringUtils.describeClass(ActivityVisibility.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        Serializable serializable;
        if (this.arguments.containsKey("edit_event_ui_model")) {
            EditEventUiModel editEventUiModel = (EditEventUiModel) this.arguments.get("edit_event_ui_model");
            if (Parcelable.class.isAssignableFrom(EditEventUiModel.class) || editEventUiModel == null) {
                // Returns early here. The trailing putSerializable below covers the Serializable
                // case and the absent-key case.
                bundle.putParcelable("edit_event_ui_model", (Parcelable) Parcelable.class.cast(editEventUiModel));
                return bundle;
            } else if (Serializable.class.isAssignableFrom(EditEventUiModel.class)) {
                serializable = (Serializable) Serializable.class.cast(editEventUiModel);
            } else {
                throw new UnsupportedOperationException(StringUtils.describeClass(EditEventUiModel.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            // When the model was never set, the key is still written with a null Serializable, so
            // the Bundle always contains edit_event_ui_model.
            serializable = null;
        }
        bundle.putSerializable("edit_event_ui_model", serializable);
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
        // The constructor rejects null, so this returns the stored type unless the public map was
        // changed.
        return (ActivityVisibility) this.arguments.get("event_type");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class must match, so a subclass instance never compares equal.
        if (obj == null || NavigateToEditEventArgs.class != obj.getClass()) {
            return false;
        }
        NavigateToEditEventArgs navigateToEditEventArgs = (NavigateToEditEventArgs) obj;
        // Key presence is compared as well as the value, so a missing key and a key holding null
        // are not equal.
        if (this.arguments.containsKey("event_type") != navigateToEditEventArgs.arguments.containsKey("event_type")) {
            return false;
        }
        if (getEventType() == null ? navigateToEditEventArgs.getEventType() != null : !getEventType().equals(navigateToEditEventArgs.getEventType())) {
            return false;
        }
        if (this.arguments.containsKey("edit_event_ui_model") != navigateToEditEventArgs.arguments.containsKey("edit_event_ui_model")) {
            return false;
        }
        if (getEditEventUiModel() == null ? navigateToEditEventArgs.getEditEventUiModel() != null : !getEditEventUiModel().equals(navigateToEditEventArgs.getEditEventUiModel())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // Example: with no event type and no model, (0 + 31) * 31 = 961 is the running hash, and 0
        // is passed for the model.
        int hashCode = ((getEventType() != null ? getEventType().hashCode() : 0) + 31) * 31;
        if (getEditEventUiModel() != null) {
            i = getEditEventUiModel().hashCode();
        }
        // The action id is the same for every instance, so objects that compare equal still hash
        // alike.
        return StringUtils.combineHash(hashCode, i, 31, R.id.navigate_to_edit_event);
    }

    @Override
    public String toString() {
        // The builder starts with the action name, the action id and the eventType label. The two
        // values are appended after it.
        StringBuilder builder = StringUtils.startBuilder("NavigateToEditEvent(actionId=", R.id.navigate_to_edit_event, "){eventType=");
        builder.append(getEventType());
        builder.append(", editEventUiModel=");
        builder.append(getEditEventUiModel());
        builder.append("}");
        return builder.toString();
    }
}
