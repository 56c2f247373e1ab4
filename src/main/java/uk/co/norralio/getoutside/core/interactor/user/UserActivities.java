/*
 * The string IDs of events, places and routes tied to a user, as Gson reads them from JSON, with
 * getForKind picking one of those lists for an ActivityKind. Equality and hashing compare the
 * three lists element by element, in order.
 */
package uk.co.norralio.getoutside.core.interactor.user;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A collection of the IDs of all the activities that a user has authored, bookmarked, or been
 * invited to.
 */
public final class UserActivities implements Serializable {

  @SerializedName("events")
  @NotNull
  private List<String> events;
  @SerializedName("places")
  @NotNull
  private List<String> places;
  @SerializedName("routes")
  @NotNull
  private List<String> routes;

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof UserActivities)) return false;
    UserActivities otherUserActivities = (UserActivities) other;
    if (!Intrinsics.areEqual(events, otherUserActivities.events)) return false;
    if (!Intrinsics.areEqual(places, otherUserActivities.places)) return false;
    if (!Intrinsics.areEqual(routes, otherUserActivities.routes)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = events.hashCode();
    result = 31 * result + places.hashCode();
    result = 31 * result + routes.hashCode();
    return result;
  }

  @NotNull
  @Override
  public String toString() {
    return "UserActivities("
        + "events=" + events + ", "
        + "places=" + places + ", "
        + "routes=" + routes + ')';
  }

  /**
   * Gets the correct list of activities by kind.
   */
  @NotNull
  public final List<String> getForKind(@NotNull ActivityKind activitykind) {
    // Depends on the declaration order of ActivityKind, not its names: reordering its constants
    // changes which list each kind gets.
    Intrinsics.checkNotNullParameter(activitykind, "activitykind");
    // Selected by the ordinal of the kind: routes, places, events.
    switch (activitykind.ordinal()) {
      case 0: {
        return routes;
      }

      case 1: {
        return places;
      }
      case 2: {
        return events;
      }

      // A kind at ordinal 3 or later gets Kotlin's shared read-only empty list instead of null, so
      // callers can iterate without a check.
      default:
      {
        return EmptyList.INSTANCE;
      }
    }
  }

  /**
   * These getters, like getForKind, return the stored lists themselves, so if a caller modifies
   * one, this object's equality and hash change with it.
   */
  @NotNull
  public final List<String> getEvents() {
    return events;
  }

  @NotNull
  public final List<String> getPlaces() {
    return places;
  }

  @NotNull
  public final List<String> getRoutes() {
    return routes;
  }
}
