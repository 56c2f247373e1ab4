/*
 * Reusable one-argument function that maps a track point to its coordinates, applied as the last
 * step when a route is flattened into a list of coordinates.
 */
package app.route.bounds;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.route.model.route.segment.track.TrackPoint;

public final class PointToCoordinates extends Lambda implements Function1 {

  public static final PointToCoordinates INSTANCE = new PointToCoordinates();

  @Override
  public Object invoke(Object o) {
    // An argument that is not a TrackPoint fails here with ClassCastException, and a null one
    // fails in the check below.
    TrackPoint it = (TrackPoint) o;
    Intrinsics.checkNotNullParameter(it, "it");
    return it.getCoordinates();
  }

  public PointToCoordinates() {
    super(1);
  }
}
