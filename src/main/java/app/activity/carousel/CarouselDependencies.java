/*
 * Bundles a ResourceProvider and an AnalyticsTracker into one injectable object, so a consumer can
 * take both through a single constructor parameter. Both are set once in the constructor and never
 * change afterwards.
 */
package app.activity.carousel;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.analytics.AnalyticsTracker;
import app.data.ResourceProvider;

public final class CarouselDependencies {
    @NotNull
    public final ResourceProvider resourceRepository;
    @NotNull
    public final AnalyticsTracker analytics;

    @Inject
    public CarouselDependencies(@NotNull ResourceProvider resourceRepository, @NotNull AnalyticsTracker analytics) {
        // Both checks throw before any field is set if either argument is null, so a built
        // instance always holds two non-null references.
        Intrinsics.checkNotNullParameter(resourceRepository, "resourceRepository");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.resourceRepository = resourceRepository;
        this.analytics = analytics;
    }

    /** The tracker the carousel reports likes and photo deletions to. */
    @NotNull
    public final AnalyticsTracker getAnalyticsTracker() {
        return this.analytics;
    }
}
