package features.permission;

import e0.r0.d;

import j0.d.a.f;
import j0.d.a.g;

public interface PlaceDataSource {

  boolean isAvailable();

  /**
   * Results are typed only through the continuation parameter, so callers receive Object.
   */
  @g
  Object hasPlaces(@f d<? super Boolean> continuation);

  @g
  Object loadPlaces(@f d<? super PlaceLoadState> continuation);
}
