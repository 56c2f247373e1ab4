package app.filter;

import e0.v;
import kotlin.jvm.internal.Intrinsics;

import j0.f.a.k;

import java.util.ArrayList;
import java.util.List;

import app.extensions.ExtensionsKt;

import uk.co.norralio.getoutside.features.filterSearch.model.ActivityFilter;
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;
import uk.os.getoutside.R;

public final class FilterProvider {

    /**
     * Returns a pair whose first element is the truncated day and whose second is derived from
     * that truncated start.
     */
    public final v<k, k> toWeekendRange(k date) {
        k saturday = ExtensionsKt.truncateDateTimeToDay(date);
        k sunday = saturday.P(2L).R(-1L);
        return new v<>(saturday, sunday);
    }

    @j0.d.a.f
    public final List<ActivityFilter> buildFilters(boolean showMore) {
        k today = ExtensionsKt.truncateDateTimeToDay(k.J());
        k tomorrow = ExtensionsKt.truncateDateTimeToDay(k.J()).P(1L);
        k weekStart = ExtensionsKt.truncateDateTimeToDay(k.J());
        // the current week ends on Sunday
        k sunday = weekStart.P(7 - weekStart.C().f());
        ArrayList filters = e0.o0.e.b(new ActivityFilter[]{ActivityFilter.AllEvents.INSTANCE, new ActivityFilter.Event(R.string.today, today, ExtensionsKt.endOfDay(today), false, false, 24), new ActivityFilter.Event(R.string.tomorrow, tomorrow, ExtensionsKt.endOfDay(tomorrow), false, false, 24), new ActivityFilter.Event(R.string.this_week, weekStart, ExtensionsKt.endOfDay(sunday), false, false, 24)});
        if (showMore) {
            filters.add(new ActivityFilter.More(ActivityKind.EVENT));
        } else {
            k startOfToday = ExtensionsKt.truncateDateTimeToDay(k.J());
            k nextWeekStart = startOfToday.P(7 - startOfToday.C().f() + 1); // first day of next week
            k nextWeek = nextWeekStart.P(7L).I(1L); // last day of next week
            // Slots 2 and 3 are filled below, so extras holds no null by the time it is copied
            // into filters.
            ActivityFilter[] extras = new ActivityFilter[] { this.thisWeekendFilter(), new ActivityFilter.Event(R.string.next_week, nextWeekStart, ExtensionsKt.endOfDay(nextWeek), false, false, 24), null, null };
            // thisWeekendFilter runs again here, so next weekend is derived from a fresh call, not
            // from the filter already in slot 0.
            k nextWeekendStart = this.thisWeekendFilter().startDate.P(7L);
            v<k, k> range = this.toWeekendRange(nextWeekendStart);
            extras[2] = new ActivityFilter.Event(R.string.next_weekend, range.f, range.g, false, false, 24);
            k chooseDateStart = ExtensionsKt.truncateDateTimeToDay(k.J());
            extras[3] = this.dateFilter(chooseDateStart, true, true);
            ArrayList objects = e0.o0.e.b(extras);
            e0.o0.e.a(filters, objects);
        }

        return filters;
    }

    public final ActivityFilter.Event thisWeekendFilter() {
        k today = ExtensionsKt.truncateDateTimeToDay(k.J());
        j0.f.a.c_2 dayOfWeek = today.C();
        v range;
        // Saturday and Sunday are handled separately; every other day moves ahead to the coming
        // Saturday.
        if (dayOfWeek == j0.f.a.c_2.SATURDAY) {
            range = this.toWeekendRange(today);
        } else if (dayOfWeek == j0.f.a.c_2.SUNDAY) {
            k start = ExtensionsKt.truncateDateTimeToDay(today);
            k end = ExtensionsKt.endOfDay(today);
            range = new v<>(start, end);
        } else {
            // move forward to the coming Saturday
            today = today.P(7 - today.C().f() - 1);
            range = this.toWeekendRange(today);
        }

        return new ActivityFilter.Event(R.string.this_weekend, (k)range.f, (k)range.g, false, false, 24);
    }

    @j0.d.a.f
    public final ActivityFilter dateFilter(@j0.d.a.f k startDate, boolean requestCalendar, boolean isEnabled) {
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        // The range covers the single day of startDate, from its start to endOfDay.
        return new ActivityFilter.Event(R.string.choose_date, ExtensionsKt.truncateDateTimeToDay(startDate), ExtensionsKt.endOfDay(startDate), requestCalendar, isEnabled);
    }

    @d0.b.a
    public FilterProvider() {
    }
}
