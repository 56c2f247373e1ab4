package app.filtersearch;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import app.extensions.ExtensionsKt;
import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import app.data.ResourceProvider;
import uk.co.norralio.getoutside.features.filterSearch.model.ActivityFilter;

/**
 * Class to track filters which have been applied by the user. Fires analytics events with the
 * activity chosen by the user
 */
public final class ActivityFilterTracker {

    /**
     * Receives the event built by trackFilter.
     */
    @NotNull
    public final AnalyticsTracker firebaseTracker;
    @NotNull
    public final ResourceProvider resourceRepository;

    @Inject
    public ActivityFilterTracker(@NotNull AnalyticsTracker firebaseTracker, @NotNull ResourceProvider resourceRepository) {
        super();
        this.firebaseTracker = firebaseTracker;
        this.resourceRepository = resourceRepository;
    }

    /** The tracker the filter events go to. */
    @NotNull
    public final AnalyticsTracker getAnalyticsTracker() {
        return firebaseTracker;
    }

    /**
     * Sends an analytics event carrying the name of the filter the user applies
     */
    public final void trackFilter(ActivityFilter filter) {
        // The event carries the filter's localized display name, not a resource id. The filter
        // must not be null.
        AnalyticsEvent.SearchQueryEvent event = new AnalyticsEvent.SearchQueryEvent(resourceRepository.getString(filter.getStringRes()));
        ExtensionsKt.sendMessage(firebaseTracker, event, null);
    }
}
