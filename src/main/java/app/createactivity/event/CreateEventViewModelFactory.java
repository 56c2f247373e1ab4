/*
 * Dependency-injection provider that builds a new CreateEventViewModel on every get() call, taking
 * one instance from each of nine injected providers and passing them by position to the
 * constructor. Several field names do not match their types (locationRepositoryProvider supplies a
 * FailureMessageMapper, activityRepositoryProvider a PostImageUseCase), so parameter order, not
 * naming, decides which dependency lands where. Whether a dependency is fresh or shared on each
 * call depends on the providers supplied.
 */
package app.createactivity.event;

import app.activities.create.CreateEventUseCase;
import app.createactivity.ActivityTracker;
import app.data.ResourceProvider;
import app.date.section.DateFormatter;
import app.errors.FailureMessageMapper;
import app.media.interactor.PostImageUseCase;
import app.media.validation.MediaValidator;
import app.media.validation.MediaValidatorConfig;
import app.url.validation.UrlNormalizer;
import javax.inject.Provider;

public final class CreateEventViewModelFactory implements Provider<CreateEventViewModel> {
    /**
     * Fields hold providers rather than instances, so nothing is resolved until get() runs.
     */
    public final Provider<CreateEventUseCase> eventRepositoryProvider;
    public final Provider<PostImageUseCase> activityRepositoryProvider;
    public final Provider<FailureMessageMapper> locationRepositoryProvider;
    public final Provider<MediaValidator> mediaValidatorProvider;
    public final Provider<MediaValidatorConfig> mediaValidatorConfigProvider;
    public final Provider<ResourceProvider> resourceRepositoryProvider;
    public final Provider<DateFormatter> dateFormatterRepositoryProvider;
    public final Provider<UrlNormalizer> urlNormalizerProvider;
    public final Provider<ActivityTracker> activityTrackerProvider;

    /**
     * Argument order must match the CreateEventViewModel constructor exactly, because get()
     * forwards the values by position.
     */
    public CreateEventViewModelFactory(
        Provider<CreateEventUseCase> eventRepositoryProvider,
        Provider<PostImageUseCase> activityRepositoryProvider,
        Provider<FailureMessageMapper> locationRepositoryProvider,
        Provider<MediaValidator> mediaValidatorProvider,
        Provider<MediaValidatorConfig> mediaValidatorConfigProvider,
        Provider<ResourceProvider> resourceRepositoryProvider,
        Provider<DateFormatter> dateFormatterRepositoryProvider,
        Provider<UrlNormalizer> urlNormalizerProvider,
        Provider<ActivityTracker> activityTrackerProvider
    ) {
        this.eventRepositoryProvider = eventRepositoryProvider;
        this.activityRepositoryProvider = activityRepositoryProvider;
        this.locationRepositoryProvider = locationRepositoryProvider;
        this.mediaValidatorProvider = mediaValidatorProvider;
        this.mediaValidatorConfigProvider = mediaValidatorConfigProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.dateFormatterRepositoryProvider = dateFormatterRepositoryProvider;
        this.urlNormalizerProvider = urlNormalizerProvider;
        this.activityTrackerProvider = activityTrackerProvider;
    }

    /**
     * Each call resolves all nine providers in constructor order and returns a new view model; the
     * factory itself caches nothing.
     */
    @Override
    public CreateEventViewModel get() {
        return new CreateEventViewModel(
            eventRepositoryProvider.get(),
            activityRepositoryProvider.get(),
            locationRepositoryProvider.get(),
            mediaValidatorProvider.get(),
            mediaValidatorConfigProvider.get(),
            resourceRepositoryProvider.get(),
            dateFormatterRepositoryProvider.get(),
            urlNormalizerProvider.get(),
            activityTrackerProvider.get()
        );
    }
}
