/*
 * Callback run when a date is picked on the search results screen. It turns the chosen
 * OffsetDateTime into a one-day Event filter and pushes it through the fragment's view model. The
 * three Integer arguments are only unboxed, so a null one throws NullPointerException; the date
 * alone shapes the filter.
 */
package app.activities.search;

import org.threeten.bp.OffsetDateTime;

import app.extensions.ExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uk.co.norralio.getoutside.features.activitiesSearchResults.ActivitiesSearchResultsFragment;
import uk.co.norralio.getoutside.features.filterSearch.model.ActivityFilter;
import uk.os.getoutside.R;

public final class DateSelectedAction extends Lambda<Unit> implements Function4<Integer, Integer, Integer, OffsetDateTime, Unit> {
    public final ActivitiesSearchResultsFragment this$0;

    public DateSelectedAction(ActivitiesSearchResultsFragment activitiesSearchResultsFragment) {
        super(4);
        this.this$0 = activitiesSearchResultsFragment;
    }

    @Override
    public Unit invoke(Integer num, Integer num2, Integer num3, OffsetDateTime offsetDateTime) {
        num.intValue();
        num2.intValue();
        num3.intValue();
        OffsetDateTime offsetDateTime2 = offsetDateTime;
        Intrinsics.checkNotNullParameter(offsetDateTime2, "date");
        ActivitiesSearchResultsViewModel viewModel = this.this$0.getViewModel();
        Intrinsics.checkNotNullParameter(offsetDateTime2, "offsetDateTime");
        // The event spans the chosen day, from the date truncated to the start of its day up to
        // its end of day; for example, a pick at 14:30 covers that whole calendar date.
        ActivityFilter.Event event = new ActivityFilter.Event(R.string.choose_date, ExtensionsKt.truncateDateTimeToDay(offsetDateTime2), ExtensionsKt.endOfDay(offsetDateTime2), false, true, 8);
        viewModel.activitiesSearchResultAnalytics.trackDateFilter(event);
        // The stored filter and the provider's selected filter are both updated before
        // requestActivities runs. The filter groups are republished last, so the UI reflects the
        // new selection.
        viewModel.activityFilter = event;
        viewModel.activitySearchResultFiltersProvider.updateSelectedFilter(event);
        viewModel.requestActivities();
        viewModel.mutableFacilities.setValue(viewModel.activitySearchResultFiltersProvider.getFilterGroups());
        return Unit.INSTANCE;
    }
}
