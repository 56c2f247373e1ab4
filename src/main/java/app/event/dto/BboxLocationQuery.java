/*
 * Holds the two corners of a bounding box, south-west and north-east, as an immutable value that
 * Gson writes under the keys "first" and "second".
 */
package app.event.dto;

import app.util.text.StringUtils;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BboxLocationQuery {
  @SerializedName(value = "first") @NotNull private final Location2 southWest;
  @SerializedName(value = "second") @NotNull private final Location2 northEast;

  /**
   * Both corners are stored as given, and the caller decides which is which; nothing here compares
   * their coordinates or reorders them.
   */
  public BboxLocationQuery(@NotNull Location2 southWestPoint,
      @NotNull Location2 northEastPoint) {
    southWest = southWestPoint;
    northEast = northEastPoint;
  }

  @Override public boolean equals(@Nullable Object o) {
    if (this == o) return true;
    if (!(o instanceof BboxLocationQuery)) return false;
    BboxLocationQuery other = (BboxLocationQuery) o;
    if (!Intrinsics.areEqual(southWest, other.southWest)) return false;
    if (!Intrinsics.areEqual(northEast, other.northEast)) return false;
    return true;
  }

  @Override public int hashCode() {
    int result = southWest.hashCode();
    // Multiplying the south-west hash by 31 before adding the north-east hash makes order matter,
    // so a query with its corners swapped usually hashes differently, just as equals treats it as
    // unequal.
    result = result * 31 + northEast.hashCode();
    return result;
  }

  @Override public @NotNull String toString() {
    return StringUtils.newBuilderWith("BboxLocationQuery(southWestPoint=")
        .append(southWest)
        .append(", northEastPoint=")
        .append(northEast)
        .append(')')
        .toString();
  }
}
