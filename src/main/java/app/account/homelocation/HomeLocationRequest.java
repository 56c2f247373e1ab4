package app.account.homelocation;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable coordinate pair; equality compares latitude and longitude independently.
 */
public final class HomeLocationRequest {
  @a0.d.g.q.c_2("latitude")
  private final double latitude;

  @a0.d.g.q.c_2("longitude")
  private final double longitude;

  public HomeLocationRequest(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @Override
  public boolean equals(@j0.d.a.g Object other) {
    if(this == other) {
      return true;
    }
    if(!(other instanceof HomeLocationRequest)) {
      return false;
    }
    HomeLocationRequest otherItem = (HomeLocationRequest)other;
    if(!Intrinsics.areEqual(this.latitude, otherItem.latitude)) {
      return false;
    }
    if(!Intrinsics.areEqual(this.longitude, otherItem.longitude)) {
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
    int result = Double.hashCode(this.latitude);
    // Order matters: if the two double hashes were 1 and 2, the result is 1*31+2 = 33, while
    // swapped coordinates give 2*31+1 = 63.
    return result * 31 + Double.hashCode(this.longitude);
  }

  @Override
  @j0.d.a.f
  public String toString() {
    return a0.a.a.a.a.z("HomeLocationRequest(latitude=").append(this.latitude).append(", longitude=").append(this.longitude).append(')').toString();
  }
}
