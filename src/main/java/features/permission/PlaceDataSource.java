/*
 * Source of places, extending PlaceDataSourceQueries, with an availability check and two
 * suspend-style calls that report whether places exist and load them.
 */
package features.permission;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PlaceDataSource extends PlaceDataSourceQueries {

  boolean isAvailable();

  @Nullable
  Object hasPlaces(@NotNull Continuation<? super Boolean> continuation);

  @Nullable
  Object loadPlaces(@NotNull Continuation<? super PlaceLoadState> continuation);
}
