/*
 * Provider that wraps the current Retrofit in a new LazySearchApi on each get(), each with its own
 * lazily created proxy.
 */
package app.activities.search2;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SearchApiFactory implements Provider {
    public final Provider<Retrofit> retrofitProvider;

    @Override
    public Object get() {
        return new LazySearchApi(retrofitProvider.get());
    }

    public SearchApiFactory(Provider<Retrofit> retrofitProvider) {
        super();
        this.retrofitProvider = retrofitProvider;
    }
}
