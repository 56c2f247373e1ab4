package app.home;

import app.analytics.AnalyticsTracker;
import app.data.ResourceProvider;
import app.privafen.PrivaFenDependencies;
import javax.inject.Provider;

/**
 * Every get() returns a new PrivaFenListenerImpl and fetches its three arguments through the
 * fields' get() in constructor order: analytics, dependencies, then resources.
 */
public final class PrivaFenListenerImpl_Factory implements Provider {
    public final Provider<AnalyticsTracker> analytics;
    public final Provider<PrivaFenDependencies> privaFenListAnalytics;
    public final Provider<ResourceProvider> resourceRepository;

    @Override
    public Object get() {
        return new PrivaFenListenerImpl(
                analytics.get(),
                privaFenListAnalytics.get(),
                resourceRepository.get()
        );
    }

    public PrivaFenListenerImpl_Factory(
            Provider<AnalyticsTracker> analytics,
            Provider<PrivaFenDependencies> privaFenListAnalytics,
            Provider<ResourceProvider> resourceRepository) {
        this.analytics = analytics;
        this.privaFenListAnalytics = privaFenListAnalytics;
        this.resourceRepository = resourceRepository;
    }
}
