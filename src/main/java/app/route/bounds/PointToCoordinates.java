package app.route.bounds;

import e0.w0.u.l;
import kotlin.jvm.internal.Intrinsics;
import e0.w0.v.k;

import uk.co.norralio.route.model.route.segment.track.TrackPoint;

/**
 * Maps a point to its coordinates, the last step before bounds are taken.
 */
public final class PointToCoordinates extends k implements l {

  public static final PointToCoordinates INSTANCE = new PointToCoordinates();

  @Override
  public Object n(Object o) {
    TrackPoint it = (TrackPoint) o;
    Intrinsics.checkNotNullParameter(it, "it");
    return it.getCoordinates();
  }

  public PointToCoordinates() {
    super(1);
  }
}
