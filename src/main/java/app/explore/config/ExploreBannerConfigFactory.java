package app.explore.config;

import com.google.gson.Gson;

import d0.b.c_2;

import app.data.ResourceProvider;

/**
 * Builds a new ExploreBannerConfig on every get() call, with fresh values from both provider
 * fields. Nothing is cached here.
 */
public final class ExploreBannerConfigFactory implements c_2 {
    public final c_2<ResourceProvider> resourceRepositoryProvider;
    public final c_2<Gson> gsonProvider;

    @Override
    public Object get() {
        return new ExploreBannerConfig(resourceRepositoryProvider.get(), gsonProvider.get());
    }

    public ExploreBannerConfigFactory(c_2<ResourceProvider> resourceRepositoryProvider,
                                      c_2<Gson> gsonProvider) {
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.gsonProvider = gsonProvider;
    }
}
