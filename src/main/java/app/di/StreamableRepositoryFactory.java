/*
 * Builds a MediaCacheInitializer from four things: the context, the RoutesConfiguration (such as
 * RoutingConfigFactory produces), an OkHttpClient and a StreamSourceFactory. All four are pulled
 * from their providers on every call, so a new initializer wraps whatever instances those bindings
 * yield. Which OkHttpClient arrives, plain or authenticated, is decided by the component wiring,
 * not here.
 */
package app.di;

import android.content.Context;

import javax.inject.Provider;

import app.routes.config.RoutesConfiguration;
import app.stream.source.StreamSourceFactory;
import app.wiring.cache.MediaCacheInitializer;
import okhttp3.OkHttpClient;

public final class StreamableRepositoryFactory implements Provider<MediaCacheInitializer> {
    public final ContextModuleHolder module;

    public final Provider<Context> contextProvider;

    public final Provider<RoutesConfiguration> configurationProvider;

    public final Provider<OkHttpClient> customOkHttpClientProvider;

    public final Provider<StreamSourceFactory> streamableUriFactoryProvider;

    public StreamableRepositoryFactory(ContextModuleHolder module, Provider<Context> contextProvider, Provider<RoutesConfiguration> configurationProvider, Provider<OkHttpClient> customOkHttpClientProvider, Provider<StreamSourceFactory> streamableUriFactoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.configurationProvider = configurationProvider;
        this.customOkHttpClientProvider = customOkHttpClientProvider;
        this.streamableUriFactoryProvider = streamableUriFactoryProvider;
    }

    @Override
    public MediaCacheInitializer get() {
        Context context = contextProvider.get();
        RoutesConfiguration configuration = configurationProvider.get();
        OkHttpClient customOkHttpClient = customOkHttpClientProvider.get();
        StreamSourceFactory streamableUriFactory = streamableUriFactoryProvider.get();
        // The arguments are passed in the constructor's order of context, configuration, client
        // and stream source factory. Reordering them must match MediaCacheInitializer's signature.
        return new MediaCacheInitializer(context, configuration, customOkHttpClient, streamableUriFactory);
    }
}
