/*
 * A Provider that builds a new UserAccountApiClient from the Retrofit supplied by retrofitProvider
 * whenever get() is called.
 */
package account.preferences.api;

import retrofit2.Retrofit;
import javax.inject.Provider;

public final class UserAccountApiClientFactory implements Provider {

    public final Provider<Retrofit> retrofitProvider;

    @Override
    public Object get() {
        return new UserAccountApiClient(this.retrofitProvider.get());
    }

    public UserAccountApiClientFactory(Provider<Retrofit> c_2) {
        this.retrofitProvider = c_2;
    }
}
