package app.route.bounds;

import j0.d.a.f;
import j0.d.a.g;

import uk.co.norralio.route.model.Route;
import uk.co.norralio.route.model.map.Bounds;

/**
 * Computes the smallest box holding every point of a route.
 */
public interface BoundsCalculator {

  @g
  Bounds calculate(@f Route route);
}
