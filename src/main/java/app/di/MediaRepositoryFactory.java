/*
 * Assembles a MediaUploader from the MediaApi service and a MediaRequestBodyFactory built around
 * the injected Gson. Each get() call pulls both dependencies again and constructs new wrapper
 * objects.
 */
package app.di;

import com.google.gson.Gson;

import javax.inject.Provider;

import app.media.upload.MediaApi;
import app.media.upload.MediaRequestBodyFactory;
import app.media.upload.MediaUploader;

public final class MediaRepositoryFactory implements Provider<MediaUploader> {
    public final MediaModuleHolder module;

    public final Provider<MediaApi> mediaApiProvider;

    public final Provider<Gson> gsonProvider;

    public MediaRepositoryFactory(MediaModuleHolder module, Provider<MediaApi> mediaApiProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.mediaApiProvider = mediaApiProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public MediaUploader get() {
        MediaApi mediaApi = mediaApiProvider.get();
        Gson gson = gsonProvider.get();
        // The request-body factory gets the same Gson instance obtained for this call, so request
        // bodies are serialized with that configuration.
        MediaRequestBodyFactory requestBodyFactory = new MediaRequestBodyFactory(gson);
        return new MediaUploader(requestBodyFactory, mediaApi);
    }
}
