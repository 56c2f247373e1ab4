/*
 * Lists the fields a search can be sorted by, each tied to a dotted field path such as
 * metadata.name. Gson reads and writes a constant as that path through its SerializedName
 * annotation. getValue returns the same path, taken from the constructor argument. Companion.Keys
 * repeats every path as a string constant, so all three copies of a path must be changed together.
 */
package uk.co.norralio.route.model.api.v1.search.sort;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

/**
 * Enum to represent the ways available for sorting
 *
 */
public enum SortBy {
  /**
   * The annotation, the constructor argument and the matching Keys constant hold the same path,
   * and Gson uses only the annotation.
   */
  @SerializedName(
      value = "metadata.name"
  )
  NAME("metadata.name"),
  @SerializedName(
      value = "metadata.modifiedAt"
  )
  MODIFIED_AT("metadata.modifiedAt"),
  @SerializedName(
      value = "metadata.rating.average"
  )
  AVERAGE_RATING("metadata.rating.average"),
  @SerializedName(
      value = "characteristics.distance"
  )
  DISTANCE("characteristics.distance"),
  @SerializedName(
      value = "characteristics.elevationAscent"
  )
  ELEVATION("characteristics.elevationAscent");

  @NotNull
  private final String value;
  @NotNull
  public static final SortBy.Companion Companion = new Companion();

  SortBy(String value) {
    this.value = value;
  }

  @NotNull
  public final String getValue() {
    return value;
  }

  public static final class Companion {

    private Companion() {
    }

    /**
     * Holds the paths as compile-time string constants, and the private constructor leaves
     * INSTANCE as its only object.
     */
    public static final class Keys {
      @NotNull
      public static final java.lang.String NAME_KEY = "metadata.name";
      @NotNull
      public static final java.lang.String MODIFIED_AT_KEY = "metadata.modifiedAt";
      @NotNull
      public static final java.lang.String AVERAGE_RATING_KEY = "metadata.rating.average";
      @NotNull
      public static final java.lang.String DISTANCE_KEY = "characteristics.distance";
      @NotNull
      public static final java.lang.String ELEVATION_KEY = "characteristics.elevationAscent";
      @NotNull
      public static final uk.co.norralio.route.model.api.v1.search.sort.SortBy.Companion.Keys INSTANCE = new Keys();

      private Keys() {
      }
    }
  }
}
