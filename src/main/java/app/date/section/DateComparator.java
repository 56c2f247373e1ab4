/*
 * Formats offset date-times as English text for date sections and checks calendar days. formatHour
 * gives a lower-case 12-hour clock time. formatFullDate gives a weekday, day, month and year date,
 * with an optional ordinal suffix on the day. isToday compares a date's local day with the current
 * local day. The class holds no state, so each call stands alone.
 */
package app.date.section;

import app.extensions.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.threeten.bp.OffsetDateTime;

import java.util.Locale;

import app.util.text.StringUtils;
import javax.inject.Inject;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public final class DateComparator implements DateSectionMarker {
   @Inject
   public DateComparator() {
   }

   @NotNull
   public String formatHour(@NotNull OffsetDateTime date) {
      Intrinsics.checkNotNullParameter(date, "date");
      Locale locale = Locale.ENGLISH;
      // The pattern "hh:mma" gives a zero-padded 12-hour time with an AM/PM marker, so 19:05
      // prints as "07:05PM" and is then lower-cased to "07:05pm".
      String hourStr = DateTimeFormatter.ofPattern("hh:mma", locale).format(date);
      Intrinsics.checkNotNullExpressionValue(hourStr, "formattedHour");
      Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
      String lowerCased = hourStr.toLowerCase(locale);
      Intrinsics.checkNotNullExpressionValue(lowerCased, "(this as java.lang.String).toLowerCase(locale)");
      return lowerCased;
   }

   @NotNull
   public String formatFullDate(@NotNull OffsetDateTime date, boolean showDaySuffix) {
      Intrinsics.checkNotNullParameter(date, "date");
      Intrinsics.checkNotNullParameter(this, "<this>");
      Intrinsics.checkNotNullParameter(date, "date");
      String pattern;
      if (showDaySuffix) {
         // For example, day 22 gives mod10 2 and a difference of 20, so the suffix is "nd". Day 12
         // gives a difference of 10, so it takes the "th" branch.
         int day = date.getDayOfMonth();
         int mod100 = day % 100;
         int mod10 = day % 10;
         String suffix;
         // 11th to 13th always take "th".
         if (mod100 - mod10 != 10) {
            if (mod10 == 1) {
               suffix = "st";
            } else if (mod10 == 2) {
               suffix = "nd";
            } else if (mod10 == 3) {
               suffix = "rd";
            } else {
               suffix = "th";
            }
         } else {
            suffix = "th";
         }

         // The suffix sits inside single quotes so the formatter prints it as literal text, giving
         // "Monday, 22nd" followed by the month and year.
         pattern = StringUtils.concatThreeParts("EEEE, d'", suffix, "' MMMM yyyy");
      } else {
         pattern = "EEEE, d MMMM yyyy";
      }

      String formatted = DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH).format(date);
      Intrinsics.checkNotNullExpressionValue(formatted, "ofPattern(pattern, Locale.ENGLISH).format(date)");
      return formatted;
   }

   public boolean isToday(@NotNull OffsetDateTime date) {
      Intrinsics.checkNotNullParameter(date, "date");
      // Both sides are local date-times: now comes from the system default zone, while date keeps
      // its own wall-clock fields with its offset dropped. No zone conversion happens before the
      // truncated days are compared.
      LocalDateTime now = LocalDateTime.now();
      Intrinsics.checkNotNullExpressionValue(now, "now()");
      now = ExtensionsKt.truncateToDays(now);
      LocalDateTime localDateTime = date.toLocalDateTime();
      Intrinsics.checkNotNullExpressionValue(localDateTime, "date.toLocalDateTime()");
      return now.compareTo(ExtensionsKt.truncateToDays(localDateTime)) == 0;
   }
}
