package app.route.bounds;

import e0.w0.u.l;
import kotlin.jvm.internal.Intrinsics;
import e0.w0.v.k;

import uk.co.norralio.route.model.route.segment.track.TrackModel;

/**
 * Maps a track to its segments for the first flatMap in RouteBoundsCalculator.
 */
public final class TrackToSegments extends k implements l {

  public static final TrackToSegments INSTANCE = new TrackToSegments();

  @Override
  public Object n(Object o) {
    TrackModel it = (TrackModel) o;
    Intrinsics.checkNotNullParameter(it, "it");
    return it.getTrackSegments();
  }

  public TrackToSegments() {
    super(1);
  }
}
