package app.auth;

import k0.b0_2;

/**
 * Both Retrofit providers have the same type, so swapping them still compiles but swaps which
 * Retrofit backs each service.
 */
public final class AuthRepositoryFactory implements d0.b.c_2 {
    public final d0.b.c_2<b0_2> oauthRetrofitProvider;
    public final d0.b.c_2<b0_2> apiRetrofitProvider;
    public final d0.b.c_2<String> apiKeyProvider;

    @Override
    public Object get() {
        // Builds a new AuthRepository on every call.
        return new AuthRepository(this.oauthRetrofitProvider.get(), this.apiRetrofitProvider.get(), this.apiKeyProvider.get());
    }

    public AuthRepositoryFactory(d0.b.c_2<b0_2> oauthRetrofitProvider, d0.b.c_2<b0_2> apiRetrofitProvider, d0.b.c_2<String> apiKeyProvider) {
        this.oauthRetrofitProvider = oauthRetrofitProvider;
        this.apiRetrofitProvider = apiRetrofitProvider;
        this.apiKeyProvider = apiKeyProvider;
    }
}
