/*
 * Provider that builds a new CarouselDependencies on each get() call, asking both held providers
 * for their current values at that moment instead of caching them.
 */
package app.activity.carousel;

import javax.inject.Provider;

import app.analytics.AnalyticsTracker;
import app.data.ResourceProvider;

public final class CarouselDependencies_Factory implements Provider {
    public final Provider<ResourceProvider> resourceRepositoryProvider;
    public final Provider<AnalyticsTracker> analyticsProvider;

    @Override
    public Object get() {
        // No instance is reused: two get() calls yield two separate objects.
        return new CarouselDependencies((ResourceProvider)this.resourceRepositoryProvider.get(), (AnalyticsTracker)this.analyticsProvider.get());
    }

    public CarouselDependencies_Factory(Provider<ResourceProvider> resourceRepositoryProvider, Provider<AnalyticsTracker> analyticsProvider) {
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }
}
