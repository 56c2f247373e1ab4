/*
 * Reads a GPX document from a stream, file or Reader into a Route, using one namespace-aware
 * XmlPullParser that every reader method advances in turn. readGpx walks the children of the root
 * gpx element and hands each rte, trk, wpt and metadata element to its own reader. That reader
 * consumes the element up to its closing tag and either returns a model or writes into the Route.
 * Every reader uses the same loop: skip non-start events, dispatch on the child's name and, inside
 * extensions, on its namespace prefix, and pass anything unrecognised to XmlParseUtils.skipTag.
 * The parser's position is the only state the readers share, so each branch must leave it on the
 * closing tag of the element it handled, or the enclosing loop stops early.
 */
package app.route.gpx;

import org.jetbrains.annotations.NotNull;

import app.extensions.ExtensionsKt;
import app.route.parse.RouteParser;
import app.route.xml.XmlParseUtils;
import app.util.text.StringUtils;
import route.error.RouteParserException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import uk.co.norralio.route.model.Point;
import uk.co.norralio.route.model.Route;
import uk.co.norralio.route.model.legacy.LegacyFitnessRating;
import uk.co.norralio.route.model.legacy.LegacySurface;
import uk.co.norralio.route.model.map.Bounds;
import uk.co.norralio.route.model.map.Coordinates;
import uk.co.norralio.route.model.route.characteristics.Activity;
import uk.co.norralio.route.model.route.characteristics.FitnessRating;
import uk.co.norralio.route.model.route.characteristics.Surface;
import uk.co.norralio.route.model.route.characteristics.Visibility;
import uk.co.norralio.route.model.route.metadata.Metadata;
import uk.co.norralio.route.model.route.metadata.Origin;
import uk.co.norralio.route.model.route.segment.legacy.route.Hazard;
import uk.co.norralio.route.model.route.segment.legacy.route.RouteModel;
import uk.co.norralio.route.model.route.segment.legacy.route.RoutePointModel;
import uk.co.norralio.route.model.route.segment.path.PathModel;
import uk.co.norralio.route.model.route.segment.path.PathType;
import uk.co.norralio.route.model.route.segment.track.TrackModel;
import uk.co.norralio.route.model.route.segment.track.TrackPoint;
import uk.co.norralio.route.model.route.segment.track.TrackSegmentModel;
import uk.co.norralio.route.model.route.segment.track.TrackSegmentStyle;
import uk.co.norralio.route.model.route.segment.waypoint.WayPointModel;

/**
 * Parses the GPX elements plus extension elements under the "gs", "os" and "gh" prefixes; only the
 * prefix text is compared, never the namespace URI it is bound to.
 */
public class GpxParser implements RouteParser {

    /**
     * This one pull parser is reused for every call. Each parse resets it with setInput, so one
     * GpxParser can parse only one document at a time.
     */
    public final XmlPullParser parser;

    /**
     * The caller supplies the pull parser, so any XmlPullParser implementation can be used; a null
     * one fails here at construction rather than on the first parse.
     */
    public GpxParser(final XmlPullParser xmlParser) {
        ExtensionsKt.requireNotNull(xmlParser, "trying to parser with a null parser");
        parser = xmlParser;
    }

    /**
     * Errors from I/O, XML structure and date parsing are rethrown as RouteParserException built
     * from the original message alone, so no cause object is passed on.
     */
    @NotNull
    @Override
    public Route parse(@NotNull final InputStream input) {
        ExtensionsKt.requireNotNull(input, "Trying to parse a null file");
        try {
            // The caller keeps ownership of the stream, and it is not closed here. Bytes are
            // decoded using the encoding the pull parser detects from the document.
            return parseStream(input);
        } catch (IOException | XmlPullParserException | ParseException e) {
            // Only the three checked exception types listed are converted; unchecked ones, such as
            // NumberFormatException from a non-numeric lat value, reach the caller unchanged.
            throw new RouteParserException(e.getMessage());
        }
    }

