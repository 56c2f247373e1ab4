package app.di.resource;

import app.data.ResourceProvider;

public final class ResourceRepositoryHolderFactory implements d0.b.c_2 {
    public final d0.b.c_2<ResourceProvider> resourceRepositoryProvider;

    public ResourceRepositoryHolderFactory(d0.b.c_2<ResourceProvider> resourceRepositoryProvider) {
        this.resourceRepositoryProvider = resourceRepositoryProvider;
    }

    @Override
    public Object get() {
        // Builds a new holder on every call; nothing here caches the holder or the provider's
        // value.
        ResourceRepositoryHolder obj = new ResourceRepositoryHolder(this.resourceRepositoryProvider.get());
        return obj;
    }

}
