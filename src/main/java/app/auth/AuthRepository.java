/*
 * Keeps two injected Retrofit clients and an API key, and builds an AuthApi lazily from each
 * client the first time it is needed, through ServiceProvider. getAuthService returns the one
 * built from the OAuth client. The key is exposed as a public field.
 */
package app.auth;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import app.di.ActivityScope;
import app.di.ApplicationScope;
import app.di.FeatureScope;
import javax.inject.Singleton;
import org.jetbrains.annotations.NotNull;
import javax.inject.Inject;
import kotlin.LazyKt;

@Singleton
public final class AuthRepository {
    @NotNull
    public final Retrofit oauthRetrofit;
    @NotNull
    public final Retrofit apiRetrofit;
    @NotNull
    public final String apiKey;
    @NotNull
    public final Lazy oauthService;
    @NotNull
    public final Lazy apiService;

    @Inject
    public AuthRepository(@FeatureScope @NotNull Retrofit oauthRetrofit, @ApplicationScope @NotNull Retrofit apiRetrofit, @ActivityScope @NotNull String apiKey) {
        Intrinsics.checkNotNullParameter(oauthRetrofit, "oauthRetrofit");
        Intrinsics.checkNotNullParameter(apiRetrofit, "apiRetrofit");
        Intrinsics.checkNotNullParameter(apiKey, "apiKey");
        this.oauthRetrofit = oauthRetrofit;
        this.apiRetrofit = apiRetrofit;
        this.apiKey = apiKey;
        // Each lazy delays Retrofit.create until first access. ServiceProvider maps index 1 to
        // oauthRetrofit and index 0 to apiRetrofit, so swapping these numbers would swap the
        // backends.
        this.oauthService = LazyKt.lazy(new ServiceProvider(1, this));
        this.apiService = LazyKt.lazy(new ServiceProvider(0, this));
    }

    public final AuthApi getAuthService() {
        // The lazy caches its first result, so repeated calls return the same AuthApi instance.
        return (AuthApi) this.oauthService.getValue();
    }
}
