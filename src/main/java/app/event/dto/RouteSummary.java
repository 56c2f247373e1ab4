/*
 * Holds a route summary that Gson reads from JSON, including an owner flag, and identifies it by
 * route id alone. Because equals and hashCode look only at routeId, summaries with the same id
 * count as duplicates in sets and map keys even when their names or distances differ. Serializable
 * is declared, so the held lists must be serializable at runtime too.
 */
package app.event.dto;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RouteSummary implements Serializable {
  @SerializedName("activity") private int activity;
  @SerializedName("createdDate") @NotNull private String createdDate;
  @SerializedName("description") @NotNull private String description;
  @SerializedName("difficulty") private int difficulty;
  @SerializedName("distance") private double distance;
  @SerializedName("end_point") @NotNull private List<Double> endPoint;
  @SerializedName("name") @NotNull private String name;
  @SerializedName("owner") private boolean owner;
  @SerializedName("route_id") private int routeId;
  @SerializedName("start_point") @NotNull private List<Double> startPoint;
  @SerializedName("visibility") private int visibility;
  @SerializedName("elevation_ascent") private double elevationAscent;

  public final int getActivity() {
    return activity;
  }

  public final @NotNull String getDescription() {
    return description;
  }

  public final double getDistance() {
    return distance;
  }

  public final double getElevationAscent() {
    return elevationAscent;
  }

  public final @NotNull String getName() {
    return name;
  }

  public final int getRouteId() {
    return routeId;
  }

  public final @NotNull List<Double> getStartPoint() {
    return startPoint;
  }

  // Two summaries are equal when they refer to the same route id
  @Override public boolean equals(@Nullable Object o) {
    // instanceof is false for null, so equals(null) returns false without a separate check.
    if (o instanceof RouteSummary) {
      return routeId == ((RouteSummary) o).routeId;
    }
    return false;
  }

  @Override public int hashCode() {
    // Integer.hashCode returns the value itself, so route 42 hashes to 42. This agrees with
    // equals, which also uses only the id.
    return Integer.hashCode(routeId);
  }

  @Override public @NotNull String toString() {
    // Gives a short text of name, description and distance only, for example "Loop, Gentle walk,
    // 5.2"; the id and the other fields are left out.
    return name + ", " + description + ", " + distance;
  }
}
