/*
 * Creates a new RatingApiClient on every get call, so each instance builds its own lazily created
 * service from the provider's Retrofit.
 */
package app.feedback.upload;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RatingApiClientFactory implements Provider<RatingApiClient> {
    public final Provider<Retrofit> retrofitProvider;

    @Override
    public RatingApiClient get() {
        return new RatingApiClient(retrofitProvider.get());
    }

    public RatingApiClientFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }
}
