/*
 * Provider that builds a new MediaLikesApiClient per get(), so each instance has its own lazily
 * created service; Retrofit comes from the injected provider.
 */
package app.media.interactor;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MediaLikesApiClientFactory implements Provider {
    public final Provider<Retrofit> retrofitProvider;

    @Override
    public Object get() {
        return new MediaLikesApiClient(this.retrofitProvider.get());
    }

    public MediaLikesApiClientFactory(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }
}
