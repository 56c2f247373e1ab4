/*
 * Injection provider that assembles a new CreateActivityViewModel on each get() call, resolving
 * all eight dependencies from their providers at that moment. What each field supplies is given by
 * its declared Provider type, not by its name. The constructor stores its eight arguments
 * unchanged, and get() passes their values on in a fixed order.
 */
package app.createactivity;

import app.date.section.DateFormatter;
import app.errors.FailureMessageMapper;
import app.data.ResourceProvider;
import app.media.interactor.PostImageUseCase;
import app.media.validation.MediaValidator;
import app.media.validation.MediaValidatorConfig;
import app.url.validation.UrlNormalizer;

import javax.inject.Provider;

public final class CreateActivityViewModelProvider implements Provider {

    public final Provider<DateFormatter> locationProvider;
    public final Provider<MediaValidator> errorLoggerProvider;
    public final Provider<UrlNormalizer> filterProvider;
    public final Provider<FailureMessageMapper> imageRepositoryProvider;
    public final Provider<ResourceProvider> resourceRepositoryProvider;
    public final Provider<PostImageUseCase> repositoryProvider;
    public final Provider<MediaValidatorConfig> settingsProvider;
    public final Provider<ActivityTracker> trackerProvider;

    @Override
    public Object get() {
        // The argument order is use case, failure mapper, validator, validator config, resources,
        // date formatter, URL normalizer, tracker; it has to match the view model's constructor
        // parameters.
        return new CreateActivityViewModel(this.repositoryProvider.get(), this.imageRepositoryProvider.get(), this.errorLoggerProvider.get(), this.settingsProvider.get(), this.resourceRepositoryProvider.get(), this.locationProvider.get(), this.filterProvider.get(), this.trackerProvider.get());
    }

    /**
     * Providers are only stored here; nothing is resolved until get() runs, so a provider that
     * fails would fail only at that point.
     */
    public CreateActivityViewModelProvider(Provider<PostImageUseCase> provider, Provider<FailureMessageMapper> provider2, Provider<MediaValidator> provider3, Provider<MediaValidatorConfig> provider4, Provider<ResourceProvider> provider5, Provider<DateFormatter> provider6, Provider<UrlNormalizer> provider7, Provider<ActivityTracker> provider8) {
        this.repositoryProvider = provider;
        this.imageRepositoryProvider = provider2;
        this.errorLoggerProvider = provider3;
        this.settingsProvider = provider4;
        this.resourceRepositoryProvider = provider5;
        this.locationProvider = provider6;
        this.filterProvider = provider7;
        this.trackerProvider = provider8;
    }
}
