package features.permission;

import e0.r0.d;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PlaceDataSource {

  boolean isAvailable();

  /**
   * Results are typed only through the continuation parameter, so callers receive Object.
   */
  @Nullable
  Object hasPlaces(@NotNull d<? super Boolean> continuation);

  @Nullable
  Object loadPlaces(@NotNull d<? super PlaceLoadState> continuation);
}
