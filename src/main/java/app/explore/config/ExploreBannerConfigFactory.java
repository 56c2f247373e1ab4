/*
 * Builds a new ExploreBannerConfig on every get() call, taking a ResourceProvider and a Gson from
 * the two providers given at construction. Nothing is cached, so each caller gets its own
 * instance.
 */
package app.explore.config;

import com.google.gson.Gson;

import javax.inject.Provider;

import app.data.ResourceProvider;

public final class ExploreBannerConfigFactory implements Provider {
    public final Provider<ResourceProvider> resourceRepositoryProvider;
    public final Provider<Gson> gsonProvider;

    @Override
    public Object get() {
        return new ExploreBannerConfig(resourceRepositoryProvider.get(), gsonProvider.get());
    }

    public ExploreBannerConfigFactory(Provider<ResourceProvider> resourceRepositoryProvider,
                                      Provider<Gson> gsonProvider) {
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.gsonProvider = gsonProvider;
    }
}
