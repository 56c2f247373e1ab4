/*
 * Provider that builds a new MediaResponseMapper per get(), passing a Gson instance fetched from
 * the injected provider at that call.
 */
package app.media.interactor;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class MediaResponseMapperFactory implements Provider {
    public final Provider<Gson> gsonProvider;

    @Override
    public Object get() {
        return new MediaResponseMapper(this.gsonProvider.get());
    }

    public MediaResponseMapperFactory(Provider<Gson> provider) {
        this.gsonProvider = provider;
    }
}
