/*
 * Creates a new ResourceRepositoryHolder on every get() call, wrapping whatever ResourceProvider
 * the injected provider returns at that moment; nothing is cached, so repeated calls give distinct
 * holders.
 */
package app.di.resource;

import app.data.ResourceProvider;
import javax.inject.Provider;

public final class ResourceRepositoryHolderFactory implements Provider {
    public final Provider<ResourceProvider> resourceRepositoryProvider;

    public ResourceRepositoryHolderFactory(Provider<ResourceProvider> resourceRepositoryProvider) {
        this.resourceRepositoryProvider = resourceRepositoryProvider;
    }

    @Override
    public Object get() {
        ResourceRepositoryHolder obj = new ResourceRepositoryHolder(this.resourceRepositoryProvider.get());
        return obj;
    }

}
