package app.date.section;

import app.extensions.ExtensionsKt;

import e0.w0.v.j;

import j0.d.a.f;
import j0.f.a.k;

import java.util.Locale;

import app.util.text.StringUtils;

/**
 * Formats hours and long dates in English and checks whether a date falls on today.
 */
public final class DateComparator implements DateSectionMarker {
   @d0.b.a
   public DateComparator() {
   }

   /**
    * Produces a lower-case 12-hour time. Example: 19:05 gives "07:05pm".
    */
   @f
   public String formatHour(@f k date) {
      j.e(date, "date");
      Locale locale = Locale.ENGLISH;
      String hourStr = j0.f.a.v.b.c("hh:mma", locale).a(date);
      j.d(hourStr, "formattedHour");
      j.d(locale, "ENGLISH");
      String lowerCased = hourStr.toLowerCase(locale);
      j.d(lowerCased, "(this as java.lang.String).toLowerCase(locale)");
      return lowerCased;
   }

   @f
   public String formatFullDate(@f k date, boolean showDaySuffix) {
      j.e(date, "date");
      j.e(this, "<this>");
      j.e(date, "date");
      String pattern;
      if (showDaySuffix) {
         int day = date.B();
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

         // The suffix sits inside quotes so its letters are treated as literal text, not pattern
         // letters.
         pattern = StringUtils.concatThreeParts("EEEE, d'", suffix, "' MMMM yyyy");
      } else {
         pattern = "EEEE, d MMMM yyyy";
      }

      String formatted = j0.f.a.v.b.c(pattern, Locale.ENGLISH).a(date);
      j.d(formatted, "ofPattern(pattern, Locale.ENGLISH).format(date)");
      return formatted;
   }

   /**
    * Both sides are truncated to days first, so only the date part decides the result.
    */
   public boolean isToday(@f k date) {
      j.e(date, "date");
      j0.f.a.g now = j0.f.a.g.R();
      j.d(now, "now()");
      now = ExtensionsKt.truncateToDays(now);
      j0.f.a.g localDateTime = date.g_2;
      j.d(localDateTime, "date.toLocalDateTime()");
      return now.M(ExtensionsKt.truncateToDays(localDateTime)) == 0;
   }
}
