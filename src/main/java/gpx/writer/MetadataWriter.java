/*
 * Adds no writing methods of its own and only passes the XmlSerializer to XmlWriter.
 */
package gpx.writer;

import app.export.XmlWriter;

import org.xmlpull.v1.XmlSerializer;

public class MetadataWriter extends XmlWriter {

    public MetadataWriter(XmlSerializer serializer) {
        super(serializer);
    }

}
