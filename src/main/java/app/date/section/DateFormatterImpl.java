/*
 * Formats date-times for display and for API use. The constructor builds three fixed English
 * formatters once. Each public method first passes its input through toUkTime and then through one
 * of those formatters. toUkTime hands the input's own date and time fields, together with the UK
 * zone's current offset, to copyDateTime.
 */
package app.date.section;

import app.extensions.ExtensionsKt;

import app.time.TimeFormatter;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;

import java.util.Locale;
import javax.inject.Inject;
import org.jetbrains.annotations.NotNull;
import org.threeten.bp.Clock;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.jdk8.Jdk8Methods;

public final class DateFormatterImpl implements DateFormatter {
   public final DateTimeFormatter apiDateFormatter;
   public final DateTimeFormatter dateFormatter;
   public final DateTimeFormatter timeFormatter;

   // Moves the date to the UK's current offset.
   public final OffsetDateTime toUkTime(OffsetDateTime date) {
      ZoneId ukZone = TimeFormatter.UK_TIME_ZONE;
      Jdk8Methods.requireNonNull(ukZone, "zone");
      // The offset is read for the current moment, not for the given date. A date in the other
      // half of the year therefore gets the offset in force today.
      ZoneOffset offset = OffsetDateTime.now(Clock.system(ukZone)).getOffset();
      Intrinsics.checkNotNullExpressionValue(offset, "now(TimeFormatter.UK_TIME_ZONE).offset");
      return ExtensionsKt.copyDateTime(date, date.getYear(), date.getMonthValue(), date.getDayOfMonth(), date.getHour(), date.getMinute(), date.getSecond(), date.getNano(), offset);
   }

   @Override
   @NotNull
   public String formatDate(@NotNull OffsetDateTime date) {
      Intrinsics.checkNotNullParameter(date, "date");
      String formatted = this.dateFormatter.format(this.toUkTime(date));
      Intrinsics.checkNotNullExpressionValue(formatted, "dateFormatter.format(\n  \u2026tWithUKOffset()\n        )");
      return formatted;
   }

   @Override
   @NotNull
   public String formatApiDate(@NotNull OffsetDateTime date) {
      Intrinsics.checkNotNullParameter(date, "date");
      String formatted = this.apiDateFormatter.format(this.toUkTime(date));
      Intrinsics.checkNotNullExpressionValue(formatted, "apiDateFormatter\n       \u2026t(date.getWithUKOffset())");
      return formatted;
   }

   @Override
   @NotNull
   public String formatTime(@NotNull OffsetDateTime date) {
      Intrinsics.checkNotNullParameter(date, "date");
      String formatted = this.timeFormatter.format(this.toUkTime(date));
      Intrinsics.checkNotNullExpressionValue(formatted, "timeFormatter.format(date.getWithUKOffset())");
      return formatted;
   }

   @Inject
   public DateFormatterImpl() {
      Locale locale = Locale.ENGLISH;
      // The pattern prints a literal Z. withZone(utcZone) makes the formatter convert the value
      // into that zone before printing, so the digits are in UTC.
      DateTimeFormatter apiFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale);
      this.apiDateFormatter = apiFormat.withZone(TimeFormatter.utcZone);
      // The display date looks like "5 Mar" followed by the year, and the time is 24-hour "HH:mm".
      // Both formatters convert into UK_TIME_ZONE as they print.
      DateTimeFormatter dateFormat = DateTimeFormatter.ofPattern("d MMM yyyy", locale);
      ZoneId ukZone = TimeFormatter.UK_TIME_ZONE;
      this.dateFormatter = dateFormat.withZone(ukZone);
      this.timeFormatter = DateTimeFormatter.ofPattern("HH:mm", locale).withZone(ukZone);
   }
}
