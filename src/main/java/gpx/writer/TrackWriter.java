/*
 * Writes track data as GPX. writeSegments turns each segment into a trkseg of trkpt elements with
 * optional timestamps. writeStyle emits an extensions block whose line element carries the colour,
 * opacity and width of the track. Style comes only from the first segment, through findStyle, and
 * getOpacity and getWidth build on it, returning -1 when a value is absent. The caller opens and
 * closes the surrounding trk element and decides the order of these calls.
 */
package gpx.writer;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import app.export.XmlWriter;
import app.route.xml.DateFormats;
import app.route.xml.NumberFormats;

import org.xmlpull.v1.XmlSerializer;

import uk.co.norralio.route.model.route.segment.track.TrackModel;
import uk.co.norralio.route.model.route.segment.track.TrackPoint;
import uk.co.norralio.route.model.route.segment.track.TrackSegmentModel;
import uk.co.norralio.route.model.route.segment.track.TrackSegmentStyle;

public class TrackWriter extends XmlWriter {

    public TrackWriter(XmlSerializer serializer) {
        super(serializer);
    }

    /**
     * Only the first segment counts, and styles on later segments are ignored; an empty segment
     * list, or a first segment without a style, yields null.
     */
    public final TrackSegmentStyle findStyle(TrackModel track) {
        if (!track.getTrackSegments().isEmpty()) {
            TrackSegmentModel segment = track.getTrackSegments().get(0);
            if (segment.getStyle() != null) {
                return segment.getStyle();
            }
        }
        return null;
    }

    /**
     * -1 stands for "no opacity" and is tested by writeStyle, so a stored opacity of exactly -1 is
     * treated as absent; the boxed value is unboxed on return.
     */
    public final double getOpacity(TrackModel track) {
        TrackSegmentStyle style = findStyle(track);
        if (style != null && style.getOpacity() != null) {
            return style.getOpacity();
        } else {
            return -1;
        }
    }

    /**
     * Uses the same -1 rule as getOpacity, applied to the line width.
     */
    public final double getWidth(TrackModel track) {
        TrackSegmentStyle style = findStyle(track);
        if (style != null && style.getWidth() != null) {
            return style.getWidth();
        } else {
            return -1;
        }
    }

    public final void writeSegments(List<TrackSegmentModel> segments) throws IOException {

        // Each segment yields exactly one trkseg, including segments with no points.
        for (TrackSegmentModel segment: segments) {
            // Start the segment
            startTag(null, "trkseg");

            // Write each trackpoint
            List<TrackPoint> trackPoints = segment.getTrackPoints();
            // A null point list still produces an empty trkseg, which is closed here before
            // skipping so the tags stay balanced.
            if (trackPoints ==null){
                System.out.println("TrackModel list is null");
                serializer.endTag(null, "trkseg");
                continue;
            }
            for (TrackPoint trackPoint : trackPoints) {
                startTag(null, "trkpt",
                        "lat", NumberFormats.format(trackPoint.getCoordinates().getLatitude()),
                        "lon", NumberFormats.format(trackPoint.getCoordinates().getLongitude())
                );

                // A timestamp is written only when present and strictly positive, so 0 or a
                // negative value leaves the point without a time element; the value is turned into
                // a Date and formatted by DateFormats.DATE_FORMAT.
                if (trackPoint.getTimeInMs() != null && trackPoint.getTimeInMs() > 0) {
                    long time = trackPoint.getTimeInMs();
                    String dateString = DateFormats.DATE_FORMAT.format(new Date(time));
                    writeElement(null, "time", dateString);
                }
                serializer.endTag(null, "trkpt");
            }

            serializer.endTag(null, "trkseg");
        }
    }

    public final void writeStyle(TrackModel track) throws IOException {

        // extensions and line are always opened, so a track without any style still gets an empty
        // line element.
        startTag(null, "extensions");

        startTag("http://www.topografix.com/GPX/gpx_style/0/2", "line");

        TrackSegmentStyle style = findStyle(track);
        String color = null;
        if (style != null) {
            color = style.getColor();
        }
        // Each getter calls findStyle again and resolves to the same first-segment style as the
        // lookup above.
        double opacity = getOpacity(track);
        double width = getWidth(track);

        // Colour is written only when it is non-empty; a null style leaves color null and skips
        // it.
        if (color != null && !color.isEmpty()) {
            startTag("http://www.topografix.com/GPX/gpx_style/0/2", "color");
            if (color != null) {
                serializer.text(color);
            }
            serializer.endTag("http://www.topografix.com/GPX/gpx_style/0/2", "color");
        }

        // The value is compared exactly with the -1 sentinel, and an opacity of 0.5 is written as
        // the text "0.5"; width below works the same way.
        if (opacity != -1) {
            String opacityString = String.valueOf(opacity);
            startTag("http://www.topografix.com/GPX/gpx_style/0/2", "opacity");
            if (opacityString != null) {
                serializer.text(opacityString);
            }
            serializer.endTag("http://www.topografix.com/GPX/gpx_style/0/2", "opacity");
        }

        if (width != -1) {
            String widthString = String.valueOf(width);
            startTag("http://www.topografix.com/GPX/gpx_style/0/2", "width");
            if (widthString != null) {
                serializer.text(widthString);
            }
            serializer.endTag("http://www.topografix.com/GPX/gpx_style/0/2", "width");
        }

        // The line element is closed before extensions, reversing the order in which they were
        // opened.
        serializer.endTag("http://www.topografix.com/GPX/gpx_style/0/2", "line");
        serializer.endTag(null, "extensions");
    }

}
