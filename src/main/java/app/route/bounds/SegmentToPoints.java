package app.route.bounds;

import e0.w0.u.l;
import kotlin.jvm.internal.Intrinsics;
import e0.w0.v.k;

import uk.co.norralio.route.model.route.segment.track.TrackSegmentModel;

/**
 * Maps a segment to its points for the second flatMap in RouteBoundsCalculator.
 */
public final class SegmentToPoints extends k
    implements l {

  public static final SegmentToPoints INSTANCE = new SegmentToPoints();

  @Override
  public Object n(Object o) {
    TrackSegmentModel it = (TrackSegmentModel) o;
    Intrinsics.checkNotNullParameter(it, "it");
    return it.getTrackPoints();
  }

  public SegmentToPoints() {
    super(1);
  }
}
