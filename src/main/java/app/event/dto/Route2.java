/*
 * Holds one route as Gson reads it from JSON keys written in both snake_case and camelCase. It
 * carries distance, ascent, start and end points, and creation and modification dates. Getters
 * exist only for activity, distance, ascent, id, name and start point, so the other fields are
 * reached only through equals, hashCode and toString. Those three methods cover all twelve fields
 * in declaration order, so two routes with the same id but any other differing field are unequal.
 */
package app.event.dto;

import app.util.text.StringUtils;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Route2 {
  /**
   * Read from "route_id". Equality here uses every field, unlike RouteSummary, which compares only
   * this id.
   */
  @SerializedName("route_id") private int routeId;
  @SerializedName("distance") private double distance;
  @SerializedName("activity") private int activity;
  @SerializedName("visibility") private int visibility;
  @SerializedName("difficulty") private int difficulty;
  /**
   * Both dates stay raw strings and are compared as text, so the same moment written in two
   * formats does not match.
   */
  @SerializedName("lastModifiedDate") @NotNull private String lastModifiedDate;
  @SerializedName("createdDate") @NotNull private String createdDate;
  @SerializedName("elevation_ascent") private double elevationAscent;
  /**
   * Points are kept as lists of Double and compared element by element through ArrayList.equals.
   * Nothing here fixes their length or coordinate order.
   */
  @SerializedName("end_point") @NotNull private ArrayList<Double> endPoint;
  @SerializedName("start_point") @NotNull private ArrayList<Double> startPoint;
  @SerializedName("name") @NotNull private String name;
  @SerializedName("description") @NotNull private String description;

  public final int getActivity() {
    return activity;
  }

  public final double getDistance() {
    return distance;
  }

  public final double getElevationAscent() {
    return elevationAscent;
  }

  public final int getRouteId() {
    return routeId;
  }

  public final @NotNull String getName() {
    return name;
  }

  public final @NotNull ArrayList<Double> getStartPoint() {
    return startPoint;
  }

  @Override public boolean equals(@Nullable Object o) {
    if (this == o) return true;
    if (!(o instanceof Route2)) return false;
    Route2 other = (Route2) o;
    if (routeId != other.routeId) return false;
    // Double.compare is used for both double fields so that NaN matches NaN and the result agrees
    // with the Double.hashCode values in hashCode.
    if (Double.compare(distance, other.distance) != 0) return false;
    if (activity != other.activity) return false;
    if (visibility != other.visibility) return false;
    if (difficulty != other.difficulty) return false;
    if (!Intrinsics.areEqual(lastModifiedDate, other.lastModifiedDate)) return false;
    if (!Intrinsics.areEqual(createdDate, other.createdDate)) return false;
    if (Double.compare(elevationAscent, other.elevationAscent) != 0) return false;
    if (!Intrinsics.areEqual(endPoint, other.endPoint)) return false;
    if (!Intrinsics.areEqual(startPoint, other.startPoint)) return false;
    if (!Intrinsics.areEqual(name, other.name)) return false;
    if (!Intrinsics.areEqual(description, other.description)) return false;
    return true;
  }

  @Override public int hashCode() {
    // Starts from the id itself; route 7 gives 7, then 7*31 plus the distance hash, and so on
    // through the fields in declaration order.
    int result = routeId;
    result = result * 31 + Double.hashCode(distance);
    result = result * 31 + activity;
    result = result * 31 + visibility;
    result = result * 31 + difficulty;
    result = StringUtils.hashStringAndMultiply(lastModifiedDate, result * 31, 31);
    result = StringUtils.hashStringAndMultiply(createdDate, result, 31);
    result = result + Double.hashCode(elevationAscent);
    result = result * 31 + endPoint.hashCode();
    result = result * 31 + startPoint.hashCode();
    result = StringUtils.hashStringAndMultiply(name, result * 31, 31);
    result = result + description.hashCode();
    return result;
  }

  @Override public @NotNull String toString() {
    // The output is labelled Route and shows the id as "id=", so the printed names differ from the
    // class and field names.
    return StringUtils.appendStringCharToString(
        StringUtils.newBuilderWith("Route(id=").append(routeId)
            .append(", distance=")
            .append(distance)
            .append(", activity=")
            .append(activity)
            .append(", visibility=")
            .append(visibility)
            .append(", difficulty=")
            .append(difficulty)
            .append(", lastModifiedDate=")
            .append(lastModifiedDate)
            .append(", createdDate=")
            .append(createdDate)
            .append(", elevationAscent=")
            .append(elevationAscent)
            .append(", endPoint=")
            .append(endPoint)
            .append(", startPoint=")
            .append(startPoint)
            .append(", name=")
            .append(name)
            .append(", description="), description, ')');
  }
}
