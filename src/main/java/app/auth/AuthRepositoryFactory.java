/*
 * Provider that builds a new AuthRepository on every get call. It pulls the OAuth client, the API
 * client and the key from separate providers, passed in the constructor's order. Swapping the two
 * Retrofit providers would send auth calls through the other client.
 */
package app.auth;

import retrofit2.Retrofit;
import javax.inject.Provider;

public final class AuthRepositoryFactory implements Provider {
    public final Provider<Retrofit> oauthRetrofitProvider;
    public final Provider<Retrofit> apiRetrofitProvider;
    public final Provider<String> apiKeyProvider;

    @Override
    public Object get() {
        return new AuthRepository(this.oauthRetrofitProvider.get(), this.apiRetrofitProvider.get(), this.apiKeyProvider.get());
    }

    public AuthRepositoryFactory(Provider<Retrofit> oauthRetrofitProvider, Provider<Retrofit> apiRetrofitProvider, Provider<String> apiKeyProvider) {
        this.oauthRetrofitProvider = oauthRetrofitProvider;
        this.apiRetrofitProvider = apiRetrofitProvider;
        this.apiKeyProvider = apiKeyProvider;
    }
}
