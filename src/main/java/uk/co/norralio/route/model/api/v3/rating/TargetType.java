/*
 * Names the kind of item a rating applies to: PLACE, ROUTE or TOUR, each carried as an identical
 * string. Gson maps constants through SerializedName, and Companion.getTargetType turns a raw
 * string back into a constant. Companion.Keys repeats the three strings as constants.
 */
package uk.co.norralio.route.model.api.v3.rating;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

/**
 * Represents the type of item you are rating
 *
 */
public enum TargetType {
  @SerializedName(
      value = "PLACE"
  )
  PLACE("PLACE"),
  @SerializedName(
      value = "ROUTE"
  )
  ROUTE("ROUTE"),
  @SerializedName(
      value = "TOUR"
  )
  TOUR("TOUR");

  @NotNull
  private final String type;
  @NotNull
  public static final TargetType.Companion Companion = new Companion();

  TargetType(String type) {
    this.type = type;
  }

  @NotNull
  public final String getType() {
    return type;
  }

  public static final class Companion {

    private Companion() {
    }

    // Unknown keys fall back to ROUTE
    @NotNull
    public final TargetType getTargetType(@NotNull java.lang.String key) {
      // Compares against each constant's type string with case-sensitive equals, so "tour" matches
      // nothing and yields ROUTE rather than TOUR.
      for (TargetType type : TargetType.values()) {
        if (type.getType().equals(key)) {
          return type;
        }
      }
      return TargetType.ROUTE;
    }


    public static final class Keys {
      @NotNull
      public static final java.lang.String PLACE_KEY = "PLACE";
      @NotNull
      public static final java.lang.String ROUTE_KEY = "ROUTE";
      @NotNull
      public static final java.lang.String TOUR_KEY = "TOUR";
      @NotNull
      public static final uk.co.norralio.route.model.api.v3.rating.TargetType.Companion.Keys INSTANCE = new Keys();

      private Keys() {
      }
    }
  }
}
