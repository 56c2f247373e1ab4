/*
 * Builds the date-based event filters, each an ActivityFilter.Event with a title resource and a
 * start and end time derived from the current clock. buildFilters assembles the list, using
 * thisWeekendFilter, toWeekendRange and dateFilter for the weekend and chosen-date entries. Every
 * call reads OffsetDateTime.now() afresh, and nothing is stored between calls.
 */
package app.filter;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.OffsetDateTime;

import java.util.ArrayList;
import java.util.List;

import app.extensions.ExtensionsKt;

import uk.co.norralio.getoutside.features.filterSearch.model.ActivityFilter;
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;
import uk.os.getoutside.R;
import javax.inject.Inject;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import org.threeten.bp.DayOfWeek;

public final class FilterProvider {

    /**
     * Truncates the date to its day and ends the range two days later less one second, so a
     * Saturday at 00:00 yields Saturday 00:00 through Sunday 23:59:59.
     */
    public final Pair<OffsetDateTime, OffsetDateTime> toWeekendRange(OffsetDateTime date) {
        OffsetDateTime saturday = ExtensionsKt.truncateDateTimeToDay(date);
        OffsetDateTime sunday = saturday.plusDays(2L).plusSeconds(-1L);
        return new Pair<>(saturday, sunday);
    }

    /** The event filters (see buildFilters). */
    @NotNull
    public final List<ActivityFilter> provide(boolean showMore) {
        return buildFilters(showMore);
    }

    @NotNull
    public final List<ActivityFilter> buildFilters(boolean showMore) {
        OffsetDateTime today = ExtensionsKt.truncateDateTimeToDay(OffsetDateTime.now());
        OffsetDateTime tomorrow = ExtensionsKt.truncateDateTimeToDay(OffsetDateTime.now()).plusDays(1L);
        // DayOfWeek values run from Monday 1 to Sunday 7, so adding 7 minus today's value reaches
        // Sunday: Wednesday (3) adds 4 days, and a Sunday adds none.
        OffsetDateTime weekStart = ExtensionsKt.truncateDateTimeToDay(OffsetDateTime.now());
        // the current week ends on Sunday
        OffsetDateTime sunday = weekStart.plusDays(7 - weekStart.getDayOfWeek().getValue());
        // The list always starts with all events, today, tomorrow, and this week from today
        // through the end of Sunday.
        ArrayList filters = CollectionsKt.arrayListOf(new ActivityFilter[]{ActivityFilter.AllEvents.INSTANCE, new ActivityFilter.Event(R.string.today, today, ExtensionsKt.endOfDay(today), false, false, 24), new ActivityFilter.Event(R.string.tomorrow, tomorrow, ExtensionsKt.endOfDay(tomorrow), false, false, 24), new ActivityFilter.Event(R.string.this_week, weekStart, ExtensionsKt.endOfDay(sunday), false, false, 24)});
        // With showMore, a single More entry ends the list at five items; otherwise four dated
        // entries follow, giving eight.
        if (showMore) {
            filters.add(new ActivityFilter.More(ActivityKind.EVENT));
        } else {
            OffsetDateTime startOfToday = ExtensionsKt.truncateDateTimeToDay(OffsetDateTime.now());
            // Adding 8 minus today's value lands on next Monday: from Wednesday (3) that is 5
            // days, and from Sunday (7) just 1.
            OffsetDateTime nextWeekStart = startOfToday.plusDays(7 - startOfToday.getDayOfWeek().getValue() + 1); // first day of next week
            OffsetDateTime nextWeek = nextWeekStart.plusDays(7L).minusDays(1L); // last day of next week
            ActivityFilter[] extras = new ActivityFilter[] { this.thisWeekendFilter(), new ActivityFilter.Event(R.string.next_week, nextWeekStart, ExtensionsKt.endOfDay(nextWeek), false, false, 24), null, null };
            OffsetDateTime thisWeekendStart = this.thisWeekendFilter().startDate;
            // On a Sunday, this weekend starts that Sunday and six days on is next Saturday;
            // otherwise it starts on a Saturday and seven days on is the following one.
            OffsetDateTime nextWeekendStart = thisWeekendStart.plusDays(thisWeekendStart.getDayOfWeek() == DayOfWeek.SUNDAY ? 6L : 7L);
            Pair<OffsetDateTime, OffsetDateTime> range = this.toWeekendRange(nextWeekendStart);
            extras[2] = new ActivityFilter.Event(R.string.next_weekend, range.getFirst(), range.getSecond(), false, false, 24);
            OffsetDateTime chooseDateStart = ExtensionsKt.truncateDateTimeToDay(OffsetDateTime.now());
            extras[3] = this.dateFilter(chooseDateStart, true, true);
            ArrayList objects = CollectionsKt.arrayListOf(extras);
            CollectionsKt.addAll(filters, objects);
        }

        return filters;
    }

    public final ActivityFilter.Event thisWeekendFilter() {
        OffsetDateTime today = ExtensionsKt.truncateDateTimeToDay(OffsetDateTime.now());
        DayOfWeek dayOfWeek = today.getDayOfWeek();
        Pair range;
        if (dayOfWeek == DayOfWeek.SATURDAY) {
            range = this.toWeekendRange(today);
        } else if (dayOfWeek == DayOfWeek.SUNDAY) {
            OffsetDateTime start = ExtensionsKt.truncateDateTimeToDay(today);
            OffsetDateTime end = ExtensionsKt.endOfDay(today);
            range = new Pair<>(start, end);
        } else {
            // move forward to the coming Saturday
            today = today.plusDays(7 - today.getDayOfWeek().getValue() - 1);
            // The shift is 6 minus the weekday value, so Monday (1) moves 5 days and Friday (5)
            // moves 1, each landing on Saturday.
            range = this.toWeekendRange(today);
        }

        return new ActivityFilter.Event(R.string.this_weekend, (OffsetDateTime)range.getFirst(), (OffsetDateTime)range.getSecond(), false, false, 24);
    }

    @NotNull
    public final ActivityFilter dateFilter(@NotNull OffsetDateTime startDate, boolean requestCalendar, boolean isEnabled) {
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        // The start is truncated and the end is endOfDay of the same date, so the filter covers
        // one day; the calendar and enabled flags pass through unchanged.
        return new ActivityFilter.Event(R.string.choose_date, ExtensionsKt.truncateDateTimeToDay(startDate), ExtensionsKt.endOfDay(startDate), requestCalendar, isEnabled);
    }

    @Inject
    public FilterProvider() {
    }
}
