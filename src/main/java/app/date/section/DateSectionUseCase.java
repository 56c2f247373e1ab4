/*
 * Turns an activity's start string, plus an optional end string or duration, into a
 * DateSectionModel for display. buildDateSection parses the start through ActivityMapper and works
 * out an end. It then labels the section yesterday, today, tomorrow, past or future by comparing
 * calendar days against now with DateComparator. Title text is assembled from ResourceProvider
 * strings, and formatDateRange supplies the subtitle's hour span. formatTime12h is a separate
 * helper for "HH:mm" strings.
 */
package app.date.section;

import timber.log.Timber;

import app.extensions.ExtensionsKt;

import app.data.ResourceProvider;

import app.home.mapper.ActivityMapper;

import app.time.TimeFormatter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.threeten.bp.OffsetDateTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import uk.os.getoutside.R;
import javax.inject.Inject;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.temporal.ChronoUnit;

public final class DateSectionUseCase {
   @NotNull
   public final ActivityMapper mapper;
   @NotNull
   public final DateComparator dateComparator;
   @NotNull
   public final ResourceProvider resourceRepository;
   @NotNull
   public final TimeFormatter timeFormatter;

   public final String formatDateRange(OffsetDateTime startDate, OffsetDateTime endDate) {
      String message = "get date section: startDate: " + startDate + " endDate: " + endDate;
      Object[] args = new Object[0];
      Timber.d(message, args);
      // With an end, both formatted hours fill date_hours_placeholder, for example "07:00pm" and
      // "09:00pm". Without an end, only the start hour is returned.
      return endDate != null ? this.resourceRepository.getFormattedString(R.string.date_hours_placeholder, this.dateComparator.formatHour(startDate), this.dateComparator.formatHour(endDate)) : this.dateComparator.formatHour(startDate);
   }

   @NotNull
   public DateSectionModel buildDateSection(@NotNull String startDateAsString, @Nullable Integer durationInMinutes, @Nullable String endDateAsString) {
      Intrinsics.checkNotNullParameter(startDateAsString, "startDateAsString");
      String message = "GetDateSectionUseCase: " + startDateAsString + ' ' + durationInMinutes;
      Object[] args = new Object[0];
      Timber.d(message, args);
      OffsetDateTime startDate = this.mapper.parseDateTime(startDateAsString);
      if (startDate == null) {
         // A start that cannot be parsed gives a blank model. Mask 112 (0x10, 0x20 and 0x40)
         // defaults the tint, type and start time, so the model is OtherType with R.color.primary
         // and shows neither title nor subtitle.
         return new DateSectionModel(false, false, (String)null, (String)null, 0, (DateSectionModel.SectionType)null, (OffsetDateTime)null, 112);
      } else {
         OffsetDateTime endDate;
         // An explicit end string wins over a duration. A null or zero duration means there is no
         // end, and a parsed end can still be null.
         if (endDateAsString != null) {
            endDate = this.mapper.parseDateTime(endDateAsString);
         } else if (durationInMinutes != null && durationInMinutes != 0) {
            endDate = startDate.plusMinutes(durationInMinutes.intValue());
         } else {
            endDate = null;
         }
         DateComparator comparator = this.dateComparator;
         // The checks run in this order: start plus one day being today means yesterday, start
         // being today means today, and start minus one day being today means tomorrow. Mask 16 on
         // these models replaces the passed tint of 0 with R.color.primary. The yesterday section
         // hides its subtitle.
         if (comparator.isToday(startDate.plusDays(1L))) {
            return new DateSectionModel(true, false, this.resourceRepository.getFormattedString(R.string.date_placeholder, this.resourceRepository.getString(R.string.yesterday), ExtensionsKt.formatDate(comparator, startDate, true)), (String)null, 0, (DateSectionModel.SectionType)DateSectionModel.SectionType.YesterdayType.INSTANCE, startDate, 16);
         } else if (comparator.isToday(startDate)) {
            return new DateSectionModel(true, true, this.resourceRepository.getFormattedString(R.string.date_placeholder, this.resourceRepository.getString(R.string.today), ExtensionsKt.formatDate(comparator, startDate, true)), this.formatDateRange(startDate, endDate), 0, (DateSectionModel.SectionType)DateSectionModel.SectionType.TodayType.INSTANCE, startDate, 16);
         } else if (comparator.isToday(startDate.minusDays(1L))) {
            return new DateSectionModel(true, true, this.resourceRepository.getFormattedString(R.string.date_placeholder, this.resourceRepository.getString(R.string.tomorrow), ExtensionsKt.formatDate(comparator, startDate, true)), this.formatDateRange(startDate, endDate), 0, (DateSectionModel.SectionType)DateSectionModel.SectionType.TomorrowType.INSTANCE, startDate, 16);
         } else {
            // An event counts as past when its end falls on a calendar day before today, or its
            // start if there is no end. A multi-day event that is still running therefore falls
            // through to the future branch.
            OffsetDateTime dateToCompare = endDate != null ? endDate : startDate;
            Intrinsics.checkNotNullParameter(dateToCompare, "date");
            LocalDateTime current = LocalDateTime.now();
            Intrinsics.checkNotNullExpressionValue(current, "now()");
            LocalDateTime currentTime = ExtensionsKt.truncateToDays(current);
            LocalDateTime localDateTime = dateToCompare.toLocalDateTime();
            Intrinsics.checkNotNullExpressionValue(localDateTime, "date.toLocalDateTime()");
            if (ExtensionsKt.truncateToDays(localDateTime).isBefore(currentTime)) {
               // Past sections use the seven-argument constructor with no mask. Their subtitle
               // text is built but hidden, and the tint is expired_event_color.
               return new DateSectionModel(true, false, this.resourceRepository.getFormattedString(R.string.date_placeholder, this.resourceRepository.getString(R.string.past), ExtensionsKt.formatDate(comparator, startDate, true)), this.formatDateRange(startDate, endDate), R.color.expired_event_color, (DateSectionModel.SectionType)DateSectionModel.SectionType.PastType.INSTANCE, startDate);
            } else {
               OffsetDateTime now = OffsetDateTime.now();
               Intrinsics.checkNotNullExpressionValue(now, "now()");
               now = ExtensionsKt.truncateDateTimeToDay(now);
               OffsetDateTime time = ExtensionsKt.truncateDateTimeToDay(startDate);
               // An event that started two or more days ago but ends today or later lands here.
               // abs keeps the day count positive, and the isBefore test below then chooses the
               // plain date.
               int betweenCount = (int)Math.abs(now.until(time, ChronoUnit.DAYS));
               String dateText = ExtensionsKt.formatDate(this.dateComparator, startDate, true);
               // Six or more days, or a start before today, shows only the date. Otherwise it
               // prefixes "in a few days" with the count, such as "3".
               String text = betweenCount >= 6 || time.isBefore(now) ? dateText : this.resourceRepository.getFormattedString(R.string.date_placeholder, this.resourceRepository.getFormattedString(R.string.in_a_few_days_placeholder, String.valueOf(betweenCount)), dateText);
               return new DateSectionModel(true, true, text, this.formatDateRange(startDate, endDate), 0, (DateSectionModel.SectionType)DateSectionModel.SectionType.FutureType.INSTANCE, startDate, 16);
            }
         }
      }
   }

