/*
 * Assembles an OkHttpClient for authenticated calls on each get() call. Every dependency is pulled
 * from its provider first. The builder then gets the shared defaults from
 * ExtensionsKt.applyDefaults, which take the context and the logging interceptor. After that come
 * the Authenticator, the AuthInterceptor and the singleton HeaderInterceptor. The result is a new
 * client per call, which Retrofit factories such as ApiRetrofitFactory can be wired with.
 */
package app.di;

import android.content.Context;

import javax.inject.Provider;

import app.extensions.ExtensionsKt;
import network.headers.AuthInterceptor;
import network.headers.HeaderInterceptor;
import okhttp3.Authenticator;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class AuthedHttpClientFactory implements Provider<OkHttpClient> {
    public final ApplicationModule module;

    public final Provider<Context> contextProvider;

    public final Provider<Authenticator> authenticatorProvider;

    public final Provider<AuthInterceptor> authInterceptorProvider;

    public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    public AuthedHttpClientFactory(ApplicationModule module, Provider<Context> contextProvider, Provider<Authenticator> authenticatorProvider, Provider<AuthInterceptor> authInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.authenticatorProvider = authenticatorProvider;
        this.authInterceptorProvider = authInterceptorProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        Context context = contextProvider.get();
        Authenticator authenticator = authenticatorProvider.get();
        AuthInterceptor authInterceptor = authInterceptorProvider.get();
        HttpLoggingInterceptor loggingInterceptor = loggingInterceptorProvider.get();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The shared defaults go on first, so the auth-specific pieces below are added on top of
        // that baseline.
        ExtensionsKt.applyDefaults(builder, context, loggingInterceptor);
        // OkHttp consults the authenticator only when a response asks for authentication, for
        // example a 401, not on every request.
        builder.authenticator(authenticator);
        // Application interceptors run in the order they are added, so AuthInterceptor handles
        // each outgoing request before HeaderInterceptor does.
        builder.addInterceptor(authInterceptor);
        builder.addInterceptor(HeaderInterceptor.INSTANCE);
        return builder.build();
    }
}
