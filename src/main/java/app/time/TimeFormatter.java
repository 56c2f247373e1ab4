package app.time;

import org.threeten.bp.ZoneId;

/**
 * Formats the app's dates and times. All of them are shown in UK time, and travel to and from the
 * server in UTC; these are the two zones.
 */
public interface TimeFormatter {

    /** The zone every date and time is shown in. */
    ZoneId UK_TIME_ZONE = ZoneId.of("Europe/London");

    /** The zone of the dates the server sends and receives. */
    ZoneId utcZone = ZoneId.of("UTC");
}
