/*
 * Lists the GeoJSON geometry types plus Position, each tied to its type string, such as
 * LineString. Gson maps constants through SerializedName, and Companion.getGeometryType resolves a
 * raw string to a constant. Three predicates test for particular constants by identity.
 */
package uk.co.norralio.route.model.geojson.geometry;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Represents the type of a geometry object
 *
 */
public enum GeometryType {
  @SerializedName(
      value = "Position"
  )
  POSITION("Position"),
  @SerializedName(
      value = "Point"
  )
  POINT("Point"),
  @SerializedName(
      value = "MultiPoint"
  )
  MULTI_POINT("MultiPoint"),
  @SerializedName(
      value = "LineString"
  )
  LINE_STRING("LineString"),
  @SerializedName(
      value = "MultiLineString"
  )
  MULTI_LINE_STRING("MultiLineString"),
  @SerializedName(
      value = "Polygon"
  )
  POLYGON("Polygon"),
  @SerializedName(
      value = "MultiPolygon"
  )
  MULTI_POLYGON("MultiPolygon");

  @NotNull
  private final String key;
  @NotNull
  public static final GeometryType.Companion Companion = new Companion();

  GeometryType(String key) {
    this.key = key;
  }

  @NotNull
  public final String getKey() {
    return key;
  }

  public final boolean isPoint() {
    return this == POINT;
  }

  public final boolean isMultiLineString() {
    return this == MULTI_LINE_STRING;
  }

  /**
   * Groups MULTI_POINT with LINE_STRING, since in GeoJSON both hold a flat array of positions.
   * POINT and MULTI_LINE_STRING have their own checks, and every other constant returns false
   * here.
   */
  public final boolean isMultiPointOrLineString() {
    return this == MULTI_POINT || this == LINE_STRING;
  }

  public static final class Companion {

    private Companion() {
    }

    @Nullable
    public final GeometryType getGeometryType(@NotNull java.lang.String key) {
      // Matching is case-sensitive, so "linestring" returns null rather than LINE_STRING.
      for (GeometryType type : GeometryType.values()) {
        if (type.getKey().equals(key)) {
          return type;
        }
      }
      return null;
    }
  }
}
