/*
 * Lists the two GeoJSON object types, Feature and FeatureCollection. Gson maps each through
 * SerializedName, and Companion.getFeatureType turns a raw type string back into a constant.
 */
package uk.co.norralio.route.model.geojson.feature;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Represents the feature type of a geo json element
 *
 */
public enum FeatureType {
  @SerializedName(
      value = "Feature"
  )
  FEATURE("Feature"),
  @SerializedName(
      value = "FeatureCollection"
  )
  FEATURE_COLLECTION("FeatureCollection");

  @NotNull
  private final String key;
  @NotNull
  public static final FeatureType.Companion Companion = new Companion();

  FeatureType(String key) {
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
    public final FeatureType getFeatureType(@NotNull java.lang.String key) {
      // Needs an exact, case-sensitive match on the key, so "feature" or any other unlisted string
      // returns null.
      for (FeatureType type : FeatureType.values()) {
        if (type.getKey().equals(key)) {
          return type;
        }
      }
      return null;
    }
  }
}
