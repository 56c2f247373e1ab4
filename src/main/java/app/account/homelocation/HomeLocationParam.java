/*
 * Holds the body of the save request: one SearchPoint that Gson writes under the key "location".
 * Equality, hash and text form all come from that point alone, so two params are equal exactly
 * when their points are equal.
 */
package app.account.homelocation;

import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.search.SearchPoint;
import com.google.gson.annotations.SerializedName;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomeLocationParam {
  @SerializedName("location")
  @NotNull
  private final SearchPoint location;

  public HomeLocationParam(@NotNull SearchPoint location) {
    // A null point is rejected here, which lets hashCode dereference location without a check.
    Intrinsics.checkNotNullParameter(location, "location");
    this.location = location;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if(this == other) {
      return true;
    }
    if(!(other instanceof HomeLocationParam)) {
      return false;
    }
    HomeLocationParam otherItem = (HomeLocationParam)other;
    // A null-safe equals that defers to SearchPoint.equals.
    if(!Intrinsics.areEqual(this.location, otherItem.location)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return this.location.hashCode();
  }

  @Override
  @NotNull
  public String toString() {
    return new StringBuilder("HomeLocationParam(location=").append(this.location).append(')').toString();
  }
}
