package app.home;

import app.analytics.AnalyticsTracker;
import app.data.ResourceProvider;
import app.privafen.PrivaFenDependencies;

/**
 * Every get() returns a new PrivaFenListenerImpl and fetches its three arguments through the
 * fields' get() in constructor order: analytics, dependencies, then resources.
 */
public final class PrivaFenListenerImpl_Factory implements d0.b.c_2 {
    public final d0.b.c_2<AnalyticsTracker> analytics;
    public final d0.b.c_2<PrivaFenDependencies> privaFenListAnalytics;
    public final d0.b.c_2<ResourceProvider> resourceRepository;

    @Override
    public Object get() {
        return new PrivaFenListenerImpl(
                analytics.get(),
                privaFenListAnalytics.get(),
                resourceRepository.get()
        );
    }

    public PrivaFenListenerImpl_Factory(
            d0.b.c_2<AnalyticsTracker> analytics,
            d0.b.c_2<PrivaFenDependencies> privaFenListAnalytics,
            d0.b.c_2<ResourceProvider> resourceRepository) {
        this.analytics = analytics;
        this.privaFenListAnalytics = privaFenListAnalytics;
        this.resourceRepository = resourceRepository;
    }
}