   // Converts a 24-hour "HH:mm" time into a lower-case 12-hour form such as "07:30pm".
   public final String formatTime12h(String timeString) {
      if (timeString == null) {
         return null;
      }
      Locale locale = Locale.ENGLISH;
      // Parsing and output both use English. A string that does not match "HH:mm" raises
      // ParseException, which is rethrown unchecked rather than turned into null.
      SimpleDateFormat inputFormat = new SimpleDateFormat("HH:mm", locale);
      SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mma", locale);
      Date date;
      try {
         date = inputFormat.parse(timeString);
      } catch (ParseException e) {
         throw sneakyThrow(e);
      }
      String formatted;
      if (date == null) {
         formatted = null;
      } else {
         formatted = outputFormat.format(date);
      }
      String result = null;
      if (formatted != null) {
         // Lower-casing here uses the default locale, not the English locale used for parsing.
         result = formatted.toLowerCase();
      }
      return result;
   }

   @Inject
   public DateSectionUseCase(@NotNull ActivityMapper mapper, @NotNull DateComparator dateComparator, @NotNull ResourceProvider resourceRepository, @NotNull TimeFormatter timeFormatter) {
      Intrinsics.checkNotNullParameter(mapper, "mapper");
      Intrinsics.checkNotNullParameter(dateComparator, "dateComparator");
      Intrinsics.checkNotNullParameter(resourceRepository, "resourceRepository");
      Intrinsics.checkNotNullParameter(timeFormatter, "timeFormatter");
      this.mapper = mapper;
      this.dateComparator = dateComparator;
      this.resourceRepository = resourceRepository;
      this.timeFormatter = timeFormatter;
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original checked exception propagates unchanged. The
      // RuntimeException return type lets callers write "throw sneakyThrow(e)".
      throw (T) thrown;
   }
}
