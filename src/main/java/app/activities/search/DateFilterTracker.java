/*
 * Reports the chosen date filter to analytics. trackDateFilter turns a filter event into a
 * readable value and sends it as a select-date-filter event. The event's bundle holds that value
 * under a key that is read from string resources.
 */
package app.activities.search;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsTracker;
import app.analytics.SelectionEvent;
import app.data.ResourceProvider;
import uk.co.norralio.getoutside.features.filterSearch.model.ActivityFilter;
import uk.os.getoutside.R;

import java.util.Locale;
import javax.inject.Inject;
import kotlin.Pair;
import androidx.core.os.BundleKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.threeten.bp.format.DateTimeFormatter;

public final class DateFilterTracker {
    @NotNull
    public final AnalyticsTracker analytics;
    @NotNull
    public final ResourceProvider resourceRepository;

    @Inject
    public DateFilterTracker(@NotNull AnalyticsTracker analyticsTracker, @NotNull ResourceProvider resourceProvider) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "analytics");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceRepository");
        this.analytics = analyticsTracker;
        this.resourceRepository = resourceProvider;
    }

    public final void trackDateFilter(@Nullable ActivityFilter.Event event) {
        // A null event means there is nothing to report, so no event is sent.
        if (event == null) {
            return;
        }
        // A specific day is formatted as a two-digit day, a short English month name and a
        // four-digit year. The fixed English locale keeps the value the same whatever the device
        // language. Any other event is reported by its title string resource instead.
        final String valueString = (event.isSpecificDay ? DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH).format(event.startDate) : this.resourceRepository.getString(event.titleRes)).toString();
        final AnalyticsTracker analyticsTracker = this.analytics;
        final SelectionEvent selectEvent = SelectionEvent.SELECT_DATE_FILTER;
        // The bundle key comes from a string resource rather than a literal.
        final String valueKey = this.resourceRepository.getString(R.string.value_bundle_key);

        analyticsTracker.track(selectEvent, BundleKt.bundleOf(new Pair[] { new Pair<>(valueKey, valueString) }));
    }
}
