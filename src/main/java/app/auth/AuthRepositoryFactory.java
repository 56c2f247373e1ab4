package app.auth;

import retrofit2.Retrofit;

/**
 * Both Retrofit providers have the same type, so swapping them still compiles but swaps which
 * Retrofit backs each service.
 */
public final class AuthRepositoryFactory implements d0.b.c_2 {
    public final d0.b.c_2<Retrofit> oauthRetrofitProvider;
    public final d0.b.c_2<Retrofit> apiRetrofitProvider;
    public final d0.b.c_2<String> apiKeyProvider;

    @Override
    public Object get() {
        // Builds a new AuthRepository on every call.
        return new AuthRepository(this.oauthRetrofitProvider.get(), this.apiRetrofitProvider.get(), this.apiKeyProvider.get());
    }

    public AuthRepositoryFactory(d0.b.c_2<Retrofit> oauthRetrofitProvider, d0.b.c_2<Retrofit> apiRetrofitProvider, d0.b.c_2<String> apiKeyProvider) {
        this.oauthRetrofitProvider = oauthRetrofitProvider;
        this.apiRetrofitProvider = apiRetrofitProvider;
        this.apiKeyProvider = apiKeyProvider;
    }
}
