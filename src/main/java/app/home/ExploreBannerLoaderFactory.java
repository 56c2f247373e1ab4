/*
 * Supplies ExploreBannerLoader instances for dependency injection: each get call asks the four
 * held providers for a value and passes the values, in constructor order, to a new loader.
 */
package app.home;

import com.google.gson.Gson;

import javax.inject.Provider;

import app.data.ResourceProvider;
import app.remoteconfig2.RemoteConfigSource;
import app.url.validation.UrlNormalizer;

public final class ExploreBannerLoaderFactory implements Provider {

    public final Provider<RemoteConfigSource> remoteRepositoryProvider;
    public final Provider<ResourceProvider> resourceProvider;
    public final Provider<UrlNormalizer> urlFormatterProvider;
    public final Provider<Gson> gsonProvider;

    /**
     * Returns a new loader on every call; whether its dependencies are shared depends on the
     * providers given to the constructor.
     */
    @Override
    public Object get() {
        return new ExploreBannerLoader(
            this.remoteRepositoryProvider.get(),
            this.resourceProvider.get(),
            this.urlFormatterProvider.get(),
            this.gsonProvider.get()
        );
    }

    public ExploreBannerLoaderFactory(Provider<RemoteConfigSource> remoteRepositoryProvider, Provider<ResourceProvider> resourceProvider,
            Provider<UrlNormalizer> urlFormatterProvider, Provider<Gson> gsonProvider) {
        this.remoteRepositoryProvider = remoteRepositoryProvider;
        this.resourceProvider = resourceProvider;
        this.urlFormatterProvider = urlFormatterProvider;
        this.gsonProvider = gsonProvider;
    }

}
