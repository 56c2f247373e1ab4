/*
 * Contract for turning offset date-times into a display date, an API timestamp and a clock-time
 * string, on top of TimeFormatter.
 */
package app.date.section;

import org.jetbrains.annotations.NotNull;
import app.time.TimeFormatter;
import org.threeten.bp.OffsetDateTime;

public interface DateFormatter extends TimeFormatter {
   @NotNull
   String formatDate(@NotNull OffsetDateTime date);

   @NotNull
   String formatApiDate(@NotNull OffsetDateTime date);

   @NotNull
   String formatTime(@NotNull OffsetDateTime date);
}
