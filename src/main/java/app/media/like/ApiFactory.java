/*
 * Builds a new GetLikesSummaryUseCase on each get() call. It asks the two injected providers for
 * the API client and the Gson instance at that moment, not when the factory is built.
 */
package app.media.like;

import com.google.gson.Gson;

import app.media.interactor.MediaLikesApiClient;
import javax.inject.Provider;

public final class ApiFactory implements Provider {
    public final Provider<MediaLikesApiClient> apiClientProvider;

    @Override // d0.b.c_2
    public Object get() {
        return new GetLikesSummaryUseCase(this.apiClientProvider.get(), this.gsonProvider.get());
    }

    public ApiFactory(Provider<MediaLikesApiClient> provider, Provider<Gson> gsonProvider) {
        this.apiClientProvider = provider;
        this.gsonProvider = gsonProvider;
    }
    public final Provider<Gson> gsonProvider;
}
