/*
 * Sends an analytics event for a shown activity, tagged with the activity's kind and, for events,
 * its visibility. Parameter keys and the fallback value are string resources read through the
 * resource provider. Both collaborators are injected and must be non-null.
 */
package app.activitydetail;

import javax.inject.Inject;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import app.data.ResourceProvider;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import uk.co.norralio.getoutside.core.interactor.activities.model.ActivityVisibility;
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;
import uk.os.getoutside.R;
import androidx.core.os.BundleKt;

public final class ActivityAnalyticsTracker {
    @NotNull
    public final AnalyticsTracker analytics;
    @NotNull
    public final ResourceProvider resourceRepository;

    /**
     * Only the PLACE and EVENT kinds are reported, and any other kind sends nothing. The two
     * checks are separate ifs, but a kind can match only one of them.
     */
    public final void trackActivityShown(AnalyticsEvent analyticsEvent, ActivityKind activityKind, ActivityVisibility activityVisibility) {
        if (activityKind == ActivityKind.PLACE) {
            this.analytics.trackEvent(analyticsEvent, BundleKt.bundleOf(new Pair[]{new Pair<>(this.resourceRepository.getString2(R.string.type_key), activityKind.name())}));
        }
        if (activityKind == ActivityKind.EVENT) {
            // A null visibility falls back to the unknown_value string resource, so an EVENT is
            // always tracked with both a type and a visibility parameter. For example, an EVENT
            // with null visibility sends type=EVENT and visibility set to that resource's text.
            String name = activityVisibility == null ? null : activityVisibility.name();
            if (name == null) {
                name = this.resourceRepository.getString2(R.string.unknown_value);
            }
            this.analytics.trackEvent(analyticsEvent, BundleKt.bundleOf(new Pair[]{new Pair<>(this.resourceRepository.getString2(R.string.type_key), activityKind.name()), new Pair<>(this.resourceRepository.getString2(R.string.visibility_key), name)}));
        }
    }

    @Inject
    public ActivityAnalyticsTracker(@NotNull ResourceProvider resourceProvider, @NotNull AnalyticsTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceRepository");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analytics");
        this.resourceRepository = resourceProvider;
        this.analytics = analyticsTracker;
    }
}
