package app.auth;

import e0.n;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import app.di.ActivityScope;
import app.di.ApplicationScope;
import app.di.FeatureScope;

/**
 * Holds the two Retrofit instances and the API key, and builds AuthApi from each Retrofit.
 */
@d0.b.f
public final class AuthRepository {
    @j0.d.a.f
    public final Retrofit oauthRetrofit;
    @j0.d.a.f
    public final Retrofit apiRetrofit;
    @j0.d.a.f
    public final String apiKey;
    @j0.d.a.f
    public final n oauthService;
    @j0.d.a.f
    public final n apiService;

    @d0.b.a
    public AuthRepository(@FeatureScope @j0.d.a.f Retrofit oauthRetrofit, @ApplicationScope @j0.d.a.f Retrofit apiRetrofit, @ActivityScope @j0.d.a.f String apiKey) {
        Intrinsics.checkNotNullParameter(oauthRetrofit, "oauthRetrofit");
        Intrinsics.checkNotNullParameter(apiRetrofit, "apiRetrofit");
        Intrinsics.checkNotNullParameter(apiKey, "apiKey");
        // These are assigned before this repository is handed to ServiceProvider, which reads them
        // back from it.
        this.oauthRetrofit = oauthRetrofit;
        this.apiRetrofit = apiRetrofit;
        this.apiKey = apiKey;
        this.oauthService = c0.d.a.a.d0(new ServiceProvider(1, this));
        this.apiService = c0.d.a.a.d0(new ServiceProvider(0, this));
    }

    /**
     * Always returns the service backed by oauthRetrofit (index 1). apiService is not read here.
     */
    public final AuthApi getAuthService() {
        return (AuthApi) this.oauthService.getValue();
    }
}
