package app.date.section;

import app.extensions.ExtensionsKt;

import app.time.TimeFormatter;

import kotlin.jvm.internal.Intrinsics;

import j0.f.a.k;
import j0.f.a.q;
import j0.f.a.r;

import java.util.Locale;

/**
 * Formatters are built once in the constructor and reused on every call.
 */
public final class DateFormatterImpl implements DateFormatter {
   public final j0.f.a.v.b apiDateFormatter;
   public final j0.f.a.v.b dateFormatter;
   public final j0.f.a.v.b timeFormatter;

   // Moves the date to the UK's current offset.
   public final k toUkTime(k date) {
      TimeFormatter formatterInstance = TimeFormatter.Companion;
      q ukZone = TimeFormatter.UK_TIME_ZONE;
      int dateTimeField = k.f;
      c0.d.a.a.l0(ukZone, "zone");
      r offset = k.L(new j0.f.a.a.a_2(ukZone)).h;
      Intrinsics.checkNotNullExpressionValue(offset, "now(TimeFormatter.UK_TIME_ZONE).offset");
      return ExtensionsKt.copyDateTime(date, 0, 0, 0, 0, 0, 0, 0, offset, 127);
   }

   @Override
   @j0.d.a.f
   public String formatDate(@j0.d.a.f k date) {
      Intrinsics.checkNotNullParameter(date, "date");
      // The date is moved to the UK offset before formatting, on top of the formatter's own zone.
      String formatted = this.dateFormatter.a(this.toUkTime(date));
      Intrinsics.checkNotNullExpressionValue(formatted, "dateFormatter.format(\n  \u2026tWithUKOffset()\n        )");
      return formatted;
   }

   @Override
   @j0.d.a.f
   public String formatApiDate(@j0.d.a.f k date) {
      Intrinsics.checkNotNullParameter(date, "date");
      String formatted = this.apiDateFormatter.a(this.toUkTime(date));
      Intrinsics.checkNotNullExpressionValue(formatted, "apiDateFormatter\n       \u2026t(date.getWithUKOffset())");
      return formatted;
   }

   @Override
   @j0.d.a.f
   public String formatTime(@j0.d.a.f k date) {
      Intrinsics.checkNotNullParameter(date, "date");
      String formatted = this.timeFormatter.a(this.toUkTime(date));
      Intrinsics.checkNotNullExpressionValue(formatted, "timeFormatter.format(date.getWithUKOffset())");
      return formatted;
   }

   @d0.b.a
   public DateFormatterImpl() {
      // ENGLISH keeps month names such as "MMM" in English whatever the device locale.
      Locale locale = Locale.ENGLISH;
      // The 'Z' is a quoted literal, not an offset pattern. It is only correct because this
      // formatter is paired with TimeFormatter.utcZone.
      j0.f.a.v.b apiFormat = j0.f.a.v.b.c("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", locale);
      TimeFormatter formatterInstance = TimeFormatter.Companion;
      this.apiDateFormatter = apiFormat.f(TimeFormatter.utcZone);
      j0.f.a.v.b dateFormat = j0.f.a.v.b.c("d MMM yyyy", locale);
      q ukZone = TimeFormatter.UK_TIME_ZONE;
      this.dateFormatter = dateFormat.f(ukZone);
      this.timeFormatter = j0.f.a.v.b.c("HH:mm", locale).f(ukZone);
   }
}
