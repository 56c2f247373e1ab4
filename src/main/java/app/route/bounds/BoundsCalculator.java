/*
 * Contract for computing the map bounds of a route; an implementation may return null when there
 * is no box to give.
 */
package app.route.bounds;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.route.model.Route;
import uk.co.norralio.route.model.map.Bounds;

public interface BoundsCalculator {

  @Nullable
  Bounds calculateBounds(@NotNull Route route);
}
