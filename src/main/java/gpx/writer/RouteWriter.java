/*
 * Writes a route model as a GPX rte element through the serializer inherited from XmlWriter. The
 * element holds an optional name and description, then one rtept per route point. Each rtept has
 * coordinate attributes, an optional description and an extensions block with distance, interval,
 * time, sign and an optional hazard. The caller must already have opened the document around the
 * rte element. Every tag opened inside writeRoute is closed in the same pass, so the output stays
 * nested.
 */
package gpx.writer;

import java.io.IOException;
import java.util.List;

import app.export.XmlWriter;
import app.route.xml.NumberFormats;

import org.xmlpull.v1.XmlSerializer;

import uk.co.norralio.route.model.Point;
import uk.co.norralio.route.model.route.segment.legacy.route.Hazard;
import uk.co.norralio.route.model.route.segment.legacy.route.RouteModel;
import uk.co.norralio.route.model.route.segment.legacy.route.RoutePointModel;

public class RouteWriter extends XmlWriter {

    public RouteWriter(XmlSerializer serializer) {
        super(serializer);
    }

    /**
     * getRoutePoints is used directly with isEmpty, so it must not return null; an empty list
     * makes the method return before anything is written, so no empty rte appears.
     */
    public final void writeRoute(RouteModel route) throws IOException {
        List<RoutePointModel> routePointModels = route.getRoutePoints();

        if (routePointModels.isEmpty()) {
            System.out.println("RoutePointModel list is null");
            return;
        }

        startTag(null, "rte");

        // Write the basic data
        String xmlName = route.getName();
        // A null or empty name is left out rather than written as an empty element; the
        // description below follows the same rule.
        if (xmlName != null && !xmlName.isEmpty()) {
            writeElement(null, "name", xmlName);
        }

        String xmlDescription = route.getDescription();
        if (xmlDescription != null && !xmlDescription.isEmpty()) {
            writeElement(null, "desc", xmlDescription);
        }

        // Points are written in list order, each as a complete rtept before the next begins.
        for (RoutePointModel routePointModel : routePointModels) {
            Point gpxPoint = routePointModel.getPoint();
            // A point with no Point is skipped before its rtept is opened, so no unclosed tag is
            // left behind.
            if (gpxPoint == null) {
                System.out.println("GPXPoint is null");
                continue;
            }
            // getCoordinates is called without a null check, and both values pass through
            // NumberFormats before becoming attributes.
            startTag(null, "rtept",
                    "lat", NumberFormats.format(gpxPoint.getCoordinates().getLatitude()),
                    "lon", NumberFormats.format(gpxPoint.getCoordinates().getLongitude())
            );

            String description = routePointModel.getDescription();
            if (description != null && !description.isEmpty()) {
                writeElement(null, "desc", description);
            }

            // Write the extensions
            startTag(null, "extensions");

            // distance
            String distance = String.valueOf(routePointModel.getDistance());
            // The distance text is String.valueOf of the model value, so a distance of 12.5 is
            // written as "12.5".
            startTag("https://graphhopper.com/public/schema/gpx/1.1", "distance");
            if (distance != null) {
                serializer.text(distance);
            }

            // The namespace and name must match the opening tag, because the serializer closes
            // elements in strict nesting order.
            serializer.endTag("https://graphhopper.com/public/schema/gpx/1.1", "distance");

            // interval
            startTag("https://graphhopper.com/public/schema/gpx/1.1", "interval",
                    "end", String.valueOf(routePointModel.getIntervalEnd()),
                    "start", String.valueOf(routePointModel.getIntervalStart()));
            // The interval element carries its end and start values only as attributes and has no
            // text content.
            serializer.endTag("https://graphhopper.com/public/schema/gpx/1.1", "interval");

            // time
            String timeString = String.valueOf(routePointModel.getTimeInMs());
            // Time here is the raw millisecond count as text, so 1500 is written as "1500" and is
            // not formatted as a date.
            startTag("https://graphhopper.com/public/schema/gpx/1.1", "time");
            if (timeString != null) {
                serializer.text(timeString);
            }
            serializer.endTag("https://graphhopper.com/public/schema/gpx/1.1", "time");

            // sign
            String sign = String.valueOf(routePointModel.getSign());
            startTag("https://graphhopper.com/public/schema/gpx/1.1", "sign");
            if (sign != null) {
                serializer.text(sign);
            }

            serializer.endTag("https://graphhopper.com/public/schema/gpx/1.1", "sign");

            Hazard hazard = routePointModel.getHazard();
            // The hazard element appears only when the point has a hazard, with importance as an
            // attribute and the name as text, in its own namespace.
            if (hazard != null) {
                String hazardName = hazard.getName();
                String importance = String.valueOf(hazard.getImportance());
                startTag("https://mapping-agency.example/public/schema/route/0.1", "hazard",
                        "importance", importance);
                if (hazardName != null) {
                    serializer.text(hazardName);
                }
                serializer.endTag("https://mapping-agency.example/public/schema/route/0.1", "hazard");
            }

            // The closing order reverses the opening order, extensions first and then rtept, so
            // each loop pass returns to the rte level.
            serializer.endTag(null, "extensions");

            serializer.endTag(null, "rtept");
        }

        serializer.endTag(null, "rte");
    }
}
