package app.activities.search;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsTracker;
import app.analytics.SelectionEvent;
import app.data.ResourceProvider;
import uk.co.norralio.getoutside.features.filterSearch.model.ActivityFilter;
import uk.os.getoutside.R;

import java.util.Locale;

public final class DateFilterTracker {
    @j0.d.a.f
    public final AnalyticsTracker analytics;
    @j0.d.a.f
    public final ResourceProvider resourceRepository;

    @d0.b.a
    public DateFilterTracker(@j0.d.a.f AnalyticsTracker analyticsTracker, @j0.d.a.f ResourceProvider resourceProvider) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "analytics");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceRepository");
        this.analytics = analyticsTracker;
        this.resourceRepository = resourceProvider;
    }

    public final void trackDateFilter(@j0.d.a.g ActivityFilter.Event event) {
        // Locale.ENGLISH keeps month names the same on every device, giving two-digit day, short
        // month, four-digit year; other events send their title text instead.
        final String valueString = (event.isSpecificDay ? j0.f.a.v.b.c("dd MMM yyyy", Locale.ENGLISH).a(event.startDate) : this.resourceRepository.getString(event.titleRes)).toString();
        final AnalyticsTracker analyticsTracker = this.analytics;
        final SelectionEvent selectEvent = SelectionEvent.SELECT_DATE_FILTER;
        // The key is itself read from resources, so the event carries exactly one key-value pair.
        final String valueKey = this.resourceRepository.getString(R.string.value_bundle_key);

        analyticsTracker.track(selectEvent, z.k.b.e.d(new e0.v[] { new e0.v<>(valueKey, valueString) }));
    }
}
