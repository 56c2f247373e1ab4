/*
 * Reusable one-argument function that maps a track to its list of segments, the first flattening
 * step when route bounds are computed.
 */
package app.route.bounds;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.route.model.route.segment.track.TrackModel;

public final class TrackToSegments extends Lambda implements Function1 {

  public static final TrackToSegments INSTANCE = new TrackToSegments();

  @Override
  public Object invoke(Object o) {
    TrackModel it = (TrackModel) o;
    Intrinsics.checkNotNullParameter(it, "it");
    // A track with an empty segment list simply adds nothing to the flattened sequence.
    return it.getTrackSegments();
  }

  public TrackToSegments() {
    super(1);
  }
}
