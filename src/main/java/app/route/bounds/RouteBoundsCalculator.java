/*
 * Computes the smallest latitude/longitude box that encloses every track point of a route. It
 * chains the TrackToSegments, SegmentToPoints and PointToCoordinates functions over lazy sequences
 * to get one list of coordinates. It then scans that list four times, once for each extreme. A
 * route with no points yields null instead of a box.
 */
package app.route.bounds;

import kotlin.sequences.Sequence;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import uk.co.norralio.route.model.Route;
import uk.co.norralio.route.model.map.Bounds;
import uk.co.norralio.route.model.map.Coordinates;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

public final class RouteBoundsCalculator implements BoundsCalculator {

  @Override
  @Nullable
  public Bounds calculateBounds(@NotNull Route route) {
    Intrinsics.checkNotNullParameter(route, "route");
    // Flattens tracks -> segments -> points and collects their coordinates.
    Sequence tracks = CollectionsKt.asSequence(route.getTracks());
    TrackToSegments toSegments = TrackToSegments.INSTANCE;
    Intrinsics.checkNotNullParameter(tracks, "$this$flatMap");
    Intrinsics.checkNotNullParameter(toSegments, "transform");
    // Each track's segment list is spliced into one sequence; nothing is evaluated until the
    // terminal toList below.
    Sequence segments = SequencesKt.flatMapIterable(tracks, toSegments);
    SegmentToPoints toPoints = SegmentToPoints.INSTANCE;
    Intrinsics.checkNotNullParameter(segments, "$this$flatMap");
    Intrinsics.checkNotNullParameter(toPoints, "transform");
    // The sequence is turned into a list because it is walked four times below; a lazy sequence
    // would redo the whole flattening on every pass.
    List pointsList = SequencesKt.toList(SequencesKt.map(SequencesKt.flatMapIterable(segments, toPoints), PointToCoordinates.INSTANCE));
    // Empty covers routes with no tracks, tracks with no segments and segments with no points
    // alike; returning null here means every scan below starts with at least one element.
    if (pointsList.isEmpty()) {
      return null;
    }
    Iterator maxLatitudeIterator = pointsList.iterator();
    if (!maxLatitudeIterator.hasNext()) {
      throw new NoSuchElementException();
    }
    // Each scan seeds the extreme with the first element and folds in the rest: latitudes 51.2,
    // 51.5 and 50.9 give a maximum of 51.5 here and a minimum of 50.9 in the next scan.
    double maxLatitude = ((Coordinates) maxLatitudeIterator.next()).getLatitude();
    while (maxLatitudeIterator.hasNext()) {
      maxLatitude = Math.max(maxLatitude, ((Coordinates) maxLatitudeIterator.next()).getLatitude());
    }
    Iterator minLatitudeIterator = pointsList.iterator();
    if (!minLatitudeIterator.hasNext()) {
      throw new NoSuchElementException();
    }
    double minLatitude = ((Coordinates) minLatitudeIterator.next()).getLatitude();
    while (minLatitudeIterator.hasNext()) {
      minLatitude = Math.min(minLatitude, ((Coordinates) minLatitudeIterator.next()).getLatitude());
    }
    Iterator maxLongitudeIterator = pointsList.iterator();
    if (!maxLongitudeIterator.hasNext()) {
      throw new NoSuchElementException();
    }
    double maxLongitude = ((Coordinates) maxLongitudeIterator.next()).getLongitude();
    while (maxLongitudeIterator.hasNext()) {
      maxLongitude = Math.max(maxLongitude, ((Coordinates) maxLongitudeIterator.next()).getLongitude());
    }
    Iterator minLongitudeIterator = pointsList.iterator();
    if (!minLongitudeIterator.hasNext()) {
      throw new NoSuchElementException();
    }
    double minLongitude = ((Coordinates) minLongitudeIterator.next()).getLongitude();
    while (minLongitudeIterator.hasNext()) {
      minLongitude = Math.min(minLongitude, ((Coordinates) minLongitudeIterator.next()).getLongitude());
    }
    // Maxima come before minima, latitude before longitude within each pair; a route with a single
    // point yields a box whose maxima equal its minima.
    return new Bounds(maxLatitude, maxLongitude, minLatitude, minLongitude);
  }
}
