/*
 * Injection provider for SelectableTagMerger. Each get() builds a new merger and fetches the
 * ResourceProvider at that call, so no merger is cached.
 */
package app.review.addreview.bindings.tags;

import app.data.ResourceProvider;

import javax.inject.Provider;

public final class SelectableTagMerger_Factory implements Provider {
    public final Provider<ResourceProvider> resourceRepositoryProvider;

    @Override
    public java.lang.Object get() {
        return new SelectableTagMerger(resourceRepositoryProvider.get());
    }

    public SelectableTagMerger_Factory(Provider<ResourceProvider> resourceRepositoryProvider) {
        this.resourceRepositoryProvider = resourceRepositoryProvider;
    }
}