    /**
     * Converts exceptions the same way as parse, but this method owns the stream it opens.
     */
    @NotNull
    @Override
    public Route parseFile(@NotNull final File file) throws RouteParserException {
        ExtensionsKt.requireNotNull(file, "Trying to parse a null InputStream");

        // Here the stream is opened by this method, so try-with-resources closes it on both
        // success and failure.
        try (final FileInputStream stream = new FileInputStream(file)) {
            return parseStream(stream);
        } catch (IOException | XmlPullParserException | ParseException e) {
            throw new RouteParserException(e.getMessage());
        }
    }

    /**
     * Shared setup for parse and parseFile. Namespace processing is turned on before setInput
     * because an XmlPullParser only allows this feature to change before parsing starts; without
     * it getPrefix returns null and every prefix-matched extension below would be skipped. nextTag
     * then moves past the XML declaration and whitespace to the root start tag, and throws if text
     * comes first.
     */
    private Route parseStream(final InputStream input) throws XmlPullParserException, IOException, ParseException {
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(input, null);
        parser.nextTag();
        return readGpx();
    }

    /**
     * Same setup as parseStream but for character input, so no byte-encoding detection takes
     * place; unlike parse and parseFile, its checked exceptions reach the caller unwrapped.
     */
    public final Route parseReader(final Reader input) throws XmlPullParserException, IOException, ParseException {
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(input);
        parser.nextTag();

        return readGpx();
    }

    /**
     * Must be entered on the root gpx start tag and consumes through its closing tag. Routes,
     * tracks and waypoints are gathered in document order and set on the Route at the end, so a
     * document without any of one kind yields an empty list for it. Metadata is written straight
     * into route as soon as it is met.
     */
    private Route readGpx() throws XmlPullParserException, IOException, ParseException {
        final Route route = new Route();
        final List<RouteModel> routes = new ArrayList<>();
        final List<TrackModel> tracks = new ArrayList<>();
        final List<WayPointModel> wayPoints = new ArrayList<>();

        parser.require(XmlPullParser.START_TAG, null, "gpx");

        // getAttributeValue returns null when creator is absent, so the Origin may hold a null
        // creator; the other three Origin fields are always null here.
        final String creator = parser.getAttributeValue(null, "creator");
        final Origin origator = new Origin(creator, null, null, null);

        route.getMetadata().setOrigin(origator);

        parser.require(XmlPullParser.START_TAG, null, "gpx");

        // The loop ends on the first END_TAG it sees. That is </gpx> only because every branch
        // below consumes its whole child element. Whitespace and text between the children are
        // passed over by the continue.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }

            final String name = parser.getName();
            // If more than one metadata element appears, each one rewrites the fields it contains,
            // so the last value of each field wins.
            if (name.equals("metadata")) {
                readMetaData(route);
            } else if (name.equals("rte")) {
                final RouteModel routeModel = readRoute();
                routes.add(routeModel);
            } else if (name.equals("trk")) {
                final TrackModel trackModel = readTrack();
                tracks.add(trackModel);
            } else if (name.equals("wpt")) {
                final WayPointModel wayPointModel = readWayPoint();
                wayPoints.add(wayPointModel);
            } else {
                // Any other top-level element, such as extensions, is handed to skipTag and adds
                // nothing to the Route.
                XmlParseUtils.skipTag(parser);
            }
        }

        route.setRoutes(routes);
        route.setTracks(tracks);
        route.setWayPoints(wayPoints);

