/*
 * Builds a new CreatePlaceViewModel each time get is called, taking every dependency from its own
 * javax.inject Provider. The constructor only stores the ten providers and nothing is resolved
 * until get, so each call asks every provider again. Whether the instances are fresh or shared
 * then depends on how each provider is bound.
 */
package app.createplace.ui;

import javax.inject.Provider;

import app.activities.create.CreatePlaceUseCase;
import app.createactivity.ActivityTracker;
import app.data.ResourceProvider;
import app.date.section.DateFormatter;
import app.errors.FailureMessageMapper;
import app.media.interactor.PostImageUseCase;
import app.media.validation.MediaValidator;
import app.media.validation.MediaValidatorConfig;
import app.url.validation.UrlNormalizer;

public final class CreatePlaceViewModelFactory implements Provider<CreatePlaceViewModel> {
    public final Provider<FacilityRepository> facilityRepositoryProvider;
    /**
     * The field's type, not its name, tells what it supplies. This one holds the UrlNormalizer,
     * facilityProvider the CreatePlaceUseCase, facilityServiceProvider the PostImageUseCase,
     * locationProvider the DateFormatter, activityProvider the FailureMessageMapper,
     * dataSourceProvider the MediaValidatorConfig, dataProvider the MediaValidator and
     * dependenciesProvider the ActivityTracker.
     */
    public final Provider<UrlNormalizer> preferencesProvider;
    public final Provider<CreatePlaceUseCase> facilityProvider;
    public final Provider<PostImageUseCase> facilityServiceProvider;
    public final Provider<DateFormatter> locationProvider;
    public final Provider<FailureMessageMapper> activityProvider;
    public final Provider<MediaValidatorConfig> dataSourceProvider;
    public final Provider<MediaValidator> dataProvider;
    public final Provider<ResourceProvider> resourceProvider;
    public final Provider<ActivityTracker> dependenciesProvider;

    /**
     * Parameters come in the order of the view model's constructor, which differs from the order
     * of the field declarations. Each assignment below pairs a parameter with the field of the
     * same type.
     */
    public CreatePlaceViewModelFactory(Provider<FacilityRepository> facilityRepositoryProvider, Provider<CreatePlaceUseCase> createPlaceUseCaseProvider, Provider<PostImageUseCase> postImageUseCaseProvider, Provider<FailureMessageMapper> failureMessageMapperProvider, Provider<MediaValidator> mediaValidatorProvider, Provider<MediaValidatorConfig> mediaValidatorConfigProvider, Provider<ResourceProvider> resourceProvider, Provider<DateFormatter> dateFormatterProvider, Provider<UrlNormalizer> urlNormalizerProvider, Provider<ActivityTracker> activityTrackerProvider) {
        this.facilityRepositoryProvider = facilityRepositoryProvider;
        this.facilityProvider = createPlaceUseCaseProvider;
        this.facilityServiceProvider = postImageUseCaseProvider;
        this.activityProvider = failureMessageMapperProvider;
        this.dataProvider = mediaValidatorProvider;
        this.dataSourceProvider = mediaValidatorConfigProvider;
        this.resourceProvider = resourceProvider;
        this.locationProvider = dateFormatterProvider;
        this.preferencesProvider = urlNormalizerProvider;
        this.dependenciesProvider = activityTrackerProvider;
    }

    @Override
    public CreatePlaceViewModel get() {
        // Dependencies are resolved in the same order as the CreatePlaceViewModel constructor
        // arguments, so the positional call below lines up with them.
        FacilityRepository facilityRepository = this.facilityRepositoryProvider.get();
        CreatePlaceUseCase createPlaceUseCase = this.facilityProvider.get();
        PostImageUseCase postImageUseCase = this.facilityServiceProvider.get();
        FailureMessageMapper failureMessageMapper = this.activityProvider.get();
        MediaValidator mediaValidator = this.dataProvider.get();
        MediaValidatorConfig mediaValidatorConfig = this.dataSourceProvider.get();
        ResourceProvider resourceProvider = this.resourceProvider.get();
        DateFormatter dateFormatter = this.locationProvider.get();
        UrlNormalizer urlNormalizer = this.preferencesProvider.get();
        ActivityTracker activityTracker = this.dependenciesProvider.get();
        // Returns a new instance on every call, and the factory keeps no reference to it.
        return new CreatePlaceViewModel(facilityRepository, createPlaceUseCase, postImageUseCase, failureMessageMapper, mediaValidator, mediaValidatorConfig, resourceProvider, dateFormatter, urlNormalizer, activityTracker);
    }
}
