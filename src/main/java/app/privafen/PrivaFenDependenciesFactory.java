package app.privafen;

import javax.inject.Provider;

import app.analytics.AnalyticsTracker;
import app.data.ResourceProvider;

/**
 * Each get() builds a new PrivaFenDependencies and pulls a value from both providers; no
 * instance is cached here.
 */
public final class PrivaFenDependenciesFactory implements Provider {
    public final Provider<AnalyticsTracker> analyticsProvider;
    public final Provider<ResourceProvider> resourceRepositoryProvider;

    public PrivaFenDependenciesFactory(final Provider<AnalyticsTracker> analyticsProvider,
                                          final Provider<ResourceProvider> resourceRepositoryProvider) {
        this.analyticsProvider = analyticsProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
    }

    @Override public Object get() {
        return new PrivaFenDependencies(this.analyticsProvider.get(), this.resourceRepositoryProvider.get());
    }
}
