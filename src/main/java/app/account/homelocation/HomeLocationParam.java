package app.account.homelocation;

import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.search.SearchPoint;

/**
 * Body sent by saveHomeLocation; it wraps a single point.
 */
public final class HomeLocationParam {
  @a0.d.g.q.c_2("location")
  @j0.d.a.f
  private final SearchPoint location;

  public HomeLocationParam(@j0.d.a.f SearchPoint location) {
    Intrinsics.checkNotNullParameter(location, "location");
    this.location = location;
  }

  @Override
  public boolean equals(@j0.d.a.g Object other) {
    if(this == other) {
      return true;
    }
    if(!(other instanceof HomeLocationParam)) {
      return false;
    }
    HomeLocationParam otherItem = (HomeLocationParam)other;
    // Equality and hash rest only on location, so params for equal points are interchangeable.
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
  @j0.d.a.f
  public String toString() {
    return a0.a.a.a.a.z("HomeLocationParam(location=").append(this.location).append(')').toString();
  }
}
