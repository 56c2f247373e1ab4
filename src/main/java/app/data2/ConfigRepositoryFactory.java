/*
 * Provider that builds a new GetModerationReasonsUseCase on every get call, taking a
 * RatingApiClient and a Gson from its two providers at that moment, so nothing is cached here.
 */
package app.data2;

import com.google.gson.Gson;

import app.feedback.upload.RatingApiClient;
import javax.inject.Provider;

public final class ConfigRepositoryFactory implements Provider {
    public final Provider<RatingApiClient> configLoaderProvider;
    public final Provider<Gson> gsonProvider;

    /**
     * The raw Provider type means callers receive Object and must cast the result.
     */
    @Override
    public Object get() {
        return new GetModerationReasonsUseCase(
                configLoaderProvider.get(),
                gsonProvider.get()
        );
    }

    public ConfigRepositoryFactory(
            Provider<RatingApiClient> configLoaderProvider,
            Provider<Gson> gsonProvider
    ) {
        this.configLoaderProvider = configLoaderProvider;
        this.gsonProvider = gsonProvider;
    }
}
