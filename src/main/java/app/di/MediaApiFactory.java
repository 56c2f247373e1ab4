/*
 * Builds the MediaApi Retrofit service end to end on each get() call. All five dependencies are
 * pulled from their providers first. Then comes an OkHttpClient with an API-key interceptor, the
 * shared defaults from ExtensionsKt.applyDefaults, the authenticator, the AuthInterceptor and the
 * singleton HeaderInterceptor. Finally a Retrofit at the BaseUrl with only the Gson converter
 * wraps that client and creates the service. A new client and a new Retrofit are made for every
 * call, and neither is shared with AuthedHttpClientFactory.
 */
package app.di;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

import app.extensions.ExtensionsKt;
import app.media.apikey.ApiKeyInterceptor;
import app.media.upload.MediaApi;
import network.headers.AuthInterceptor;
import network.headers.HeaderInterceptor;
import okhttp3.Authenticator;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class MediaApiFactory implements Provider<MediaApi> {
    public final MediaModuleHolder module;

    public final Provider<Context> contextProvider;

    public final Provider<Authenticator> authenticatorProvider;

    public final Provider<AuthInterceptor> authInterceptorProvider;

    public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    public final Provider<String> apiKeyProvider;

    public MediaApiFactory(MediaModuleHolder module, Provider<Context> contextProvider, Provider<Authenticator> authenticatorProvider, Provider<AuthInterceptor> authInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<String> apiKeyProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.authenticatorProvider = authenticatorProvider;
        this.authInterceptorProvider = authInterceptorProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.apiKeyProvider = apiKeyProvider;
    }

    @Override
    public MediaApi get() {
        Context context = contextProvider.get();
        Authenticator authenticator = authenticatorProvider.get();
        AuthInterceptor authInterceptor = authInterceptorProvider.get();
        HttpLoggingInterceptor loggingInterceptor = loggingInterceptorProvider.get();
        // The key comes from an injected String provider, so which String binding is used is
        // decided by the component wiring.
        String apiKey = apiKeyProvider.get();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // This interceptor is added before everything else, and application interceptors run in
        // the order they are added. So the API key is applied to each request ahead of the auth
        // and header interceptors.
        builder.addInterceptor(new ApiKeyInterceptor(apiKey));
        ExtensionsKt.applyDefaults(builder, context, loggingInterceptor);
        // The authenticator is consulted only when a response asks for authentication, separate
        // from the interceptors that run on every request.
        builder.authenticator(authenticator);
        builder.addInterceptor(authInterceptor);
        builder.addInterceptor(HeaderInterceptor.INSTANCE);
        OkHttpClient okHttpClient = builder.build();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(BaseUrl.get());
        retrofitBuilder.client(okHttpClient);
        // Only Gson is registered here, so unlike ApiRetrofitFactory there is no scalars converter
        // for plain String bodies.
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        Retrofit retrofit = retrofitBuilder.build();
        MediaApi mediaApi = retrofit.create(MediaApi.class);
        // A null service fails right away at injection time with this message.
        Objects.requireNonNull(mediaApi, "Cannot return null from a non-@Nullable @Provides method");
        return mediaApi;
    }
}
