/*
 * Provider that assembles a ToggleBookmarkUseCase from three injected providers, building a new
 * instance on every get() with no caching.
 */
package app.activities.bookmark;

import account.preferences.api.DeleteActivityService;
import account.preferences.api.UpdateActivityService;

import javax.inject.Provider;

public final class BookmarkControllerFactory implements Provider {
    public final Provider<IsBookmarkedUseCase> controllerProvider;
    public final Provider<UpdateActivityService> useCaseProvider;
    public final Provider<DeleteActivityService> mapperProvider;

    @Override
    public Object get() {
        // Go by the field types, not their names: the bookmark check use case, the update service
        // and the delete service are passed in that order.
        return new ToggleBookmarkUseCase(controllerProvider.get(), useCaseProvider.get(), mapperProvider.get());
    }

    public BookmarkControllerFactory(Provider<IsBookmarkedUseCase> controllerProvider, Provider<UpdateActivityService> useCaseProvider, Provider<DeleteActivityService> mapperProvider) {
        super();
        this.controllerProvider = controllerProvider;
        this.useCaseProvider = useCaseProvider;
        this.mapperProvider = mapperProvider;
    }
}
