/*
 * Injectable holder that bundles an AnalyticsTracker and a ResourceProvider, so
 * PrivaFenViewModelFactory can hand both to PrivaFenListViewModel as one argument.
 */
package app.privafen;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import app.analytics.AnalyticsTracker;
import app.data.ResourceProvider;

public final class PrivaFenDependencies {
    public final @NotNull AnalyticsTracker analytics;
    public final @NotNull ResourceProvider resourceRepository;

    @Inject
    public PrivaFenDependencies(final @NotNull AnalyticsTracker analytics, final @NotNull ResourceProvider resourceRepository) {
        this.analytics = analytics;
        this.resourceRepository = resourceRepository;
    }
}
