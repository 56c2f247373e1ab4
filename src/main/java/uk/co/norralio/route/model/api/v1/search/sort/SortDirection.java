/*
 * Lists the two sort directions, each carried as the short code ASC or DESC. Gson maps a constant
 * to and from that code through SerializedName, and getDirection returns it. Companion.Keys
 * repeats both codes as string constants that must be kept matching.
 */
package uk.co.norralio.route.model.api.v1.search.sort;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

/**
 * Enum to represent the ways available for a sort direction
 *
 */
public enum SortDirection {
  @SerializedName(
      value = "ASC"
  )
  ASCENDING("ASC"),
  @SerializedName(
      value = "DESC"
  )
  DESCENDING("DESC");

  @NotNull
  private final String direction;
  @NotNull
  public static final SortDirection.Companion Companion = new Companion();

  SortDirection(String direction) {
    this.direction = direction;
  }

  @NotNull
  public final String getDirection() {
    return direction;
  }

  public static final class Companion {

    private Companion() {
    }

    /**
     * These are compile-time copies of the codes, and nothing ties them to the enum, so a changed
     * code must be edited here too.
     */
    public static final class Keys {
      @NotNull
      public static final java.lang.String ASCENDING_KEY = "ASC";
      @NotNull
      public static final java.lang.String DESCENDING_KEY = "DESC";
      @NotNull
      public static final uk.co.norralio.route.model.api.v1.search.sort.SortDirection.Companion.Keys INSTANCE = new Keys();

      private Keys() {
      }
    }
  }
}
