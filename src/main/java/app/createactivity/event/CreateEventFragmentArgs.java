/*
 * Holds the navigation arguments for CreateEventFragment in a string-keyed map that fromBundle
 * fills and typed getters read back. fromBundle requires a non-null event_type and treats
 * edit_event_ui_model as optional, storing null when it is absent, so both keys exist after
 * parsing. equals, hashCode and toString use only the two getters' values, plus key presence in
 * equals.
 */
package app.createactivity.event;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import app.util.text.StringUtils;
import uk.co.norralio.getoutside.core.interactor.activities.model.ActivityVisibility;
import uk.co.norralio.getoutside.features.createActivity.event.EditEventUiModel;

/**
 * Navigation arguments of CreateEventFragment.
 */
public class CreateEventFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name, so values come back as Object and each getter casts them; it
   * is public and mutable after parsing.
   */
  public final HashMap arguments = new HashMap();

  public CreateEventFragmentArgs() {
  }

  @NonNull
  public static CreateEventFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CreateEventFragmentArgs __result = new CreateEventFragmentArgs();
    // event_type is required: a missing key or a null value both throw IllegalArgumentException,
    // so a successful fromBundle always has a non-null event type.
    if (StringUtils.bundleContainsKey(CreateEventFragmentArgs.class, bundle, "event_type")) {
      // Checks that the type can travel in a Bundle; if ActivityVisibility is neither Parcelable
      // nor Serializable, parsing throws UnsupportedOperationException before any cast.
      if (!Parcelable.class.isAssignableFrom(ActivityVisibility.class) && !Serializable.class.isAssignableFrom(ActivityVisibility.class)) {
        throw new UnsupportedOperationException(StringUtils.appendClassName(ActivityVisibility.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
      ActivityVisibility eventType = (ActivityVisibility) bundle.get("event_type");
      if (eventType == null) {
        throw new IllegalArgumentException("Argument \"event_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("event_type", eventType);
    } else {
      throw new IllegalArgumentException("Required argument \"event_type\" is missing and does not have an android:defaultValue");
    }
    // The edit model is optional; when it is absent, null is stored under its key, so
    // getEditEventUiModel returns null and the key still counts as present in equals.
    if (bundle.containsKey("edit_event_ui_model")) {
      if (!Parcelable.class.isAssignableFrom(EditEventUiModel.class) && !Serializable.class.isAssignableFrom(EditEventUiModel.class)) {
        throw new UnsupportedOperationException(StringUtils.appendClassName(EditEventUiModel.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
      EditEventUiModel editEventUiModel = (EditEventUiModel) bundle.get("edit_event_ui_model");
      __result.arguments.put("edit_event_ui_model", editEventUiModel);
    } else {
      __result.arguments.put("edit_event_ui_model", null);
    }
    return __result;
  }

  @Nullable
  public EditEventUiModel getEditEventUiModel() {
    return (EditEventUiModel) arguments.get("edit_event_ui_model");
  }

  @NonNull
  public ActivityVisibility getEventType() {
    return (ActivityVisibility) arguments.get("event_type");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || CreateEventFragmentArgs.class != object.getClass()) {
        return false;
    }
    CreateEventFragmentArgs that = (CreateEventFragmentArgs) object;
    // Key presence is compared before values, so a map holding a key mapped to null differs from
    // one lacking the key, though both getters return null.
    if (arguments.containsKey("event_type") != that.arguments.containsKey("event_type")) {
      return false;
    }
    if (getEventType() != null ? !getEventType().equals(that.getEventType()) : that.getEventType() != null) {
      return false;
    }
    if (arguments.containsKey("edit_event_ui_model") != that.arguments.containsKey("edit_event_ui_model")) {
      return false;
    }
    if (getEditEventUiModel() != null ? !getEditEventUiModel().equals(that.getEditEventUiModel()) : that.getEditEventUiModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int __result = 1;
    // Hashes with a multiplier of 31 over the same two values that equals compares, with null
    // counting as 0; key presence is left out, and equal objects still get equal hashes.
    __result = 31 * __result + (getEventType() != null ? getEventType().hashCode() : 0);
    __result = 31 * __result + (getEditEventUiModel() != null ? getEditEventUiModel().hashCode() : 0);
    return __result;
  }

  @Override
  public String toString() {
    return StringUtils.newBuilderWith("CreateEventFragmentArgs{")
        .append("eventType=")
        .append(getEventType())
        .append(", editEventUiModel=")
        .append(getEditEventUiModel())
        .append("}")
        .toString();
  }
}
