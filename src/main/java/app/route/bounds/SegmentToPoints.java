/*
 * Reusable one-argument function that maps a track segment to its list of track points, used to
 * flatten segments into points when route bounds are computed.
 */
package app.route.bounds;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.route.model.route.segment.track.TrackSegmentModel;

public final class SegmentToPoints extends Lambda
    implements Function1 {

  public static final SegmentToPoints INSTANCE = new SegmentToPoints();

  @Override
  public Object invoke(Object o) {
    TrackSegmentModel it = (TrackSegmentModel) o;
    Intrinsics.checkNotNullParameter(it, "it");
    // The list is returned unchanged, and flatMapIterable iterates it in place.
    return it.getTrackPoints();
  }

  public SegmentToPoints() {
    super(1);
  }
}
