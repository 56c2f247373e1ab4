/*
 * Helpers for pull-parsing XML: skipping an unwanted element whole, reading an element's text, and
 * turning a time element into epoch milliseconds. They are meant to be called with the parser on a
 * start tag, and on success they leave it on the matching end tag, so the caller's loop carries on
 * from there.
 */
package app.route.xml;

import java.io.IOException;
import java.text.ParseException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class XmlParseUtils {
    // Skips the current start tag together with everything nested inside it.
    public static final void skipTag(XmlPullParser xmlPullParser) throws XmlPullParserException, IOException {
        // 2 is XmlPullParser.START_TAG; starting anywhere else would make the depth count
        // meaningless.
        boolean isStartTag = xmlPullParser.getEventType() == 2;
        if (!isStartTag) {
            String message = "Skipped in the middle of a tag";
            throw new IllegalStateException(message.toString());
        }
        int depth = 1;
        while (depth != 0) {
            // 3 is END_TAG and 2 is START_TAG; other events such as text are ignored. For
            // <a><b/>x</a>, start b raises the depth to 2, end b lowers it to 1, the text is
            // ignored, and end a reaches 0, stopping on a's end tag.
            switch (xmlPullParser.next()) {
                default: {
                    break;
                }
                case 3: {
                    --depth;
                    break;
                }
                case 2: {
                    ++depth;
                }
            }
        }
    }

    public static final String readText(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        String text = null;
        // 4 is TEXT; an element without text yields null and leaves the parser on the event that
        // followed, such as its end tag.
        if (xmlPullParser.next() == 4) {
            text = xmlPullParser.getText();
            // Moves past the text to the next tag so the caller can check it; nextTag skips
            // whitespace and fails on other content.
            xmlPullParser.nextTag();
        }
        return text;
    }

    public static final long parseTime(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException, ParseException {
        // Requires a time start tag in any namespace; the closing require checks that the parser
        // ended on the matching end tag.
        xmlPullParser.require(2, null, "time");
        String text = XmlParseUtils.readText(xmlPullParser);
        // Parsed with the shared pattern into epoch milliseconds; text missing the seconds field
        // fails with ParseException, while trailing text after the seconds is ignored.
        long time = DateFormats.DATE_FORMAT.parse(text).getTime();
        xmlPullParser.require(3, null, "time");
        return time;
    }
}
