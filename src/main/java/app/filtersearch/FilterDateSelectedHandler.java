/*
 * Four-argument callback that turns a picked year, month and day into an event date filter,
 * reports it to analytics and publishes it through the view model. Only the first three arguments
 * are read, as numbers; the view model supplies the filter use case, the tracker and the live data
 * that receives the result.
 */
package app.filtersearch;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import app.extensions.ExtensionsKt;
import app.analytics.AnalyticsEvent;
import app.filter.FilterListUseCase;
import uk.co.norralio.getoutside.features.filterSearch.FilterSearchFragment;
import uk.co.norralio.getoutside.features.filterSearch.model.ActivityFilter;
import uk.co.norralio.getoutside.features.home.model.FilterActivitiesData;
import uk.os.getoutside.R;
import org.threeten.bp.OffsetDateTime;

public final class FilterDateSelectedHandler extends Lambda implements Function4 {
    public final FilterSearchFragment fragment;

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        final int year = ((Number) o).intValue();
        final int month = ((Number) o1).intValue();
        final int dayOfMonth = ((Number) o2).intValue();
        // month 12 rolls over to January of the next year
        final int realYear = month == 12 ? year + 1 : year;
        // Any other month is shifted up by one, so a month argument of 3 becomes 4 and the year
        // stays the same; 12 yields January of year + 1.
        final int realMonth = month == 12 ? 1 : month + 1;
        final FilterSearchViewModel viewModel = this.fragment.getViewModel();
        OffsetDateTime now = OffsetDateTime.now();
        // Starts from the current date-time, replaces its year, month and day, then passes the
        // result through truncateDateTimeToDay.
        final OffsetDateTime startDate = ExtensionsKt.truncateDateTimeToDay(ExtensionsKt.copyDateTime(now, realYear, realMonth, dayOfMonth));
        FilterListUseCase filtersUseCase = viewModel.filtersUseCase;
        ActivityFilter activityFilter = filtersUseCase.eventFiltersUseCase.dateFilter(startDate, false, true);
        ActivityFilterTracker tracker = viewModel.analytics;
        Pair[] pairs = new Pair[1];
        String key = tracker.resourceRepository.getString(R.string.value_bundle_key);
        // The cast needs dateFilter to return an ActivityFilter.Event; that event's title string
        // is sent under the value_bundle_key string.
        String value = tracker.resourceRepository.getString(((ActivityFilter.Event) activityFilter).titleRes);
        pairs[0] = new Pair<>(key, value);
        Bundle bundle = BundleKt.bundleOf(pairs);
        tracker.firebaseTracker.sendEvent(new AnalyticsEvent.SearchQueryEvent(tracker.resourceRepository.getString(R.string.activity_filter_events_analytics_name)), bundle);
        // Posting happens after the analytics event and hands observers the filter together with
        // the current home location.
        viewModel.filterActivitiesEvent.setValue(new FilterActivitiesData(activityFilter, viewModel.getHomeLocation()));
        return Unit.INSTANCE;

    }

    public FilterDateSelectedHandler(FilterSearchFragment fragment) {
        super(4);
        this.fragment = fragment;
    }
}
