package app.data2;

import com.google.gson.Gson;

import app.feedback.upload.RatingApiClient;

public final class ConfigRepositoryFactory implements d0.b.c_2 {
    public final d0.b.c_2<RatingApiClient> configLoaderProvider;
    public final d0.b.c_2<Gson> gsonProvider;

    @Override
    public Object get() {
        // Each call builds a new GetModerationReasonsUseCase, passing the RatingApiClient from the
        // loader provider first and Gson second.
        return new GetModerationReasonsUseCase(
                configLoaderProvider.get(),
                gsonProvider.get()
        );
    }

    public ConfigRepositoryFactory(
            d0.b.c_2<RatingApiClient> configLoaderProvider,
            d0.b.c_2<Gson> gsonProvider
    ) {
        this.configLoaderProvider = configLoaderProvider;
        this.gsonProvider = gsonProvider;
    }
}
