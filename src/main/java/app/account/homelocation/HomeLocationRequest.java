/*
 * Holds an immutable latitude/longitude pair that Gson writes under the keys "latitude" and
 * "longitude". Equality boxes each double and uses Double.equals, so NaN equals NaN while 0.0 and
 * -0.0 differ. hashCode uses Double.hashCode, which agrees with that boxed equality.
 */
package app.account.homelocation;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class HomeLocationRequest {
  @SerializedName("latitude")
  private final double latitude;

  @SerializedName("longitude")
  private final double longitude;

  public HomeLocationRequest(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if(this == other) {
      return true;
    }
    if(!(other instanceof HomeLocationRequest)) {
      return false;
    }
    HomeLocationRequest otherItem = (HomeLocationRequest)other;
    // Boxing is what gives Double.equals semantics here rather than ==. With ==, two NaN latitudes
    // would compare unequal.
    if(!Intrinsics.areEqual((Object) this.latitude, (Object) otherItem.latitude)) {
      return false;
    }
    if(!Intrinsics.areEqual((Object) this.longitude, (Object) otherItem.longitude)) {
      return false;
    }
    return true;
  }

  public final double getLatitude() {
    return this.latitude;
  }

  public final double getLongitude() {
    return this.longitude;
  }

  @Override
  public int hashCode() {
    // Combines the two values as hash(latitude) * 31 + hash(longitude), with int overflow wrapping
    // silently. Swapping latitude and longitude therefore usually changes the hash.
    int result = Double.hashCode(this.latitude);
    return result * 31 + Double.hashCode(this.longitude);
  }

  @Override
  @NotNull
  public String toString() {
    return new StringBuilder("HomeLocationRequest(latitude=").append(this.latitude).append(", longitude=").append(this.longitude).append(')').toString();
  }
}
