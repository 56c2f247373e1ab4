/*
 * Exports a route as a GPX 1.1 file. createFile asks the route file store for the target file and
 * calls writeGpx. writeGpx points the single XmlSerializer at a FileWriter and writes, in order:
 * the root element with its namespace prefixes, the metadata block with custom extensions, the
 * waypoints, the routes and the tracks. The metadata, waypoint, route and track writers all wrap
 * that same serializer, so their output lands in one stream and the section order is the call
 * order. The file writer is closed in a finally block, and createFile reports I/O errors as
 * RouteWriterException.
 */
package app.gpx;

import timber.log.Timber;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import app.cache.repository.RouteFileStore;
import app.export.XmlWriter;
import app.export.route.RouteExporter;
import app.route.importcheck.ImportResult;
import app.route.xml.NumberFormats;
import core.util.NullChecks;
import gpx.writer.MetadataWriter;
import gpx.writer.RouteWriter;
import gpx.writer.TrackWriter;
import route.draft.DraftState;
import route.error.RouteWriterException;

import org.jetbrains.annotations.NotNull;
import org.xmlpull.v1.XmlSerializer;

import uk.co.norralio.route.model.Route;
import uk.co.norralio.route.model.legacy.LegacyFitnessRating;
import uk.co.norralio.route.model.legacy.LegacySurface;
import uk.co.norralio.route.model.map.Bounds;
import uk.co.norralio.route.model.map.Coordinates;
import uk.co.norralio.route.model.route.characteristics.Activity;
import uk.co.norralio.route.model.route.characteristics.FitnessRating;
import uk.co.norralio.route.model.route.characteristics.Surface;
import uk.co.norralio.route.model.route.characteristics.Visibility;
import uk.co.norralio.route.model.route.segment.legacy.route.RouteModel;
import uk.co.norralio.route.model.route.segment.path.PathModel;
import uk.co.norralio.route.model.route.segment.track.TrackModel;
import uk.co.norralio.route.model.route.segment.track.TrackPoint;
import uk.co.norralio.route.model.route.segment.track.TrackSegmentModel;
import uk.co.norralio.route.model.route.segment.track.TrackSegmentStyle;
import uk.co.norralio.route.model.route.segment.waypoint.WayPointModel;

/**
 * Writes a Gpx for a given route
 */
public class GpxWriter extends XmlWriter implements RouteExporter {
  /**
   * Writes the metadata block and supplies the date format for its time element.
   */
  public final GpxMetadataWriter metadataWriter;
  public final MetadataWriter waypointWriter;
  public final RouteWriter routeWriter;
  public final TrackWriter trackWriter;
  /**
   * Supplies the output file for a route in createFile.
   */
  public final RouteFileStore fileFactory;
  
  public GpxWriter(RouteFileStore fileFactory, XmlSerializer serializer) {
    super(serializer);
    NullChecks.requireNonNull(fileFactory, null);
    
    // Every sub-writer gets the same serializer, so writing through any of them continues the
    // current document.
    this.metadataWriter = new GpxMetadataWriter(serializer);
    this.waypointWriter = new MetadataWriter(serializer);
    this.routeWriter = new RouteWriter(serializer);
    this.trackWriter = new TrackWriter(serializer);
    this.fileFactory = fileFactory;
  }

  @NotNull
  @Override
  public String toGeoJson(@NotNull Route route) throws RouteWriterException {
    // Produces no GeoJSON: it only logs a warning and returns an empty string.
    Timber.w("GpxWriter doesn't support this method! Use writeToFile(Route model) instead.", new Object[0]);
    return "";
  }
  
