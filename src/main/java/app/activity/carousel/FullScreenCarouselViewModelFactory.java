/*
 * Provider that builds a new FullScreenCarouselViewModel on each get(). The like and delete-like
 * use cases are handed over wrapped by DoubleCheck.lazy. Each of those is obtained from its
 * provider only when the view model first asks for it, then reused by that view model. The other
 * four dependencies are fetched eagerly at construction.
 */
package app.activity.carousel;

import javax.inject.Provider;

import app.data.ResourceProvider;
import app.activities.delete.DeleteActivityMediaUseCase;
import app.media.like.DeleteLikeUseCase;
import app.media.like.LikePhotoUseCase;
import app.menu.DropDownMenuItemsProvider;
import dagger.internal.DoubleCheck;

public final class FullScreenCarouselViewModelFactory implements Provider {
    /**
     * Supplies LikePhotoUseCase, while photoSourceProvider supplies DeleteLikeUseCase; only these
     * two are passed lazily.
     */
    public final Provider<LikePhotoUseCase> resourceRepositoryProvider;
    public final Provider<DeleteLikeUseCase> photoSourceProvider;
    public final Provider<ResourceProvider> resourceProvider;
    public final Provider<CarouselDependencies> dependenciesProvider;
    /**
     * Supplies the DropDownMenuItemsProvider, and activityProvider the DeleteActivityMediaUseCase,
     * both fetched once per get().
     */
    public final Provider<DropDownMenuItemsProvider> reportingProvider;
    public final Provider<DeleteActivityMediaUseCase> activityProvider;

    @Override
    public Object get() {
        return new FullScreenCarouselViewModel(DoubleCheck.lazy(this.resourceRepositoryProvider), DoubleCheck.lazy(this.photoSourceProvider), (ResourceProvider)this.resourceProvider.get(), (CarouselDependencies)this.dependenciesProvider.get(), (DropDownMenuItemsProvider)this.reportingProvider.get(), (DeleteActivityMediaUseCase)this.activityProvider.get());
    }

    public FullScreenCarouselViewModelFactory(Provider<LikePhotoUseCase> resourceRepositoryProvider, Provider<DeleteLikeUseCase> photoSourceProvider, Provider<ResourceProvider> resourceProvider, Provider<CarouselDependencies> dependenciesProvider, Provider<DropDownMenuItemsProvider> reportingProvider, Provider<DeleteActivityMediaUseCase> activityProvider) {
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.photoSourceProvider = photoSourceProvider;
        this.resourceProvider = resourceProvider;
        this.dependenciesProvider = dependenciesProvider;
        this.reportingProvider = reportingProvider;
        this.activityProvider = activityProvider;
    }
}
