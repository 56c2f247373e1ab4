/*
 * Lists the kinds a GeoJSON feature can carry in its properties: waypoint, track point and track
 * segment. Gson maps each constant through SerializedName, and Companion.getFeatureKind looks up a
 * raw string against getKey.
 */
package uk.co.norralio.route.model.geojson.feature;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Enum to represent the allowed feature kinds from the properties of a GeoJson element
 *
 */
public enum FeatureKind {
  @SerializedName(
      value = "WAYPOINT"
  )
  WAYPOINT("WAYPOINT"),
  @SerializedName(
      value = "TRACK_POINT"
  )
  TRACK_POINT("TRACK_POINT"),
  @SerializedName(
      value = "TRACK_SEGMENT"
  )
  TRACK_SEGMENT("TRACK_SEGMENT");

  @NotNull
  private final String key;
  @NotNull
  public static final FeatureKind.Companion Companion = new Companion();

  FeatureKind(String key) {
    this.key = key;
  }

  @NotNull
  public final String getKey() {
    return key;
  }

  public static final class Companion {

    private Companion() {
    }

    @Nullable
    public final FeatureKind getFeatureKind(@NotNull java.lang.String key) {
      // Does a linear, case-sensitive scan over values(), and a string matching no key gives null,
      // so callers must handle a missing kind.
      for (FeatureKind kind : FeatureKind.values()) {
        if (kind.getKey().equals(key)) {
          return kind;
        }
      }
      return null;
    }
  }
}
