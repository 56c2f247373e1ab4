/*
 * Sends an analytics event for an activity, attaching its kind and visibility as a bundle. The
 * bundle keys come from string resources, and the values are the enum constant names. Instances
 * are built by injection, either directly or through ActivityTrackerFactory.
 */
package app.createactivity;

import androidx.core.os.BundleKt;

import javax.inject.Inject;

import androidx.annotation.NonNull;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import app.data.ResourceProvider;

import uk.co.norralio.getoutside.core.interactor.activities.model.ActivityVisibility;
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;
import uk.os.getoutside.R;

public final class ActivityTracker {
    @NonNull
    public final AnalyticsTracker analytics;

    @NonNull
    public final ResourceProvider resourceRepository;

    /**
     * Builds a two-entry bundle and hands it to the tracker with the event. The key read from
     * R.string.type_key maps to activityKind.name(), and the key from R.string.visibility_key maps
     * to activityVisibility.name(). A null enum argument fails at name().
     */
    public final void track(AnalyticsEvent analyticsEvent, ActivityKind activityKind, ActivityVisibility activityVisibility) {
        this.analytics.trackEvent(analyticsEvent, BundleKt.bundleOf(new Pair(this.resourceRepository.getString2(R.string.type_key), activityKind.name()), new Pair(this.resourceRepository.getString2(R.string.visibility_key), activityVisibility.name())));
    }

    @Inject
    public ActivityTracker(@NonNull ResourceProvider resourceProvider, @NonNull AnalyticsTracker analyticsTracker) {
        // Both arguments are rejected with an exception if null, before any field is assigned.
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceRepository");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analytics");
        this.resourceRepository = resourceProvider;
        this.analytics = analyticsTracker;
    }
}
