/*
 * Holds the date format for the metadata time element; GpxWriter does the actual writing through
 * the inherited XmlWriter methods on the shared serializer.
 */
package app.gpx;

import java.text.DateFormat;

import app.export.XmlWriter;
import app.route.xml.DateFormats;

import org.xmlpull.v1.XmlSerializer;

/**
 * Handles writing the metadata element of gpx files.
 */
public class GpxMetadataWriter extends XmlWriter {
    public final DateFormat dateFormat;

    public GpxMetadataWriter(XmlSerializer serializer) {
        super(serializer);
        this.dateFormat = DateFormats.DATE_FORMAT;
    }
}
