/*
 * Value types for what the location search map screen posts. Events such as a new location, an
 * error message or an empty state go to the view model's events. Navigation and selection actions
 * go to its actions. Both LiveData are set by listeners such as DoneMenuItemListener and
 * ClearSelectionClickListener, and observers decide what each type means by its class.
 */
package app.locationsearch.map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.home.model.DetailedItem;
import kotlin.jvm.internal.Intrinsics;
import uk.co.norralio.getoutside.core.interactor.location.UserLocation;

import app.util.text.StringUtils;

/**
 * Base for the values posted to the view model's events; the fragment observes it by subtype.
 */
public abstract class LocationSearchMapEvent {

  public LocationSearchMapEvent() {
  }

  /**
   * UpdateLocationEvent is an event that carries a location.
   */
  public static final class UpdateLocationEvent extends LocationSearchMapEvent {
    @NotNull
    public final UserLocation location;

    /**
     * @param location the location of the event
     */
    public UpdateLocationEvent(@NotNull UserLocation location) {
      this.location = location;
    }

    /**
     * Two UpdateLocationEvents are equal when their locations are equal under UserLocation.equals.
     */
    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof UpdateLocationEvent)) {
        return false;
      }
      UpdateLocationEvent that = (UpdateLocationEvent) other;
      if (!Intrinsics.areEqual(location, that.location)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the location's hash so equal events hash alike.
      return location.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
      // Produces text such as "UpdateLocation(location=...)" with the location's own toString.
      return StringUtils.newBuilderWith("UpdateLocation(location=").append(location).append(')').toString();
    }
  }

  /**
   * ErrorEvent describes an error.
   */
  public static final class ErrorEvent extends LocationSearchMapEvent {
    @NotNull
    public final String message;

    /**
     * @param message the error message
     */
    public ErrorEvent(@NotNull String message) {
      this.message = message;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof ErrorEvent)) {
        return false;
      }
      ErrorEvent that = (ErrorEvent) other;
      // Equality is by message text alone.
      if (!Intrinsics.areEqual(message, that.message)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return message.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
      // Produces text of the form "Error(message=...)".
      return StringUtils.appendAndBuild(StringUtils.newBuilderWith("Error(message="), message, ')');
    }
  }

  /**
   * EmptyEvent is an event which has no value.
   */
  public static final class EmptyEvent extends LocationSearchMapEvent {
    /**
     * EmptyEvent does not override equals, so only this shared instance compares equal to itself;
     * callers should post INSTANCE.
     */
    @NotNull
    public static final EmptyEvent INSTANCE = new EmptyEvent();

    public EmptyEvent() {
    }
  }

  /**
   * Base for the values posted to the view model's actions, a channel separate from events; it
   * does not extend LocationSearchMapEvent.
   */
  public abstract static class LocationSearchAction {

    public LocationSearchAction() {
    }

    /**
     * ClearAction is an action that describes clearing the current location search selection from
     * the map.
     */
    public static final class ClearAction extends LocationSearchAction {
      /**
       * Shared instance emitted by ClearSelectionClickListener after the markers have been
       * cleared.
       */
      @NotNull
      public static final ClearAction INSTANCE = new ClearAction();

      public ClearAction() {
      }
    }

    /**
     * SelectedActivityAction describes an action where an activity has been selected by the user.
     */
    public static final class SelectedActivityAction extends LocationSearchAction {
      @NotNull
      public final DetailedItem detailedItem;

      /**
       * @param detailedItem the detailed information for the selected activity
       */
      public SelectedActivityAction(@NotNull DetailedItem detailedItem) {
        this.detailedItem = detailedItem;
      }

      @Override
      public int hashCode() {
        // The hash is the item's id field, so actions for items with the same id hash alike.
        return detailedItem.id;
      }

      @Override
      public boolean equals(@Nullable Object other) {
        if (this == other) {
          return true;
        }
        if (!(other instanceof SelectedActivityAction)) {
          return false;
        }
        SelectedActivityAction that = (SelectedActivityAction) other;
        // Equality is delegated to DetailedItem.equals.
        if (!Intrinsics.areEqual(detailedItem, that.detailedItem)) {
          return false;
        }
        return true;
      }

      @Override
      @NotNull
      public String toString() {
        return StringUtils.newBuilderWith("SelectedActivity(detailedItem=").append(detailedItem).append(')').toString();
      }
    }

    /**
     * BackAction describes moving back in the app with a location.
     */
    public static final class BackAction extends LocationSearchAction {
      @NotNull
      public final UserLocation userLocation;

      /**
       * @param userLocation the location to use as the current location
       */
      public BackAction(@NotNull UserLocation userLocation) {
        this.userLocation = userLocation;
      }

      @Override
      public boolean equals(@Nullable Object other) {
        if (this == other) {
          return true;
        }
        if (!(other instanceof BackAction)) {
          return false;
        }
        BackAction that = (BackAction) other;
        if (!Intrinsics.areEqual(userLocation, that.userLocation)) {
          return false;
        }
        return true;
      }

      @Override
      public int hashCode() {
        // Uses the location's hash so equal actions hash alike.
        return userLocation.hashCode();
      }

      @Override
      @NotNull
      public String toString() {
        return StringUtils.newBuilderWith("Back(userLocation=").append(userLocation).append(')').toString();
      }
    }
  }
}
