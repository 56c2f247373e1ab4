package account.preferences.api;

import retrofit2.Retrofit;

/**
 * Each get() creates a separate UserAccountApiClient with its own lazyService.
 */
public final class UserAccountApiClientFactory implements d0.b.c_2 {

    public final d0.b.c_2<Retrofit> retrofitProvider;

    @Override
    public Object get() {
        return new UserAccountApiClient(this.retrofitProvider.get());
    }

    public UserAccountApiClientFactory(d0.b.c_2<Retrofit> c_2) {
        this.retrofitProvider = c_2;
    }
}