  @NotNull
  public final File writeGpx(@NotNull Route route, File file) throws IOException {
      FileWriter fileWriter = new FileWriter(file);
      try {
      // setOutput must come before startDocument; the serializer keeps writing to this writer
      // until setOutput is called again.
      serializer.setOutput(fileWriter);
      serializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);
      serializer.startDocument("UTF-8", null);
      // The prefixes are registered before the gpx start tag, so their namespace declarations are
      // emitted on the root element and reused by nested tags in those namespaces.
      serializer.setPrefix("gh", "https://graphhopper.com/public/schema/gpx/1.1");
      serializer.setPrefix("gs", "http://www.topografix.com/GPX/gpx_style/0/2");
      serializer.setPrefix("os", "https://route-schema.example/public/schema/route/0.1");
      serializer.setPrefix("xsi", "http://www.w3.org/2001/XMLSchema-instance");
      // The creator attribute comes from the route's origin metadata.
      startTag(
              null, 
              "gpx", 
              "version", "1.1",
              "creator", route.getMetadata().getOrigin().getCreatedBy(),
              "xmlns", "http://www.topografix.com/GPX/1/1"
      );
      // Written straight after the root start tag, while attributes can still be added to it.
      serializer.attribute(
              "http://www.w3.org/2001/XMLSchema-instance", 
              "schemaLocation", 
              "http://www.topografix.com/GPX/1/1 http://www.topografix.com/GPX/1/1/gpx.xsd"
      );
        GpxMetadataWriter gpxMetadataWriter = metadataWriter;
        gpxMetadataWriter.startTag(null, "metadata");
      gpxMetadataWriter.writeElement(null, "name", route.getMetadata().getName());
      gpxMetadataWriter.writeElement(null, "desc", route.getMetadata().getDescription());
    Long createdAt = route.getMetadata().getCreatedAt();
    if (createdAt != null) {
        // createdAt holds epoch milliseconds and is formatted with the shared date format; a route
        // with no creation time gets no time element.
        gpxMetadataWriter.writeElement(null, "time", gpxMetadataWriter.dateFormat.format(new Date(createdAt)));
    }
    Bounds bounds = route.getBounds();
    if (bounds != null) {
        // Maps the bounds onto GPX attribute names: south becomes minlat, west minlon, north
        // maxlat and east maxlon.
        gpxMetadataWriter.writeElement(
                null,
                "bounds",
                null,
                "minlat", String.valueOf(bounds.getLatitudeSouth()),
                "minlon", String.valueOf(bounds.getLongitudeWest()),
                "maxlat", String.valueOf(bounds.getLatitudeNorth()),
                "maxlon", String.valueOf(bounds.getLongitudeEast())
        );
    }
        // Everything up to the matching end tag is custom data in the route namespace held in
        // namespace. Each part is written only when it is present or non-empty.
        gpxMetadataWriter.startTag(null, "extensions");

        List<PathModel> paths = route.getCharacteristics().getPaths();
        String namespace = "https://route-schema.example/public/schema/route/0.1";
        if (!paths.isEmpty()) {
          gpxMetadataWriter.startTag(namespace, "paths");
          for (PathModel path : paths) {
            // Each path range is written as start and end indices, with its type's enum name in
            // lower case.
            gpxMetadataWriter.startTag(namespace, "path",
                    "start", String.valueOf(path.getStartIndex()),
                    "end", String.valueOf(path.getEndIndex()),
                    "type", path.getType().name().toLowerCase());
            gpxMetadataWriter.serializer.endTag(namespace, "path");
          }
          gpxMetadataWriter.serializer.endTag(namespace, "paths");
        }
        List<Surface> surfaceTypes = route.getCharacteristics().getSurfaceTypes();
        if (!surfaceTypes.isEmpty()) {
          gpxMetadataWriter.startTag(namespace, "surface_types");
          for (Surface surface : surfaceTypes) {
            // Surfaces, and the fitness rating below, are written as their legacy numeric ids
            // rather than their names.
            String surfaceNo = String.valueOf(LegacySurface.INSTANCE.getLegacyId(surface));
            gpxMetadataWriter.startTag(namespace, "surface_type");
            if (surfaceNo != null) gpxMetadataWriter.serializer.text(surfaceNo);
            gpxMetadataWriter.serializer.endTag(namespace, "surface_type");
          }
          gpxMetadataWriter.serializer.endTag(namespace, "surface_types");
        }
        Activity activity = route.getCharacteristics().getActivity();
        if (activity != null) {
          String activityText = activity.getKey();
          gpxMetadataWriter.startTag(namespace, "activity");
          if (activityText != null) gpxMetadataWriter.serializer.text(activityText);
          gpxMetadataWriter.serializer.endTag(namespace, "activity");
        }
        FitnessRating fitness = route.getCharacteristics().getFitness();
        if (fitness != null) {
          String fitnessText = String.valueOf(LegacyFitnessRating.INSTANCE.getLegacyId(fitness));
          gpxMetadataWriter.startTag(namespace, "difficulty");
          if (fitnessText != null) gpxMetadataWriter.serializer.text(fitnessText);
          gpxMetadataWriter.serializer.endTag(namespace, "difficulty");
        }
        Visibility visibility = route.getMetadata().getVisibility();
        if (visibility != null) {
          String visibilityText = visibility.getKey();
          gpxMetadataWriter.startTag(namespace, "visibility");
          if (visibilityText != null) gpxMetadataWriter.serializer.text(visibilityText);
          gpxMetadataWriter.serializer.endTag(namespace, "visibility");
        }
        double distance = route.getCharacteristics().getDistance();
        // A distance of exactly 0.0 is treated as unknown and not written; elevation ascent below
        // follows the same rule.
        if (distance != 0.0) {
          String distanceText = String.valueOf(distance);
          gpxMetadataWriter.startTag(namespace, "distance");
          if (distanceText != null) gpxMetadataWriter.serializer.text(distanceText);
          gpxMetadataWriter.serializer.endTag(namespace, "distance");
        }
        Coordinates start = route.getStartCoordinates();
        if (start != null) {
          // Start and end both use the point element and differ only in the type attribute.
          gpxMetadataWriter.startTag(namespace, "point",
                  "lat", String.valueOf(start.getLatitude()),
                  "lon", String.valueOf(start.getLongitude()),
                  "type", "start");
          gpxMetadataWriter.serializer.endTag(namespace, "point");
        }
        Coordinates end = route.getEndCoordinates();
        if (end != null) {
          gpxMetadataWriter.startTag(namespace, "point",
                  "lat", String.valueOf(end.getLatitude()),
                  "lon", String.valueOf(end.getLongitude()),
                  "type", "end");
          gpxMetadataWriter.serializer.endTag(namespace, "point");
        }
        double elevationAscent = route.getCharacteristics().getElevationAscent();
        if (elevationAscent != 0.0) {
          String elevationText = String.valueOf(elevationAscent);
          gpxMetadataWriter.startTag(namespace, "elevation_ascent");
          if (elevationText != null) gpxMetadataWriter.serializer.text(elevationText);
          gpxMetadataWriter.serializer.endTag(namespace, "elevation_ascent");
        }
      // Closes extensions and then metadata, the reverse of the order they were opened.
      gpxMetadataWriter.serializer.endTag(null, "extensions");
      gpxMetadataWriter.serializer.endTag(null, "metadata");
      MetadataWriter waypointWriterRef = waypointWriter;
      Objects.requireNonNull(waypointWriterRef);
      try {
        // Waypoint coordinates go through NumberFormats, while the bounds above use
        // String.valueOf.
        for (WayPointModel wp : route.getWayPoints()) {
          waypointWriterRef.startTag(null, "wpt", 
                  "lat", NumberFormats.format(wp.getCoordinates().getLatitude()),
                  "lon", NumberFormats.format(wp.getCoordinates().getLongitude()));
          String name = wp.getName();
          // Name, description and type are optional child elements, skipped when null or empty.
          if (name != null && !name.isEmpty()) {
            waypointWriterRef.writeElement(null, "name", name);
          }
          String description = wp.getDescription();
          if (description != null && !description.isEmpty()) {
            waypointWriterRef.writeElement(null, "desc", description);
          }
          String type = wp.getType();
          if (type != null && !type.isEmpty()) {
            waypointWriterRef.writeElement(null, "type", type);
          }
          waypointWriterRef.serializer.endTag(null, "wpt");
        }
      } catch (IOException e) {
        throw new RouteWriterException(e.getMessage());
      }
      RouteWriter routeWriterRef = routeWriter;
      Objects.requireNonNull(routeWriterRef);
      try {
        List<RouteModel> routesList = route.getRoutes();
        // With no routes, this section writes nothing to the file, only a console message.
        if (routesList.isEmpty()) {
          System.out.println("RouteModel list is null");
        } else {
          for (RouteModel routeModel : routesList) {
            routeWriterRef.writeRoute(routeModel);
          }
        }
      } catch (IOException e) {
        throw new RouteWriterException(e.getMessage());
      }
      TrackWriter trackWriterRef = trackWriter;
      Objects.requireNonNull(trackWriterRef);
      try {
        for (TrackModel trackModel : route.getTracks()) {
          // A track counts as styled if it has a non-empty color, or if its opacity or width
          // differs from -1.0.
          TrackSegmentStyle style = trackWriterRef.findStyle(trackModel);
          String strColor = null; // Default value
          if (style != null) {
            strColor = style.getColor();
          }

          double opacity = trackWriterRef.getOpacity(trackModel);
          double width = trackWriterRef.getWidth(trackModel);

          // Write the style only if a color, opacity or width is set
          boolean includeStyle = (strColor != null && !strColor.isEmpty()) || opacity != -1.0 || width != -1.0;
          boolean hasPoints = false;

          // A trk element is written only if the track is styled or has at least one segment with
          // points. A track with width 2.5 and no points gives a trk holding only the style; a
          // track with neither is skipped.
          List<TrackSegmentModel> tracks = trackModel.getTrackSegments();
          if (tracks == null) {
            System.out.println("TrackSegmentModel list is null");
            hasPoints = false; // Set to false if tracks is null
          } else {
            // Check if any track point segment contains points
            for (TrackSegmentModel track : tracks) {
              List<TrackPoint> wpList = track.getTrackPoints();
              if (!wpList.isEmpty()) {
                hasPoints = true;
                break; // No need to continue once we find at least one
              }
            }
          }

          boolean shouldWrite = includeStyle | hasPoints;
          if (shouldWrite) {
            trackWriterRef.startTag(null, "trk");

            // Inside trk, the style comes before the segments.
            if (includeStyle) {
              trackWriterRef.writeStyle(trackModel);
            }

            if (hasPoints) {
              trackWriterRef.writeSegments(trackModel.getTrackSegments());
            }

            trackWriterRef.serializer.endTag(null, "trk");
          }
        }
      } catch (IOException e) {
        throw new RouteWriterException(e.getMessage());
      }
      // Closes the root element and ends the document; per the XmlSerializer contract, endDocument
      // closes any open tags and flushes output to the file writer before it is closed below.
      this.serializer.endTag(null, "gpx");
      this.serializer.endDocument();
      } finally {
        // Runs even when writing fails, so the file handle is released; the file may then hold a
        // partial document.
        fileWriter.close();
      }


    // Returns the same File that was passed in.
    return file;

  }

  @Override
  @NotNull
  public File createDraftFile(@NotNull DraftState draftState, @NotNull Route route) throws RouteWriterException {
    // Drafts are not written as GPX; this method throws on every call.
    throw new UnsupportedOperationException(
        "GpxWriter doesn't support this method! Use GeoJsonWriter instead.");
  }

  @Override
  public File createFile(@NotNull Route route) throws RouteWriterException {
    try {
      // The file store chooses the target file for the route, given the Found import result.
      File file = fileFactory.getRouteFile(route, ImportResult.Found.INSTANCE);
    writeGpx(route, file);
      return file;
    } catch (IOException e) {
      throw new RouteWriterException(e.getMessage());
    }
  }

}
