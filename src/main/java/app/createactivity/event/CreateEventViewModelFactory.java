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

/**
 * Builds a new CreateEventViewModel on each get(), taking one value from each c_2. Each provider's
 * type parameter, not its field name, tells what it supplies.
 */
public final class CreateEventViewModelFactory implements d0.b.c_2<CreateEventViewModel> {
    public final d0.b.c_2<CreateEventUseCase> eventRepositoryProvider;
    public final d0.b.c_2<PostImageUseCase> activityRepositoryProvider;
    public final d0.b.c_2<FailureMessageMapper> locationRepositoryProvider;
    public final d0.b.c_2<MediaValidator> mediaValidatorProvider;
    public final d0.b.c_2<MediaValidatorConfig> mediaValidatorConfigProvider;
    public final d0.b.c_2<ResourceProvider> resourceRepositoryProvider;
    public final d0.b.c_2<DateFormatter> dateFormatterRepositoryProvider;
    public final d0.b.c_2<UrlNormalizer> urlNormalizerProvider;
    public final d0.b.c_2<ActivityTracker> activityTrackerProvider;

    public CreateEventViewModelFactory(
        d0.b.c_2<CreateEventUseCase> eventRepositoryProvider,
        d0.b.c_2<PostImageUseCase> activityRepositoryProvider,
        d0.b.c_2<FailureMessageMapper> locationRepositoryProvider,
        d0.b.c_2<MediaValidator> mediaValidatorProvider,
        d0.b.c_2<MediaValidatorConfig> mediaValidatorConfigProvider,
        d0.b.c_2<ResourceProvider> resourceRepositoryProvider,
        d0.b.c_2<DateFormatter> dateFormatterRepositoryProvider,
        d0.b.c_2<UrlNormalizer> urlNormalizerProvider,
        d0.b.c_2<ActivityTracker> activityTrackerProvider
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

    @Override
    public CreateEventViewModel get() {
        // Values are passed in the order of the CreateEventViewModel constructor's parameters.
        // Whether instances are shared between calls depends on each c_2.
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
