/*
 * Provider that builds a fresh GetStaticMediaUseCase on every get(), taking the media likes API
 * client and Gson from their own providers at that moment; it keeps no instance between calls.
 */
package app.media.params;

import com.google.gson.Gson;

import app.media.interactor.MediaLikesApiClient;
import javax.inject.Provider;

public final class StaticMediaFactory
        implements Provider {
    public final Provider<Gson> gsonProvider;
    public final Provider<MediaLikesApiClient> mediaApiProvider;

    public StaticMediaFactory(Provider<MediaLikesApiClient> mediaApiProvider, Provider<Gson> gsonProvider) {
        this.mediaApiProvider = mediaApiProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        return new GetStaticMediaUseCase(
                mediaApiProvider.get(),
                gsonProvider.get());
    }
}
