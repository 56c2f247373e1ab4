/*
 * Dependency-injection provider: every get() call reads the current values from its two providers
 * and builds a new ActivityAnalyticsTracker from them. No instance is cached, so each caller gets
 * its own.
 */
package app.activitydetail;

import app.analytics.AnalyticsTracker;
import app.data.ResourceProvider;

import javax.inject.Provider;

public final class PhotoViewModelFactory implements Provider {
    public final javax.inject.Provider<ResourceProvider> repositoryProvider;

    public final javax.inject.Provider<AnalyticsTracker> sessionProvider;

    @Override
    public final Object get() {
        // The ResourceProvider value is passed first and the AnalyticsTracker value second.
        Object photoViewModel = new ActivityAnalyticsTracker(this.repositoryProvider.get(), this.sessionProvider.get());
        return photoViewModel;
    }

    public PhotoViewModelFactory(javax.inject.Provider<ResourceProvider> repositoryProvider,
                                 javax.inject.Provider<AnalyticsTracker> sessionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
    }
}
