/*
 * Sorts a route into one of four ValidationResult outcomes using three separate checks over its
 * tracks, legacy route points and waypoints. Each check reduces to a boolean. The final chain
 * returns WayPointWarningTrackOpen for an open track with at least two waypoints, and TrackOpen
 * for an open track otherwise. When the track is not open, it returns PointsValid if the legacy
 * points pass and Invalid if they fail. The track result therefore takes precedence over the
 * legacy points. Failed checks are logged through Timber at info level.
 */
package app.route.validation.impl;

import timber.log.Timber;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import app.route.validation.legacy.LegacyRouteValidator;
import app.route.validation.result.ValidationResult;
import app.route.validation.track.TrackValidator;
import app.route.validation.waypoint.WayPointValidator;

import uk.co.norralio.route.model.Point;
import uk.co.norralio.route.model.Route;
import uk.co.norralio.route.model.route.segment.legacy.route.RouteModel;
import uk.co.norralio.route.model.route.segment.legacy.route.RoutePointModel;
import uk.co.norralio.route.model.route.segment.track.TrackModel;
import uk.co.norralio.route.model.route.segment.track.TrackPoint;
import uk.co.norralio.route.model.route.segment.track.TrackSegmentModel;

public final class DefaultRouteValidator implements RouteValidator {
	public final WayPointValidator wayPointValidator;
	public final TrackValidator trackValidator;
	public final LegacyRouteValidator legacyRouteValidator;

	@Override
	@NotNull
	public ValidationResult validate(@NotNull Route route) {
		Intrinsics.checkNotNullParameter(route, "route");

		// Track check: a track is open when its first and last points are at different coordinates
		boolean trackOpen;
		// No tracks, no segments, or fewer than two points in total all leave trackOpen false, so
		// a route without usable track data never gets either track outcome.
		if (!route.getTracks().isEmpty()) {
			boolean hasSegments = false;
			for (TrackModel track : route.getTracks()) {
				if (!track.getTrackSegments().isEmpty()) {
					hasSegments = true;
					break;
				}
			}
			if (hasSegments) {
				ArrayList segments = new ArrayList<>();
				for (TrackModel track : route.getTracks()) {
					CollectionsKt.addAll(segments, track.getTrackSegments());
				}
				// Points from all tracks and segments are flattened in order into one list, so the
				// two points compared can come from different segments or tracks.
				ArrayList trackPoints = new ArrayList<>();
				for (TrackSegmentModel segment : (ArrayList<TrackSegmentModel>) segments) {
					CollectionsKt.addAll(trackPoints, segment.getTrackPoints());
				}
				if (trackPoints.size() >= 2) {
					// take(2) keeps the first two collected points, so the first and last of
					// selected are points 0 and 1. With points at A, A, B the track counts as
					// closed, and with A, B, A it counts as open.
					List selected = CollectionsKt.take(trackPoints, 2);
					trackOpen = !Intrinsics.areEqual(((TrackPoint) CollectionsKt.first(selected)).getCoordinates(),
							((TrackPoint) CollectionsKt.last(selected)).getCoordinates());
				} else {
					trackOpen = false;
				}
			} else {
				trackOpen = false;
			}
		} else {
			trackOpen = false;
		}

		// Legacy route check: at least two points, all with a point and coordinates
		ArrayList routePoints = new ArrayList<>();
		// Points from every legacy route are pooled, so two routes with one point each together
		// pass the size check.
		for (RouteModel routeModel : route.getRoutes()) {
			CollectionsKt.addAll(routePoints, routeModel.getRoutePoints());
		}
		boolean hasNullPoint = false;
		for (RoutePointModel pointModel : (ArrayList<RoutePointModel>) routePoints) {
			Point point = pointModel.getPoint();
			// The scan stops at the first entry whose point or coordinates is null.
			if (point == null || point.getCoordinates() == null) {
				hasNullPoint = true;
				break;
			}
		}
		boolean pointsValid;
		// For example, three points that all have coordinates pass, while a single point fails,
		// and so do two points where one has null coordinates.
		if (!hasNullPoint && routePoints.size() >= 2) {
			pointsValid = true;
		} else {
			Object[] args = new Object[0];
			Timber.i("Nullable point or coordinates inside found!", args);
			pointsValid = false;
		}

		// Waypoint check: at least two waypoints
		boolean hasWaypoints = true;
		if (route.getWayPoints().size() < 2) {
			// With one waypoint, this builds "Waypoint size expected was:2, but was: 1".
			String message = new StringBuilder().append("Waypoint size expected was:2,").append(" but was: ")
					.append(route.getWayPoints().size()).toString();
			Object[] args = new Object[0];
			Timber.i(message, args);
			hasWaypoints = false;
		}

		// hasWaypoints only matters when the track is open, so an open track with one waypoint
		// gives TrackOpen.
		if (hasWaypoints && trackOpen) {
			return ValidationResult.WayPointWarningTrackOpen.instance;
		} else if (trackOpen) {
			return ValidationResult.TrackOpen.instance;
		} else if (pointsValid) {
			return ValidationResult.PointsValid.instance;
		} else {
			return ValidationResult.Invalid.instance;
		}
	}

	public DefaultRouteValidator(@NotNull WayPointValidator wayPointValidator, @NotNull TrackValidator trackValidator, @NotNull LegacyRouteValidator legacyRouteValidator) {
		Intrinsics.checkNotNullParameter(wayPointValidator, "wayPointValidator");
		Intrinsics.checkNotNullParameter(trackValidator, "trackValidator");
		Intrinsics.checkNotNullParameter(legacyRouteValidator, "legacyRouteValidator");
		this.wayPointValidator = wayPointValidator;
		this.trackValidator = trackValidator;
		this.legacyRouteValidator = legacyRouteValidator;
	}
}