        return route;
    }

    /**
     * Builds a waypoint from the lat and lon attributes plus the name, desc and type children;
     * other children are skipped. The attributes are read before the child loop because they are
     * only available while the parser is on the wpt start tag.
     */
    private WayPointModel readWayPoint() throws XmlPullParserException, IOException, ParseException {
        ExtensionsKt.requireNotNull(parser, null);
        parser.require(XmlPullParser.START_TAG, null, "wpt");

        // If the lat or lon attribute is missing, parseDouble receives null and throws
        // NullPointerException, and non-numeric text throws NumberFormatException, so an absent
        // coordinate never quietly becomes 0.0.
        double lat = 0.0;
        double lon = 0.0;

        if (parser.getName().equals("wpt")) {

            lat = Double.parseDouble(parser.getAttributeValue(null, "lat"));
            lon = Double.parseDouble(parser.getAttributeValue(null, "lon"));
        }

        String name = null;
        String description = null;
        String pointType = null;

        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }

            final String tagName = parser.getName();

            // A repeated child overwrites the earlier value; two name elements "A" then "B" leave
            // name as "B". The require after readText checks that readText left the parser on the
            // closing tag.
            if (tagName.equals("name")) {
                parser.require(XmlPullParser.START_TAG, null, "name");
                if (parser.getName().equals("name")) {
                    name = XmlParseUtils.readText(parser);
                } else {
                    XmlParseUtils.skipTag(parser);
                    name = null;
                }
                parser.require(XmlPullParser.END_TAG, null, "name");
            } else if (tagName.equals("desc")) {
                parser.require(XmlPullParser.START_TAG, null, "desc");
                if (parser.getName().equals("desc")) {
                    description = XmlParseUtils.readText(parser);
                } else {
                    XmlParseUtils.skipTag(parser);
                    description = null;
                }
                parser.require(XmlPullParser.END_TAG, null, "desc");
            } else if (tagName.equals("type")) {
                parser.require(XmlPullParser.START_TAG, null, "type");
                if (parser.getName().equals("type")) {
                    pointType = XmlParseUtils.readText(parser);
                } else {
                    XmlParseUtils.skipTag(parser);
                    pointType = null;
                }
                parser.require(XmlPullParser.END_TAG, null, "type");
            } else {
                XmlParseUtils.skipTag(parser);
            }
        }

        parser.require(XmlPullParser.END_TAG, null, "wpt");

        // Absent name, desc or type children leave those fields null in the WayPointModel.
        final Coordinates wayPointCoords = new Coordinates(lat, lon);
        return new WayPointModel(wayPointCoords, name, description, pointType);
    }

    /**
     * Reads one trk element into a TrackModel holding one TrackSegmentModel per trkseg, each with
     * its points in document order. Line style comes from gs:line inside the track's extensions;
     * the track's name and any other children are skipped.
     */
    private TrackModel readTrack() throws XmlPullParserException, IOException, ParseException {
        // One style object is created per track, and the same instance is passed to setStyle on
        // every segment of that track.
        final TrackSegmentStyle style = new TrackSegmentStyle();

        ExtensionsKt.requireNotNull(parser, null);
        parser.require(XmlPullParser.START_TAG, null, "trk");
        final TrackModel track = new TrackModel();
        final List<TrackSegmentModel> trackSegments = new ArrayList<>();

        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }

            final String name = parser.getName();
            // The nested loops follow element depth: extensions, then gs:line, then its gs
            // children. Each inner loop stops on its own element's closing tag, and the outer loop
            // then steps past that tag with next.
            if (name.equals("extensions")) {
                parser.require(XmlPullParser.START_TAG, null, "extensions");
                while (parser.next() != XmlPullParser.END_TAG) {
                    if (parser.getEventType() != XmlPullParser.START_TAG) {
                        continue;
                    }
                    final String extensionPrefix = parser.getPrefix();
                    final String extensionName = parser.getName();
                    // A line element under any other prefix, or with none, is skipped whole
                    // together with its style children.
                    if ("gs".equals(extensionPrefix) && extensionName.equals("line")) {
                        parser.require(XmlPullParser.START_TAG, null, "line");
                        while (parser.next() != XmlPullParser.END_TAG) {
                            if (parser.getEventType() != XmlPullParser.START_TAG) {
                                continue;
                            }
                            final String stylePrefix = parser.getPrefix();
                            final String styleName = parser.getName();
                            if ("gs".equals(stylePrefix)) {
                                if (styleName.equals("color")) {
                                    parser.require(XmlPullParser.START_TAG, null, "color");
                                    style.setColor(XmlParseUtils.readText(parser));
                                    parser.require(XmlPullParser.END_TAG, null, "color");
                                } else if (styleName.equals("opacity")) {
                                    parser.require(XmlPullParser.START_TAG, null, "opacity");
                                    // opacity and width must be numeric text; "0.5" gives 0.5,
                                    // while non-numeric text makes parseDouble throw
                                    // NumberFormatException.
                                    style.setOpacity(Double.parseDouble(XmlParseUtils.readText(parser)));
                                    parser.require(XmlPullParser.END_TAG, null, "opacity");
                                } else if (styleName.equals("width")) {
                                    parser.require(XmlPullParser.START_TAG, null, "width");
                                    style.setWidth(Double.parseDouble(XmlParseUtils.readText(parser)));
                                    parser.require(XmlPullParser.END_TAG, null, "width");
                                } else {
                                    XmlParseUtils.skipTag(parser);
                                }
                            } else {
                                XmlParseUtils.skipTag(parser);
                            }
                        }
                    } else {
                        XmlParseUtils.skipTag(parser);
                    }
                }
            } else if (name.equals("trkseg")) {
                // Each trkseg gets a fresh point list, so points never carry over between
                // segments, and an empty trkseg still yields a segment with no points.
                parser.require(XmlPullParser.START_TAG, null, "trkseg");
                final List<TrackPoint> trackPoints = new ArrayList<>();

                while (parser.next() != XmlPullParser.END_TAG) {
                    if (parser.getEventType() != XmlPullParser.START_TAG) {
                        continue;
                    }
                    if (parser.getName().equals("trkpt")) {
                        final TrackPoint trackPoint = readTrackPoint();
                        trackPoints.add(trackPoint);
                    } else {
                        XmlParseUtils.skipTag(parser);
                    }
                }

                final TrackSegmentModel segModel = new TrackSegmentModel(trackPoints);
                segModel.setStyle(style);
                trackSegments.add(segModel);
            } else {
                XmlParseUtils.skipTag(parser);
            }

        }
        // The track always receives a list, which is empty when the trk has no trkseg.
        track.setTrackSegments(trackSegments);
        return track;
    }

    /**
     * Reads one rte element into a RouteModel with its name, description and rtept children in
     * document order; any other child is skipped.
     */
    private RouteModel readRoute() throws XmlPullParserException, IOException, ParseException {
        ExtensionsKt.requireNotNull(parser, null);
        parser.require(XmlPullParser.START_TAG, null, "rte");
        final RouteModel route = new RouteModel();
        final List<RoutePointModel> routePoints = new ArrayList<>();

        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }

            final String name = parser.getName();
            if (name.equals("name")) {
                parser.require(XmlPullParser.START_TAG, null, "name");
                final String description = XmlParseUtils.readText(parser);
                parser.require(XmlPullParser.END_TAG, null, "name");
                route.setName(description);
            } else if (name.equals("desc")) {
                parser.require(XmlPullParser.START_TAG, null, "desc");
                final String description = XmlParseUtils.readText(parser);
                parser.require(XmlPullParser.END_TAG, null, "desc");
                route.setDescription(description);
            } else if (name.equals("rtept")) {
                // readRoutePoint has to be entered on the rtept start tag and consumes through
                // </rtept>, which keeps this loop aligned.
                parser.require(XmlPullParser.START_TAG, null, "rtept");
                final RoutePointModel routePoint = readRoutePoint();
                routePoints.add(routePoint);
            } else {
                XmlParseUtils.skipTag(parser);
            }
        }

        route.setRoutePoints(routePoints);
        return route;
    }

    /**
     * Reads one trkpt: coordinates from its lat and lon attributes and, if present, a time child
     * passed to setTimeInMs; every other child is skipped.
     */
    private TrackPoint readTrackPoint() throws XmlPullParserException,
            IOException,
            ParseException {
        parser.require(XmlPullParser.START_TAG, null, "trkpt");

        TrackPoint trackPoint = null;
        if (parser.getName().equals("trkpt")) {

            final double lat = Double.parseDouble(parser.getAttributeValue(null, "lat"));
            final double lon = Double.parseDouble(parser.getAttributeValue(null, "lon"));
            final Coordinates coordinates = new Coordinates(lat, lon);
            trackPoint = new TrackPoint(coordinates);
        }

        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }

            final String tagName = parser.getName();
            if (tagName.equals("time")) {
                // parseTime is called on the time start tag with no require around it, so this
                // loop relies on parseTime consuming the whole time element; if several time
                // children appear, the last one wins.
                final long time = XmlParseUtils.parseTime(parser);
                if (trackPoint != null) {
                    trackPoint.setTimeInMs(time);
                }
            } else {
                XmlParseUtils.skipTag(parser);
            }
        }

        return trackPoint;
    }

    /**
     * Reads the metadata element. It writes name, time and desc into the route's Metadata and
     * bounds into route. Its "os"-prefixed extensions go to the route characteristics, the start
     * and end coordinates and the visibility. Unknown elements at both levels are skipped.
     */
    private void readMetaData(final Route route) throws XmlPullParserException,
            IOException,
            ParseException {
        ExtensionsKt.requireNotNull(parser, null);
        ExtensionsKt.requireNotNull(route, null);
        parser.require(XmlPullParser.START_TAG, null, "metadata");

        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }

            final String metadataName = parser.getName();
            if (metadataName.equals("name")) {
                parser.require(XmlPullParser.START_TAG, null, "name");
                final String title = XmlParseUtils.readText(parser);
                parser.require(XmlPullParser.END_TAG, null, "name");
                route.getMetadata().setName(title);
            } else if (metadataName.equals("time")) {
                final long time = XmlParseUtils.parseTime(parser);
                route.getMetadata().setCreatedAt(time);
            } else if (metadataName.equals("desc")) {
                parser.require(XmlPullParser.START_TAG, null, "desc");
                final String description = XmlParseUtils.readText(parser);
                parser.require(XmlPullParser.END_TAG, null, "desc");
                route.getMetadata().setDescription(description);
            } else if (metadataName.equals("bounds")) {
                parser.require(XmlPullParser.START_TAG, null, "bounds");
                // All four bound attributes must be present and numeric, or parseDouble throws.
                // The Bounds constructor takes them in max-lat, max-lon, min-lat, min-lon order,
                // so keep the arguments in that order.
                final double maxLat = Double.parseDouble(parser.getAttributeValue(null, "maxlat"));
                final double maxLon = Double.parseDouble(parser.getAttributeValue(null, "maxlon"));
                final double minLat = Double.parseDouble(parser.getAttributeValue(null, "minlat"));
                final double minLon = Double.parseDouble(parser.getAttributeValue(null, "minlon"));

                final Bounds bounds = new Bounds(maxLat, maxLon, minLat, minLon);

                // bounds must be empty. nextTag moves from its start tag straight to its end tag,
                // since a self-closing element is reported as both, and the require throws if a
                // child element comes first.
                parser.nextTag();

                parser.require(XmlPullParser.END_TAG, null, "bounds");
                route.setBounds(bounds);

            } else if (metadataName.equals("extensions")) {
                parser.require(XmlPullParser.START_TAG, null, "extensions");

                while (parser.next() != XmlPullParser.END_TAG) {
                    if (parser.getEventType() != XmlPullParser.START_TAG) {
                        continue;
                    }

                    final String extensionType = parser.getPrefix();
                    final String extensionName = parser.getName();

                    // Extensions under any prefix other than "os" are skipped whole.
                    if ("os".equals(extensionType)) {
                        if (extensionName.equals("paths")) {
                            final List<PathModel> paths = new ArrayList<>();
                            parser.require(XmlPullParser.START_TAG, null, "paths");
                            while (parser.next() != XmlPullParser.END_TAG) {
                                if (parser.getEventType() != XmlPullParser.START_TAG) {
                                    continue;
                                }
                                final String tagPrefix = parser.getPrefix();
                                final String tagName = parser.getName();
                                if ("os".equals(tagPrefix) && tagName.equals("path")) {
                                    parser.require(XmlPullParser.START_TAG, null, "path");
                                    // For example, <os:path start="3" end="10" type="abc"/> looks
                                    // up the type for "ABC" and gives a PathModel with start 3 and
                                    // end 10. The constructor takes start before end even though
                                    // end is read first.
                                    final int endIndex = Integer.parseInt(parser.getAttributeValue(null, "end"));
                                    final int startIndex = Integer.parseInt(parser.getAttributeValue(null, "start"));
                                    final String pathTypeString = parser.getAttributeValue(null, "type")
                                            .toUpperCase();
                                    final PathType pathType = PathType.Companion.getPathType(pathTypeString);
                                    paths.add(new PathModel(pathType, startIndex, endIndex));
                                    // Like bounds, each path must be empty so that nextTag lands
                                    // on its own end tag.
                                    parser.nextTag();
                                    parser.require(XmlPullParser.END_TAG, null, "path");

                                } else {
                                    XmlParseUtils.skipTag(parser);
                                }
                            }
                            parser.require(XmlPullParser.END_TAG, null, "paths");
                            route.getCharacteristics().setPaths(paths);
                        } else if (extensionName.equals("surface_types")) {
                            final List<Surface> surfaces = new ArrayList<>();
                            parser.require(XmlPullParser.START_TAG, null, "surface_types");
                            while (parser.next() != XmlPullParser.END_TAG) {
                                if (parser.getEventType() != XmlPullParser.START_TAG) {
                                    continue;
                                }
                                final String tagPrefix = parser.getPrefix();
                                final String tagName = parser.getName();
                                if ("os".equals(tagPrefix) && tagName.equals("surface_type")) {
                                    parser.require(XmlPullParser.START_TAG, null, "surface_type");
                                    // Each surface_type holds an integer ID that LegacySurface
                                    // maps to a Surface; text "2" is looked up as ID 2, and
                                    // non-integer text throws NumberFormatException.
                                    final String surfaceTypeId = XmlParseUtils.readText(parser);
                                    surfaces.add(LegacySurface.INSTANCE.getSurfaceByID(Integer.parseInt(surfaceTypeId)));
                                    parser.require(XmlPullParser.END_TAG, null, "surface_type");
                                } else {
                                    XmlParseUtils.skipTag(parser);
                                }
                            }
                            // The surfaces are kept in document order and replace any list set by
                            // an earlier surface_types element.
                            route.getCharacteristics().setSurfaceTypes(surfaces);
                        } else if (extensionName.equals("activity")) {
                            Activity activity = null;
                            // readText runs only when requireAndCheckPrefix returns true and the
                            // name is activity. Otherwise the element is skipped and activity
                            // stays null, and that null is still stored below.
                            if (StringUtils
                                    .requireAndCheckPrefix(parser, XmlPullParser.START_TAG, null, "activity", "os")
                                    && parser.getName().equals("activity")) {
                                final String activityType = XmlParseUtils.readText(parser);
                                activity = Activity.Companion.getActivityType(activityType);
                            } else {
                                XmlParseUtils.skipTag(parser);
                            }
                            parser.require(XmlPullParser.END_TAG, null, "activity");
                            route.getCharacteristics().setActivity(activity);
                        } else if (extensionName.equals("distance")) {
                            // When the element is skipped, 0.0 is stored, so afterwards a skipped
                            // distance and an explicit zero cannot be told apart.
                            double distance = 0.0;

                            if (StringUtils
                                    .requireAndCheckPrefix(parser, XmlPullParser.START_TAG, null, "distance", "os")
                                    && parser.getName().equals("distance")) {
                                distance = Double.parseDouble(XmlParseUtils.readText(parser));
                            } else {
                                XmlParseUtils.skipTag(parser);
                            }

                            parser.require(XmlPullParser.END_TAG, null, "distance");
                            route.getCharacteristics().setDistance(distance);
                        } else if (extensionName.equals("difficulty")) {
                            FitnessRating fitnessRating = null;

                            if (StringUtils
                                    .requireAndCheckPrefix(parser, XmlPullParser.START_TAG, null, "difficulty", "os")
                                    && parser.getName().equals("difficulty")) {
                                final String fitnessString = XmlParseUtils.readText(parser);
                                // The difficulty text is an integer ID into LegacyFitnessRating;
                                // "3" is looked up as ID 3, and null is stored when the element is
                                // skipped.
                                final int fitnessIdx = Integer.parseInt(fitnessString);

                                fitnessRating = LegacyFitnessRating.INSTANCE.getLegacyFitnessRatingByID(fitnessIdx);
                            } else {
                                XmlParseUtils.skipTag(parser);
                            }

                            parser.require(XmlPullParser.END_TAG, null, "difficulty");

                            route.getCharacteristics().setFitness(fitnessRating);
                        } else if (extensionName.equals("point")) {
                            parser.require(XmlPullParser.START_TAG, null, "point");

                            final double lat = Double.parseDouble(parser.getAttributeValue(null, "lat"));
                            final double lon = Double.parseDouble(parser.getAttributeValue(null, "lon"));

                            final Coordinates coords = new Coordinates(lat, lon);

                            // The coordinates are always parsed, but only type "start" or "end"
                            // stores them; any other type value drops them, and a missing type
                            // attribute makes equals throw NullPointerException.
                            final String pointType = parser.getAttributeValue(null, "type");

                            if (pointType.equals("start")) {
                                route.setStartCoordinates(coords);
                            } else if (pointType.equals("end")) {
                                route.setEndCoordinates(coords);
                            }

                            // point must be empty, as with bounds and path, so nextTag reaches its
                            // own end tag.
                            parser.nextTag();
                            parser.require(XmlPullParser.END_TAG, null, "point");
                        } else if (extensionName.equals("elevation_ascent")) {
                            // As with distance, 0.0 stands both for a skipped element and for a
                            // zero ascent.
                            double elevation = 0.0;

                            if (StringUtils
                                    .requireAndCheckPrefix(parser, XmlPullParser.START_TAG, null, "elevation_ascent", "os")
                                    && parser.getName().equals("elevation_ascent")) {
                                elevation = Double.parseDouble(XmlParseUtils.readText(parser));
                            } else {
                                XmlParseUtils.skipTag(parser);
                            }

                            parser.require(XmlPullParser.END_TAG, null, "elevation_ascent");

                            route.getCharacteristics().setElevationAscent(elevation);
                        } else if (extensionName.equals("visibility")) {
                            // The visibility text is mapped by
                            // Visibility.Companion.getVisibilityType and stored on the Metadata,
                            // not on the characteristics.
                            final Metadata metadata = route.getMetadata();
                            parser.require(XmlPullParser.START_TAG, null, "visibility");
                            final String visibility = XmlParseUtils.readText(parser);
                            parser.require(XmlPullParser.END_TAG, null, "visibility");
                            metadata.setVisibility(Visibility.Companion.getVisibilityType(visibility));
                        } else {
                            XmlParseUtils.skipTag(parser);
                        }
                    } else {
                        XmlParseUtils.skipTag(parser);
                    }
                }
            } else {
                XmlParseUtils.skipTag(parser);
            }
        }
    }

    /**
     * Reads one rtept: coordinates into a Point, an optional desc, extensions under the "gh"
     * prefix (distance, time, interval, sign) and the "os" hazard. A repeated child overwrites the
     * earlier value.
     */
    private RoutePointModel readRoutePoint() throws XmlPullParserException, IOException, ParseException {

        parser.require(XmlPullParser.START_TAG, null, "rtept");

        final RoutePointModel routePoint = new RoutePointModel();

        if (parser.getName().equals("rtept")) {
            final double lat = Double.parseDouble(parser.getAttributeValue(null, "lat"));
            final double lon = Double.parseDouble(parser.getAttributeValue(null, "lon"));

            final Coordinates coordinates = new Coordinates(lat, lon);

            routePoint.setPoint(new Point(coordinates));
        }

        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }

            final String name = parser.getName();
            if (name.equals("desc")) {
                parser.require(XmlPullParser.START_TAG, null, "desc");
                final String description = XmlParseUtils.readText(parser);
                parser.require(XmlPullParser.END_TAG, null, "desc");
                routePoint.setDescription(description);
            } else if (name.equals("extensions")) {
                // Both the "gh" and "os" prefixes are handled at this level; an extension with any
                // other prefix, or none, is skipped whole.
                parser.require(XmlPullParser.START_TAG, null, "extensions");
                while (parser.next() != XmlPullParser.END_TAG) {
                    if (parser.getEventType() != XmlPullParser.START_TAG) {
                        continue;
                    }

                    final String extensionType = parser.getPrefix();
                    final String extensionName = parser.getName();

                    if ("gh".equals(extensionType)) {
                        if (extensionName.equals("distance")) {
                            parser.require(XmlPullParser.START_TAG, null, "distance");
                            // For example, <gh:distance>12.5</gh:distance> sets distance 12.5;
                            // non-numeric text throws NumberFormatException.
                            final double distance = Double.parseDouble(XmlParseUtils.readText(parser));
                            parser.require(XmlPullParser.END_TAG, null, "distance");
                            routePoint.setDistance(distance);
                        } else if (extensionName.equals("time")) {
                            parser.require(XmlPullParser.START_TAG, null, "time");
                            // The text is parsed as a double and rounded to the nearest long, so
                            // "1234.6" becomes 1235 and "1234.4" becomes 1234; fractional values
                            // are accepted.
                            final long time = Math.round(Double.parseDouble(XmlParseUtils.readText(parser)));
                            parser.require(XmlPullParser.END_TAG, null, "time");
                            routePoint.setTimeInMs(time);
                        } else if (extensionName.equals("interval")) {
                            parser.require(XmlPullParser.START_TAG, null, "interval");

                            // Both indices come from attributes of an empty interval element and
                            // are read before nextTag, because attributes are only available on
                            // the start tag; start="0" end="12" gives intervalStart 0 and
                            // intervalEnd 12.
                            final String endIndexString = parser.getAttributeValue(null, "end");
                            final int endIndex = Integer.parseInt(endIndexString);
                            routePoint.setIntervalEnd(endIndex);

                            final String startIndexString = parser.getAttributeValue(null, "start");
                            final int startIndex = Integer.parseInt(startIndexString);
                            routePoint.setIntervalStart(startIndex);

                            parser.nextTag();
                            parser.require(XmlPullParser.END_TAG, null, "interval");
                        } else if (extensionName.equals("sign")) {
                            parser.require(XmlPullParser.START_TAG, null, "sign");
                            // sign must be integer text; "-2" gives -2, while "1.0" throws
                            // NumberFormatException.
                            final int sign = Integer.parseInt(XmlParseUtils.readText(parser));
                            parser.require(XmlPullParser.END_TAG, null, "sign");
                            routePoint.setSign(sign);
                        } else {
                            XmlParseUtils.skipTag(parser);
                        }
                    } else if ("os".equals(extensionType)) {
                        if (extensionName.equals("hazard")) {
                            parser.require(XmlPullParser.START_TAG, null, "hazard");

                            // The importance attribute has to be read before readText, which moves
                            // the parser off the start tag where attributes are available; the
                            // element's text becomes the hazard type.
                            final String importanceString = parser.getAttributeValue(null, "importance");
                            final int importanceCount = Integer.parseInt(importanceString);
                            final String hazardType = XmlParseUtils.readText(parser);
                            parser.require(XmlPullParser.END_TAG, null, "hazard");
                            routePoint.setHazard(new Hazard(hazardType, importanceCount));
                        } else {
                            XmlParseUtils.skipTag(parser);
                        }
                    } else {
                        XmlParseUtils.skipTag(parser);
                    }
                }

            } else {
                XmlParseUtils.skipTag(parser);
            }
        }
        return routePoint;
    }

}
