package app.media.params;

import com.google.gson.Gson;

import app.media.interactor.MediaLikesApiClient;

public final class StaticMediaFactory
        implements d0.b.c_2 {
    public final d0.b.c_2<Gson> gsonProvider;
    public final d0.b.c_2<MediaLikesApiClient> mediaApiProvider;

    public StaticMediaFactory(d0.b.c_2<MediaLikesApiClient> mediaApiProvider, d0.b.c_2<Gson> gsonProvider) {
        this.mediaApiProvider = mediaApiProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Each call builds a new use case from the current provider values. The constructor takes the
     * API client first and Gson second.
     */
    @Override
    public Object get() {
        return new GetStaticMediaUseCase(
                mediaApiProvider.get(),
                gsonProvider.get());
    }
}
