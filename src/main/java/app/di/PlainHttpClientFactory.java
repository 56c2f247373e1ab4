/*
 * Builds an OkHttpClient that carries only the shared defaults from ExtensionsKt.applyDefaults,
 * with no authenticator and no auth or header interceptors. It suits requests that need no
 * session. A new client is made on each get() call.
 */
package app.di;

import android.content.Context;

import javax.inject.Provider;

import app.extensions.ExtensionsKt;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class PlainHttpClientFactory implements Provider<OkHttpClient> {
    public final ApplicationModule module;

    public final Provider<Context> contextProvider;

    public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    public PlainHttpClientFactory(ApplicationModule module, Provider<Context> contextProvider,
            Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        Context context = contextProvider.get();
        HttpLoggingInterceptor loggingInterceptor = loggingInterceptorProvider.get();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // These are the same defaults that AuthedHttpClientFactory and MediaApiFactory apply
        // before adding their auth pieces, so this client matches their baseline without the auth
        // layer.
        ExtensionsKt.applyDefaults(builder, context, loggingInterceptor);
        return builder.build();
    }
}
