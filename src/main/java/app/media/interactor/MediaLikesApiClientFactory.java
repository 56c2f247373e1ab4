package app.media.interactor;

import javax.inject.Provider;

import k0.b0_2;

public final class MediaLikesApiClientFactory implements Provider {
    public final Provider<b0_2> retrofitProvider;

    @Override
    public Object get() {
        // A new client on each call, and each client creates its own service on first use.
        return new MediaLikesApiClient(this.retrofitProvider.get());
    }

    public MediaLikesApiClientFactory(Provider<b0_2> provider) {
        this.retrofitProvider = provider;
    }
}
