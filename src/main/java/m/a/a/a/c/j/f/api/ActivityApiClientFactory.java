/*
 * Dependency-injection provider for ActivityApiClient: each get() asks retrofitProvider for a
 * Retrofit and wraps it in a new client. This class keeps no instance of its own.
 */
package m.a.a.a.c.j.f.api;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ActivityApiClientFactory implements Provider {
    public final Provider<Retrofit> retrofitProvider;

    public Object get() {
        return new ActivityApiClient(retrofitProvider.get());
    }

    public ActivityApiClientFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }
}
