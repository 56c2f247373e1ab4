/*
 * Builds the app's object graph on each Builder.build(). The constructor runs eleven initialize
 * methods in a fixed order, each assigning provider fields, and the last one gathers the
 * view-model providers into one map behind a single ViewModelProvider.Factory. A factory receives
 * other provider fields as constructor arguments, so it keeps whatever value each field held at
 * that moment, and a field must be assigned before any initializer that passes it on. A lambda
 * instead reads fields only when it is called. Screens and the application then call the inject
 * methods, which pull instances from these providers; providers wrapped by single are the state
 * every consumer shares.
 */
package app.di;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.view.WindowManager;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import kotlin.coroutines.CoroutineContext;
import okhttp3.Authenticator;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

import account.preferences.api.DeleteActivityService;
import account.preferences.api.DeleteServiceFactory;
import account.preferences.api.GetActivitiesMetadataUseCase;
import account.preferences.api.UpdateActivityService;
import account.preferences.api.UpdateServiceFactory;
import account.preferences.api.UserAccountApiClient;
import account.preferences.api.UserAccountApiClientFactory;
import activities.filter.routes.ResultsFactory;
import activities.filter.routes.RouteRequestHelper;
import activities.nearby.GetActivitiesNearbyRequestFactory;
import activities.nearby.GetActivitiesNearbyUseCase;
import activity.ordering.SeeMoreItemsProvider;
import activity.ordering.SortedItemsFactory;
import addreview.photo.AddReviewViewModel;
import addreview.photo.ReviewPhotoViewModelFactory;
import app.account.NewAccountAnalytics;
import app.account.NewAccountAnalyticsFactory;
import app.account.NewAccountViewModel;
import app.account.NewAccountViewModelFactory;
import app.account.homelocation.GetUserHomeLocationUseCase;
import app.account.homelocation.HomeLocationApiDelegate;
import app.account.homelocation.HomeLocationApiDelegateFactory;
import app.account.homelocation.HomeLocationInteractorFactory;
import app.account.homelocation.SaveUserHomeLocationUseCase;
import app.activities.bookmark.AddBookmarkInteractor;
import app.activities.bookmark.AddBookmarkInteractorFactory;
import app.activities.bookmark.BookmarkControllerFactory;
import app.activities.bookmark.BookmarkRepositoryFactory;
import app.activities.bookmark.IsBookmarkedUseCase;
import app.activities.bookmark.ToggleBookmarkUseCase;
import app.activities.create.CreateEventRequestFactory;
import app.activities.create.CreateEventUseCase;
import app.activities.create.CreatePlaceRequestFactory;
import app.activities.create.CreatePlaceUseCase;
import app.activities.delete.ActivityMediaFactory;
import app.activities.delete.DeleteActivityMediaUseCase;
import app.activities.delete.DeleteActivityUseCase;
import app.activities.delete.MediaFactory;
import app.activities.home.ActivitiesDetailCall;
import app.activities.home.ActivitiesDetailCallFactory;
import app.activities.home.ActivitiesListCall;
import app.activities.home.ActivitiesListCallFactory;
import app.activities.home.ActivityCall;
import app.activities.home.ActivityCallFactory;
import app.activities.home.HomeItemsCall;
import app.activities.home.HomeItemsCallFactory;
import uk.co.norralio.getoutside.core.interactor.activities.GetHomeItemsUseCase;
import uk.co.norralio.getoutside.core.interactor.activities.GetPlaceDetailUseCase;
import app.activities.home.HomeRepositoryFactory;
import app.activities.home.NearbyActivitiesMapper;
import app.activities.home.NearbyActivitiesMapperFactory;
import app.activities.home.ProvideThingsToDoUseCase;
import app.activities.home.RssFeedServiceFactory;
import app.activities.home.SearchActivitiesCall;
import app.activities.home.SearchActivitiesCallFactory;
import app.activities.owned.GetOwnedActivitiesUseCase;
import app.activities.owned.SearchModuleFactory;
import app.activities.search.ActivitiesSearchResultsViewModel;
import app.activities.search.ActivitiesSearchResultsViewModelFactory;
import app.activities.search.ActivitySearchResultFiltersMapper;
import app.activities.search.ActivitySearchResultFiltersMapperFactory;
import app.activities.search.DateFilterTracker;
import app.activities.search.DateFilterTrackerFactory;
import app.activities.search.FilterOptionsBuilder;
import app.activities.search.FilterOptionsBuilderFactory;
import app.activities.search2.LazySearchApi;
import app.activities.search2.SearchApiFactory;
import app.activity.carousel.CarouselDependencies;
import app.activity.carousel.CarouselDependencies_Factory;
import app.activity.carousel.FullScreenCarouselViewModel;
import app.activity.carousel.FullScreenCarouselViewModelFactory;
import app.activity.detail.reviews.ReviewsViewModel;
import app.activity.detail.reviews.ReviewsViewModelFactory;
import app.activity.filter.FilterActivitiesUseCase;
import app.activity.filter.FilterRequestBuilder;
import app.activity.filter.FilterRequestBuilderProvider;
import app.activity.filter.FilterRequestFactory;
import app.activity.filter.events.EventRequestHelper;
import app.activity.filter.events.FilterSearchFactory;
import app.activity.filter.places.ActivityFilterFactory;
import app.activity.filter.places.PlaceRequestHelper;
import app.activitydetail.ActivityAnalyticsTracker;
import app.activitydetail.ActivityDetailFactory;
import app.activitydetail.ActivityDetailViewModel;
import app.activitydetail.ClipboardHolder;
import app.activitydetail.PhotoViewModelFactory;
import app.activitydetail.fullscreenmap.FullScreenMapViewModel;
import app.activitydetail.fullscreenmap.FullScreenMapViewModel_Factory;
import app.activitydetail.fullscreenmap.RouteIntentResolver;
import app.activitydetail.photos.addphoto.PhotoUploader;
import app.activitydetail.photos.addphoto.PhotoUploaderFactory;
import app.activitydetail.reviews.rating.RatingAndReviewViewModel;
import app.activitydetail.reviews.rating.RatingAndReviewViewModelFactory;
import app.activitydetail.reviews.rating.RatingResources;
import app.activitydetail.reviews.rating.RatingResourcesProvider;
import app.activityfilter.ActivityFilterBottomSheet;
import app.activityfilter.ActivityFilterViewModel;
import app.activityfilter.ActivityFilterViewModelProvider;
import app.analytics.AnalyticsTracker;
import app.analytics.AnalyticsTrackerFactory;
import app.analytics.consent.AnalyticsConsent;
import app.analytics.userstate.UserServiceFlag;
import app.analytics.userstate.UserServiceFlagFactory;
import app.auth.AuthRepository;
import app.auth.AuthRepositoryFactory;
import app.auth.SessionListener;
import app.auth.TokenService;
import app.auth.token.JwtDecoder;
import app.auth.token.JwtDecoderImpl_Factory;
import app.cache.searchlocation.SearchLocationDao;
import app.cache.searchlocation.SearchLocationDaoProvider;
import uk.co.norralio.getoutside.core.database.searchlocation.SearchLocationDatabase;
import app.cache.searchlocation.SearchLocationRepository;
import app.crash.CrashReporterFactory;
import app.crash.ExceptionRecorder;
import app.createactivity.ActivityTracker;
import app.createactivity.ActivityTrackerFactory;
import app.createactivity.CreateActivityViewModel;
import app.createactivity.CreateActivityViewModelProvider;
import app.createactivity.event.CreateEventViewModel;
import app.createactivity.event.CreateEventViewModelFactory;
import app.createactivity.privacy.PrivacyViewModel;
import app.createactivity.privacy.PrivacyViewModelFactory;
import app.createplace.ui.CreatePlaceViewModel;
import app.createplace.ui.CreatePlaceViewModelFactory;
import app.createplace.ui.FacilityRepository;
import app.createplace.ui.FacilityRepositoryFactory;
import app.data.AppResourceProvider;
import app.data.ResourceProvider;
import app.data.providers.GetDataProvidersUseCaseFactory;
import app.data2.ConfigRepositoryFactory;
import app.data2.ConfigStoreFactory;
import app.data2.GetModerationReasonsUseCase;
import app.data2.SubmitReportRequestUseCase;
import app.date.section.DateComparator;
import app.date.section.DateComparatorProvider;
import app.date.section.DateFormatter;
import app.date.section.DateFormatterProvider;
import app.date.section.DateSectionUseCase;
import app.date.section.DateSectionUseCaseProvider;
import app.deeplink.DeepLinkState;
import app.deeplink.DeepLinkStateFactory;
import app.deeplink.DeepLinkValidator;
import app.deeplink.DeepLinkValidatorFactory;
import app.delay.Delayer;
import app.delay.DelayerProvider;
import app.di.resource.BindingFactory;
import app.di.resource.CompositeFactory;
import app.di.resource.GetUserAccountUseCase;
import app.di.resource.OwnershipChecker;
import app.di.resource.ResourceRepositoryHolder;
import app.di.resource.ResourceRepositoryHolderFactory;
import app.di.viewmodel.ViewModelFactoryProvider;
import app.errors.FailureMessageMapper;
import app.errors.FailureMessageMapperFactory;
import app.event.metadata.DateSectionUseCaseFactory;
import app.event.metadata.DateSectionUseCaseHolder;
import app.event.metadata.EventDetailUseCase;
import app.event.metadata.EventMetadataFactory;
import app.event.metadata.ProvideEventMetadataUseCase;
import app.event.metadata.ProvideEventMetadataUseCaseFactory;
import app.explore.config.ExploreBannerConfig;
import app.explore.config.ExploreBannerConfigFactory;
import app.facilities.FacilitiesApiImpl;
import app.facilities.FacilitiesApiImplFactory;
import app.facilities.FacilityNearbyFactory;
import app.facilities.GetFacilitiesNearbyUseCase;
import app.factory.url.GetDataProvidersUseCase;
import app.feedback.FeedbackViewModel;
import app.feedback.FeedbackViewModelFactory;
import app.feedback.upload.FeedbackServiceFactory;
import app.feedback.upload.GetRatingDataUseCase;
import app.feedback.upload.GetRelevantTagsUseCase;
import app.feedback.upload.PutRatingAndReviewUseCase;
import app.feedback.upload.RatingApiClient;
import app.feedback.upload.RatingApiClientFactory;
import app.feedback.upload.ReviewMapper;
import app.feedback.upload.ReviewMapperFactory;
import app.feedback.upload.ReviewRepositoryFactory;
import app.feedback.upload.ReviewServiceFactory;
import app.feedback.upload.UploadFeedbackUseCase;
import app.filter.FallbackFilterMapper;
import app.filter.FilterListUseCase;
import app.filter.FilterListUseCaseFactory;
import app.filter.FilterProvider;
import app.filter.FilterProviderFactory;
import app.filter.PlaceFiltersUseCase;
import app.filter.PlaceFiltersUseCaseFactory;
import app.filtersearch.ActivityFilterTracker;
import app.filtersearch.ActivityFilterTrackerFactory;
import app.filtersearch.FilterSearchViewModel;
import app.filtersearch.FilterSearchViewModelFactory;
import app.home.ExploreBannerLoader;
import app.home.ExploreBannerLoaderFactory;
import app.home.ExploreViewModelFactory;
import app.home.HomeItemsProvider;
import app.home.MainViewModelFactory;
import app.home.PrivaFenListenerImpl;
import app.home.PrivaFenListenerImpl_Factory;
import app.home.RefreshMyActivitiesUseCase;
import app.home.ScreenStateFactory;
import app.home.accountsettings.AccountSettingsAnalytics;
import app.home.accountsettings.AccountSettingsAnalyticsFactory;
import app.home.accountsettings.AccountSettingsFragment;
import app.home.accountsettings.AccountSettingsViewModel;
import app.home.accountsettings.AccountSettingsViewModelFactory;
import app.home.location.ChooseHomeLocationViewModel;
import app.home.location.ChooseHomeLocationViewModelFactory;
import app.home.mapper.ActivityMapper;
import app.home.mapper.LocationSearchMapper;
import app.home.mapper.LocationSearchMapperFactory;
import app.home.mapper.LocationSearchRepository;
import app.home.mapper.RecentSearchLocationProvider;
import app.home.mapper.ResponseHandlerFactory;
import app.home.navigation.SettingsAnalyticsHolder;
import app.home.navigation.SettingsAnalyticsHolderProvider;
import app.home.navigation.SettingsViewModel;
import app.home.navigation.SettingsViewModelFactory;
import app.home.navigation.UnitEventViewModel;
import app.home.navigation.UnitEventViewModelProvider;
import app.interactor.rss.ItemsCache;
import app.interactor.rss.ItemsCacheImplFactory;
import app.interactor.rss.PrivaFenItemsUseCase;
import app.interactor.rss.PrivaFenItemsUseCaseFactory;
import app.interactor.rss.RefreshPrivaFenItemsUseCase;
import app.interactor.rss.RefreshPrivaFenItemsUseCaseFactory;
import app.interactor.rss.RssMapper;
import app.interactor.rss.RssMapperFactory;
import app.location.config.LocationConfiguration;
import app.location.metadata.EnsureUserLocationUseCase;
import app.location.metadata.ExifLocationReader;
import app.location.metadata.ExifLocationReaderFactory;
import app.location.metadata.GetLastLocationUseCase;
import app.location.metadata.HomeLocationStore;
import app.location.metadata.LastLocationFetcher;
import app.location.metadata.LastLocationFetcherFactory;
import app.location.metadata.LocationClientWrapper;
import app.location.metadata.LocationClientWrapperFactory;
import app.location.metadata.LocationRepositoryFactory;
import app.location.metadata.LocationServicesChecker;
import app.location.metadata.LocationServicesCheckerFactory;
import app.location.metadata.LocationSourceFactory;
import app.location.metadata.LocationTracker;
import app.location.metadata.LocationTrackerFactory;
import app.location.metadata.PhotoMetadataProvider;
import app.location.metadata.ResolveLocationUseCase;
import app.location.metadata.SearchAddressPresenterFactory;
import app.location.metadata.SearchAddressUseCase;
import app.location.options.LocationOptionsFragment;
import app.location.options.LocationOptionsViewModel;
import app.location.options.NavigationHelper;
import app.location.provide.ProvideLocationFactory;
import app.location.provide.UserLocationProvider;
import app.location.storage.LocationStorage;
import app.location.storage.LocationStorageFactory;
import app.location.uk.LocationChecker;
import app.location.uk.UnitedKingdomLocationCheckerFactory;
import app.locationsearch.LocationSearchScreenViewModel;
import app.locationsearch.LocationSearchViewModel;
import app.locationsearch.LocationSearchViewModelFactory;
import app.locationsearch.LocationSettingsChecker;
import app.locationsearch.SearchPresenterFactory;
import app.locationsearch.map.LocationSearchMapViewModel;
import app.locationsearch.map.LocationSearchMapViewModelFactory;
import app.logging.LoggerHolder;
import app.logging.LoggerHolderFactory;
import app.logging.RemoteLogHelper;
import app.logging.RemoteLogHelperFactory;
import app.login.CredentialsValidator;
import app.login.LoginAnalytics;
import app.login.LoginAnalyticsFactory;
import app.login.LoginAndFetchUserDataUseCase;
import app.login.LoginPresenterFactory;
import app.login.LoginUseCase;
import app.login.LoginUseCaseFactory;
import app.login.LoginViewModel;
import app.login.LoginViewModelFactory;
import app.login.SessionStore;
import app.login.TokenRepository;
import app.login.TokenRepositoryFactory;
import app.map.MapViewModel;
import app.map2.MapLocationButtonHelper;
import app.marketing.GetMarketingPreferences;
import app.marketing.MarketingContextHolder;
import app.marketing.MarketingContextHolderFactory;
import app.marketing.MarketingPreferencesWorkerFactory;
import app.marketing.MarketingPresenterFactory;
import app.marketing.MarketingStoreFactory;
import app.marketing.UpdateMarketingPreferences;
import app.media.interactor.ExploreHeaderImageProvider;
import app.media.interactor.LikesRepositoryFactory;
import app.media.interactor.LinkPhotoUseCase;
import app.media.interactor.MediaLikesApiClient;
import app.media.interactor.MediaLikesApiClientFactory;
import app.media.interactor.MediaLikesInteractorFactory;
import app.media.interactor.MediaLikesRepositoryFactory;
import app.media.interactor.MediaResponseMapper;
import app.media.interactor.MediaResponseMapperFactory;
import app.media.interactor.MediaServiceFactory;
import app.media.interactor.PostImageUseCase;
import app.media.interactor.UploadImageUseCase;
import app.media.like.ApiFactory;
import app.media.like.DeleteLikeUseCase;
import app.media.like.GetLikesSummaryUseCase;
import app.media.like.LikePhotoUseCase;
import app.media.like.ProcessorFactory;
import app.media.params.GetStaticMediaUseCase;
import app.media.params.StaticMediaFactory;
import app.media.picker.MediaPicker;
import app.media.upload.MediaApi;
import app.media.upload.MediaUploader;
import app.media.validation.ImageRatioProvider;
import app.media.validation.MediaValidator;
import app.media.validation.MediaValidatorConfig;
import app.media.model.MimeTypeProvider;
import app.menu.DropDownMenuItemsProvider;
import app.menu.UseCaseFactory;
import app.network.connectivity.NetworkCapabilityChecker;
import app.network.connectivity.NetworkCapabilityCheckerProvider;
import app.paging.FilterActivitiesPagedProvider;
import app.paging.FilterActivitiesPagedProviderFactory;
import app.paging.GetReviewsUseCase;
import app.paging.ReviewsPagedProvider;
import app.paging.ReviewsPagedProviderFactory;
import app.passwordreminder.PasswordReminderViewModel;
import app.passwordreminder.PasswordReminderViewModelFactory;
import app.permissions.PermissionViewModel;
import app.permissions.PermissionsViewModelFactory;
import app.permissions2.PermissionsViewStore;
import app.permissions2.PermissionsViewStoreImplFactory;
import app.places.metadata.GetPlacesNearbyMiraTroUseCase;
import app.places.metadata.ProvidePlaceMetadataUseCase;
import app.places.metadata.ProvidePlaceMetadataUseCaseFactory;
import app.preferences.store.DefaultDimensionsProvider;
import app.preferences.store.Dimensions;
import app.preferences.store.PreferenceStore;
import app.preferences.store.SharedPreferencesStore;
import app.privafen.PrivaFenDependencies;
import app.privafen.PrivaFenDependenciesFactory;
import app.privafen.PrivaFenListViewModel;
import app.privafen.PrivaFenViewModelFactory;
import app.rating.reminder.ActivityVisitCounter;
import app.rating.reminder.AppRatingReminder;
import app.rating.reminder.AppRatingReminderFactory;
import app.rating.reminder.PreferencesActivityVisitCounterFactory;
import app.registration.RegisterUseCase;
import app.registration.RegistrationResponseFactory;
import app.remoteconfig.FirebaseRemoteConfigProvider;
import app.remoteconfig.RemoteConfigModule;
import app.remoteconfig.RemoteConfigSettingsProvider;
import app.remoteconfig2.RemoteConfigSource;
import app.remoteconfig2.RemoteConfigSourceFactory;
import app.reportcontent.ReportContentAnalytics;
import app.reportcontent.ReportContentAnalyticsFactory;
import app.reportcontent.ReportContentViewModel;
import app.reportcontent.message.ReportContentMessageViewModel;
import app.reportcontent.message.ReportContentMessageViewModelFactory;
import app.reportcontent.reasons.ReportContentReasonsViewModel;
import app.review.addreview.bindings.tags.SelectableTagMerger;
import app.review.addreview.bindings.tags.SelectableTagMerger_Factory;
import app.reviews.detail.view.ReviewDetailFragment;
import app.route.ProvideRouteMetadataUseCase;
import app.route.RouteDataSourceFactory;
import app.route.RouteDetailUseCase;
import app.route.RouteInteractorFactory;
import app.route.RouteMetrics;
import app.route.RouteMetricsFactory;
import app.route.RoutePathUseCase;
import app.route.RouteSourceFactory;
import app.route.RoutesApiClient;
import app.route.RoutesApiClientFactory;
import app.route.RoutesMetadataUseCase;
import app.route.remote.RouteFetcher;
import app.rss.feed.GetRssFeedUseCase;
import app.rss.feed.GetRssFeedUseCaseFactory;
import app.search.selection.SelectedActivityFragment;
import app.settings.dataproviders.DataProvidersViewModel;
import app.settings.dataproviders.DataProvidersViewModelFactory;
import app.settings.information.AppInformationAnalytics;
import app.settings.information.AppInformationAnalyticsFactory;
import app.settings.information.AppInformationViewModel;
import app.settings.information.AppInformationViewModelFactory;
import app.splash.SplashViewModel;
import app.splash.SplashViewModelFactory;
import app.stream.source.StreamSourceFactory;
import app.thingstodo.api.GetThingsToDoUseCase;
import app.thingstodo.api.RetrofitThingsToDoApi;
import app.thingstodo.api.RetrofitThingsToDoApiFactory;
import app.thingstodo.api.ThingsToDoApiFactory;
import app.thingstodo.api.ThingsToDoMapper;
import app.thingstodo.api.ThingsToDoMapperFactory;
import app.thingstodo.cache.GetUserInfoUseCase;
import app.thingstodo.cache.LogOutUseCase;
import app.thingstodo.cache.ThingsToDoCache;
import app.thingstodo.cache.ThingsToDoRepositoryFactory;
import app.thingstodo.cache.ThingsToDoScreenFactory;
import app.thingstodo.list.ThingsToDoListViewModel;
import app.thingstodo.list.ThingsToDoListViewModelFactory;
import app.thumbnail.api.GetThumbnailUseCase;
import app.thumbnail.api.ThumbnailApiImpl;
import app.ui.base.BaseFragment;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseMapFragment;
import app.ui.base.BaseMembersInjector;
import app.ui.base.BaseViewModelActivity;
import app.ui.base.DatePickerFactory;
import app.url.validation.UrlNormalizer;
import app.url.validation.UrlNormalizerFactory;
import app.wiring.cache.MediaCacheInitializer;
import app.worker.MarketingWorkerFactory;
import features.login.PlaceMetadataProviderFactory;
import m.a.a.a.a.marketingpreferences.MarketingPreferencesDependencies;
import m.a.a.a.a.marketingpreferences.MarketingPreferencesDependenciesFactory;
import m.a.a.a.a.marketingpreferences.MarketingPreferencesViewModel;
import m.a.a.a.a.marketingpreferences.MarketingPreferencesViewModelFactory;
import m.a.a.a.a.scrolling.progress.DoubleValueHolder;
import m.a.a.a.a.scrolling.progress.DoubleValueHolderFactory;
import m.a.a.a.a.scrolling.visibility.VisibilityStateHolder;
import m.a.a.a.a.scrolling.visibility.VisibilityStateHolderFactory;
import m.a.a.a.c.j.f.api.ActivityApiClient;
import m.a.a.a.c.j.f.api.ActivityApiClientFactory;
import network.headers.AuthInterceptor;
import network.headers.AuthInterceptorFactory;
import photoreview.thumbnail.PhotoForReviewViewModel;
import photoreview.thumbnail.PhotoForReviewViewModel_Factory;
import saved.activities.SyriTixUseCase;
import saved.activities.SyriTixUseCase2;
import saved.activities.SyriTixUseCaseFactory;
import saved.activities.SyriTixViewModel;
import saved.activities.SyriTixViewModelFactory;
import uk.co.norralio.getoutside.core.GetoutsideApp;
import uk.co.norralio.getoutside.core.defaults.DefaultActivity;
import uk.co.norralio.getoutside.core.interactor.marketingPeferences.MarketingPreferencesWorker;
import uk.co.norralio.getoutside.core.splash.SplashActivity;
import uk.co.norralio.getoutside.features.activitiesSearchResults.ActivitiesSearchResultsFragment;
import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import uk.co.norralio.getoutside.features.activityDetail.fullscreenCarousel.FullScreenCarouselFragment;
import uk.co.norralio.getoutside.features.activityDetail.fullscreenMap.FullScreenMapFragment;
import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewFragment;
import uk.co.norralio.getoutside.features.activityDetail.reviews.list.ReviewsListFragment;
import uk.co.norralio.getoutside.features.createActivity.CreateActivityFragment;
import uk.co.norralio.getoutside.features.createActivity.event.CreateEventFragment;
import uk.co.norralio.getoutside.features.createActivity.place.CreatePlaceFragment;
import uk.co.norralio.getoutside.features.createActivity.privacy.CreateActivityPrivacyBottomSheetFragment;
import uk.co.norralio.getoutside.features.feedback.FeedbackFragment;
import uk.co.norralio.getoutside.features.filterSearch.FilterSearchFragment;
import uk.co.norralio.getoutside.features.home.HomeFragment;
import uk.co.norralio.getoutside.features.intro.IntroFragment;
import uk.co.norralio.getoutside.features.locationHome.ChooseHomeLocationFragment;
import uk.co.norralio.getoutside.features.locationSearch.LocationSearchFragment;
import uk.co.norralio.getoutside.features.locationSearch.map.LocationSearchMapFragment;
import uk.co.norralio.getoutside.features.locationSearch.resultlist.LocationSearchResultListFragment;
import uk.co.norralio.getoutside.features.login.LoginFragment;
import uk.co.norralio.getoutside.features.map.MapFragment;
import uk.co.norralio.getoutside.features.marketingPreferences.MarketingPreferencesFragment;
import uk.co.norralio.getoutside.features.miraTroDetail.MiraTroDetailFragment;
import uk.co.norralio.getoutside.features.newaccount.NewAccountFragment;
import uk.co.norralio.getoutside.features.passwordReminder.PasswordReminderFragment;
import uk.co.norralio.getoutside.features.permissions.PermissionsFragment;
import uk.co.norralio.getoutside.features.privafen.PrivaFenListFragment;
import uk.co.norralio.getoutside.features.reportingcontent.ReportContentActivity;
import uk.co.norralio.getoutside.features.reportingcontent.message.ReportContentMessageFragment;
import uk.co.norralio.getoutside.features.reportingcontent.reasons.ReportContentReasonsFragment;
import uk.co.norralio.getoutside.features.saved.SyriTixFragment;
import uk.co.norralio.getoutside.features.settings.SettingsFragment;
import uk.co.norralio.getoutside.features.settings.appInformation.AppInformationFragment;
import uk.co.norralio.getoutside.features.settings.appInformation.dataProviders.DataProvidersFragment;
import uk.co.norralio.getoutside.features.thingsToDoList.ThingsToDoListFragment;

/**
 * The AppComponent, put together by hand in the form Dagger would generate it. Every binding
 * comes from the providers written beside the classes they build (the *Factory and *Provider
 * classes, which are Dagger's factories) or, where a class has none, from its @Inject
 * constructor. Classes marked @Singleton, and the process-wide clients, stores and databases,
 * are built once (DoubleCheck); everything else is built afresh on each request, as Dagger does.
 * Each inject() sets the members its target declares for injection.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * The module the Builder was given, non-null because build() refuses a missing one; factories
     * that take it as their first argument build their values from it, and it is kept for the
     * component's whole life.
     */
    private final ApplicationModule applicationModule;

    // Platform and process-wide pieces
    private Provider<Context> contextProvider;
    private Provider<GetoutsideApp> applicationProvider;
    private Provider<Gson> gsonProvider;
    private Provider<ResourceProvider> resourceProvider;
    private Provider<ExceptionRecorder> exceptionRecorderProvider;
    private Provider<WindowManager> windowManagerProvider;
    private Provider<ConnectivityManager> connectivityManagerProvider;
    /**
     * The window, connectivity and location managers are not single: each get asks the Context for
     * its system service again and casts the result to the expected manager type.
     */
    private Provider<LocationManager> locationManagerProvider;
    private Provider<PackageManager> packageManagerProvider;
    private Provider<ClipboardManager> clipboardManagerProvider;
    private Provider<FusedLocationProviderClient> fusedLocationClientProvider;
    private Provider<CoroutineContext> mainDispatcherProvider;
    /**
     * Built once over the connectivity manager provider; injectBase hands this same checker to
     * every BaseViewModelActivity.
     */
    private Provider<NetworkCapabilityChecker> networkCapabilityCheckerProvider;

    // Preference stores: tokens and first-time flags (GLOBALS), settings, the user's location
    private Provider<SharedPreferencesStore> globalsStoreProvider;
    private Provider<SharedPreferencesStore> settingsStoreProvider;
    private Provider<SharedPreferencesStore> locationStoreProvider;
    private Provider<TokenRepository> tokenRepositoryProvider;
    private Provider<AnalyticsConsent> analyticsConsentProvider;
    /**
     * Typed as ThingsToDoCache but built over the settings preference store; it is single, and
     * both the route-metadata use case and the settings view model are handed this same provider,
     * so they share one instance.
     */
    private Provider<ThingsToDoCache> measurementUnitPreferencesProvider;
    private Provider<LocationStorage> locationStorageProvider;
    private Provider<PermissionsViewStore> permissionsViewStoreProvider;
    private Provider<ActivityVisitCounter> activityVisitCounterProvider;
    private Provider<Dimensions> dimensionsProvider;

    // Analytics and logging
    private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    private Provider<AnalyticsTracker> analyticsTrackerProvider;
    private Provider<FailureMessageMapper> failureMessageMapperProvider;
    private Provider<LoggerHolder> loggerHolderProvider;
    private Provider<RemoteLogHelper> remoteLogHelperProvider;

    // Network
    private Provider<String> apiKeyProvider;
    private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    /**
     * plainHttpClientProvider and authedHttpClientProvider are both OkHttpClient providers; only
     * the second is given the authenticator and the auth interceptor when it is built.
     */
    private Provider<OkHttpClient> plainHttpClientProvider;
    private Provider<Retrofit> oauthRetrofitProvider;
    private Provider<TokenService> tokenServiceProvider;
    /**
     * Filled from the application provider under a cast, so the session listener the authenticator
     * receives is the object applicationProvider returns, the same object contextProvider hands
     * out as the Context.
     */
    private Provider<SessionListener> sessionListenerProvider;
    private Provider<Authenticator> authenticatorProvider;
    private Provider<AuthInterceptor> authInterceptorProvider;
    private Provider<OkHttpClient> authedHttpClientProvider;
    private Provider<Retrofit> apiRetrofitProvider;

    // API clients
    private Provider<UserAccountApiClient> userAccountApiClientProvider;
    private Provider<ActivityApiClient> activityApiClientProvider;
    private Provider<LazySearchApi> lazySearchApiProvider;
    private Provider<RoutesApiClient> routesApiClientProvider;
    private Provider<RatingApiClient> ratingApiClientProvider;
    private Provider<MediaLikesApiClient> mediaLikesApiClientProvider;
    private Provider<ThumbnailApiImpl> thumbnailApiProvider;
    private Provider<FacilitiesApiImpl> facilitiesApiProvider;
    private Provider<RetrofitThingsToDoApi> thingsToDoApiProvider;
    private Provider<HomeLocationApiDelegate> homeLocationApiProvider;
    private Provider<LocationSearchRepository> locationSearchRepositoryProvider;
    private Provider<AuthRepository> authRepositoryProvider;

    // Account
    private Provider<JwtDecoder> jwtDecoderProvider;
    private Provider<LoginUseCase> loginUseCaseProvider;
    /**
     * Declared with features.login.LoginUseCase, a different class from the app.login LoginUseCase
     * on the line above; it is built by PlaceMetadataProviderFactory and reaches only the password
     * reminder view model.
     */
    private Provider<features.login.LoginUseCase> passwordReminderUseCaseProvider;
    private Provider<RegisterUseCase> registerUseCaseProvider;
    private Provider<GetUserAccountUseCase> getUserAccountUseCaseProvider;
    private Provider<OwnershipChecker> ownershipCheckerProvider;
    private Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;
    private Provider<UserServiceFlag> userServiceFlagProvider;
    /**
     * Two bindings of the same type, so the compiler cannot tell them apart:
     * passwordValidatorProvider goes to the login and password reminder view models and
     * passwordPolicyProvider to the new account view model, and swapping them in a factory call
     * would still compile.
     */
    private Provider<CredentialsValidator> passwordValidatorProvider;
    private Provider<CredentialsValidator> passwordPolicyProvider;
    private Provider<LoginAnalytics> loginAnalyticsProvider;
    private Provider<NewAccountAnalytics> newAccountAnalyticsProvider;
    private Provider<GetMarketingPreferences> getMarketingPreferencesProvider;
    private Provider<UpdateMarketingPreferences> updateMarketingPreferencesProvider;
    private Provider<MarketingContextHolder> marketingContextHolderProvider;
    private Provider<MarketingPreferencesWorker.CrudActivityHolder> marketingWorkerHolderProvider;
    private Provider<MarketingPreferencesDependencies> marketingPreferencesDependenciesProvider;
    private Provider<GetUserHomeLocationUseCase> getUserHomeLocationUseCaseProvider;
    private Provider<SaveUserHomeLocationUseCase> saveUserHomeLocationUseCaseProvider;
    /**
     * Listed with the account bindings but assigned at the end of initializeLocation, because its
     * factory needs getUserHomeLocationUseCaseProvider, which that method creates; assigned in
     * initializeAccount it would be handed null.
     */
    private Provider<LoginAndFetchUserDataUseCase> loginAndFetchUserDataUseCaseProvider;
    private Provider<ResourceRepositoryHolder> accountHubHelperProvider;
    /**
     * Two classes share the name ResourceRepositoryHolder: the field above holds the
     * app.di.resource one, given only to the account settings view model, and this one holds the
     * settings.resources one, which becomes the settings fragment's navigator.
     */
    private Provider<settings.resources.ResourceRepositoryHolder> settingsResourcesProvider;
    private Provider<AccountSettingsAnalytics> accountSettingsAnalyticsProvider;

    // Location
    private Provider<LocationChecker> locationCheckerProvider;
    private Provider<HomeLocationStore> homeLocationStoreProvider;
    private Provider<LastLocationFetcher> lastLocationFetcherProvider;
    private Provider<LocationClientWrapper> locationClientWrapperProvider;
    private Provider<LocationServicesChecker> locationServicesCheckerProvider;
    private Provider<GetLastLocationUseCase> getLastLocationUseCaseProvider;
    private Provider<ResolveLocationUseCase> resolveLocationUseCaseProvider;
    private Provider<EnsureUserLocationUseCase> ensureUserLocationUseCaseProvider;
    private Provider<LocationSearchMapper> locationSearchMapperProvider;
    private Provider<SearchAddressUseCase> searchAddressUseCaseProvider;
    private Provider<SearchLocationDatabase> searchLocationDatabaseProvider;
    private Provider<SearchLocationDao> searchLocationDaoProvider;
    private Provider<SearchLocationRepository> searchLocationRepositoryProvider;
    private Provider<RecentSearchLocationProvider> recentSearchLocationProvider;
    private Provider<UserLocationProvider> userLocationProvider;
    private Provider<MapLocationButtonHelper> mapLocationButtonHelperProvider;
    private Provider<LocationConfiguration> locationConfigurationProvider;

    // Media
    private Provider<MimeTypeProvider> mimeTypeProvider;
    private Provider<ImageRatioProvider> imageRatioProvider;
    private Provider<MediaValidator> mediaValidatorProvider;
    private Provider<MediaValidatorConfig> mediaValidatorConfigProvider;
    private Provider<MediaApi> mediaApiProvider;
    private Provider<MediaUploader> mediaUploaderProvider;
    private Provider<MediaResponseMapper> mediaResponseMapperProvider;
    private Provider<PostImageUseCase> postImageUseCaseProvider;
    private Provider<LinkPhotoUseCase> linkPhotoUseCaseProvider;
    private Provider<UploadImageUseCase> uploadImageUseCaseProvider;
    private Provider<ExifLocationReader> exifLocationReaderProvider;
    private Provider<LocationTracker> locationTrackerProvider;
    private Provider<PhotoMetadataProvider> photoMetadataProvider;
    private Provider<GetStaticMediaUseCase> getStaticMediaUseCaseProvider;
    private Provider<GetLikesSummaryUseCase> getLikesSummaryUseCaseProvider;
    private Provider<LikePhotoUseCase> likePhotoUseCaseProvider;
    private Provider<DeleteLikeUseCase> deleteLikeUseCaseProvider;
    private Provider<ExploreHeaderImageProvider> exploreHeaderImageProvider;
    private Provider<GetThumbnailUseCase> getThumbnailUseCaseProvider;

    // Activities, search and filters
    private Provider<RouteMetrics> routeMetricsProvider;
    private Provider<ActivityMapper> activityMapperProvider;
    private Provider<NearbyActivitiesMapper> nearbyActivitiesMapperProvider;
    private Provider<HomeItemsCall> homeItemsCallProvider;
    private Provider<ActivitiesListCall> activitiesListCallProvider;
    private Provider<ActivitiesDetailCall> activitiesDetailCallProvider;
    private Provider<ActivityCall> activityCallProvider;
    private Provider<SearchActivitiesCall> searchActivitiesCallProvider;
    private Provider<GetActivitiesNearbyUseCase> getActivitiesNearbyUseCaseProvider;
    private Provider<FilterRequestBuilder> filterRequestBuilderProvider;
    private Provider<RouteRequestHelper> routeRequestHelperProvider;
    private Provider<EventRequestHelper> eventRequestHelperProvider;
    private Provider<PlaceRequestHelper> placeRequestHelperProvider;
    private Provider<FilterActivitiesUseCase> filterActivitiesUseCaseProvider;
    private Provider<FilterActivitiesPagedProvider> filterActivitiesPagedProvider;
    private Provider<FilterProvider> filterProvider;
    private Provider<PlaceFiltersUseCase> placeFiltersUseCaseProvider;
    private Provider<FilterListUseCase> filterListUseCaseProvider;
    private Provider<FallbackFilterMapper> fallbackFilterMapperProvider;
    private Provider<ActivityFilterTracker> activityFilterTrackerProvider;
    private Provider<DateFilterTracker> dateFilterTrackerProvider;
    private Provider<FilterOptionsBuilder> filterOptionsBuilderProvider;
    private Provider<ActivitySearchResultFiltersMapper> activitySearchResultFiltersMapperProvider;
    /**
     * Passed to both the home view model and the search results view model factories.
     */
    private Provider<VisibilityStateHolder> visibilityStateHolderProvider;
    private Provider<DoubleValueHolder> doubleValueHolderProvider;
    private Provider<UpdateActivityService> updateActivityServiceProvider;
    private Provider<DeleteActivityService> deleteActivityServiceProvider;
    private Provider<GetActivitiesMetadataUseCase> getActivitiesMetadataUseCaseProvider;
    private Provider<GetOwnedActivitiesUseCase> getOwnedActivitiesUseCaseProvider;
    private Provider<SyriTixUseCase> syriTixUseCaseProvider;

    // Home
    private Provider<RoutesMetadataUseCase> routesMetadataUseCaseProvider;
    private Provider<ThingsToDoMapper> thingsToDoMapperProvider;
    private Provider<GetThingsToDoUseCase> getThingsToDoUseCaseProvider;
    private Provider<ProvideThingsToDoUseCase> provideThingsToDoUseCaseProvider;
    private Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;
    private Provider<RemoteConfigSource> remoteConfigSourceProvider;
    private Provider<UrlNormalizer> urlNormalizerProvider;
    private Provider<ExploreBannerLoader> exploreBannerLoaderProvider;
    private Provider<SeeMoreItemsProvider> seeMoreItemsProvider;
    private Provider<HomeItemsProvider> homeItemsProvider;
    private Provider<GetRssFeedUseCase> getRssFeedUseCaseProvider;
    private Provider<RssMapper> rssMapperProvider;
    private Provider<ItemsCache> itemsCacheProvider;
    private Provider<PrivaFenItemsUseCase> privaFenItemsUseCaseProvider;
    private Provider<RefreshPrivaFenItemsUseCase> refreshPrivaFenItemsUseCaseProvider;
    private Provider<GetHomeItemsUseCase> homeItemsUseCaseProvider;
    private Provider<RefreshMyActivitiesUseCase> refreshMyActivitiesUseCaseProvider;
    private Provider<PrivaFenDependencies> privaFenDependenciesProvider;
    private Provider<PrivaFenListenerImpl> privaFenListenerProvider;
    private Provider<DeepLinkValidator> deepLinkValidatorProvider;
    private Provider<DeepLinkState> deepLinkStateProvider;

    // Activity detail
    private Provider<AddBookmarkInteractor> addBookmarkInteractorProvider;
    private Provider<IsBookmarkedUseCase> isBookmarkedUseCaseProvider;
    private Provider<ToggleBookmarkUseCase> toggleBookmarkUseCaseProvider;
    private Provider<RouteDetailUseCase> routeDetailUseCaseProvider;
    private Provider<ProvideRouteMetadataUseCase> provideRouteMetadataUseCaseProvider;
    private Provider<EventDetailUseCase> eventDetailUseCaseProvider;
    private Provider<DateComparator> dateComparatorProvider;
    private Provider<DateFormatter> dateFormatterProvider;
    private Provider<DateSectionUseCase> dateSectionUseCaseProvider;
    private Provider<DateSectionUseCaseHolder> dateSectionUseCaseHolderProvider;
    private Provider<ProvideEventMetadataUseCase> provideEventMetadataUseCaseProvider;
    private Provider<GetPlaceDetailUseCase> placeDetailUseCaseProvider;
    private Provider<ProvidePlaceMetadataUseCase> providePlaceMetadataUseCaseProvider;
    private Provider<AppRatingReminder> appRatingReminderProvider;
    private Provider<ActivityAnalyticsTracker> activityAnalyticsTrackerProvider;
    private Provider<DropDownMenuItemsProvider> dropDownMenuItemsProvider;
    private Provider<DeleteActivityUseCase> deleteActivityUseCaseProvider;
    private Provider<DeleteActivityMediaUseCase> deleteActivityMediaUseCaseProvider;
    private Provider<CarouselDependencies> carouselDependenciesProvider;
    private Provider<RouteFetcher> routeFetcherProvider;
    private Provider<RoutePathUseCase> routePathUseCaseProvider;
    private Provider<GetFacilitiesNearbyUseCase> getFacilitiesNearbyUseCaseProvider;
    private Provider<GetPlacesNearbyMiraTroUseCase> getPlacesNearbyMiraTroUseCaseProvider;
    private Provider<ClipboardHolder> clipboardHolderProvider;

    // Reviews, ratings, reports, feedback
    private Provider<ReviewMapper> reviewMapperProvider;
    private Provider<GetReviewsUseCase> getReviewsUseCaseProvider;
    private Provider<ReviewsPagedProvider> reviewsPagedProvider;
    private Provider<GetRatingDataUseCase> getRatingDataUseCaseProvider;
    private Provider<GetRelevantTagsUseCase> getRelevantTagsUseCaseProvider;
    private Provider<PutRatingAndReviewUseCase> putRatingAndReviewUseCaseProvider;
    private Provider<RatingResources> ratingResourcesProvider;
    private Provider<SelectableTagMerger> selectableTagMergerProvider;
    private Provider<UploadFeedbackUseCase> uploadFeedbackUseCaseProvider;
    private Provider<GetModerationReasonsUseCase> getModerationReasonsUseCaseProvider;
    private Provider<SubmitReportRequestUseCase> submitReportRequestUseCaseProvider;
    private Provider<ReportContentAnalytics> reportContentAnalyticsProvider;

    // Create and edit
    private Provider<ActivityTracker> activityTrackerProvider;
    private Provider<CreateEventUseCase> createEventUseCaseProvider;
    private Provider<CreatePlaceUseCase> createPlaceUseCaseProvider;
    private Provider<FacilityRepository> facilityRepositoryProvider;

    // Settings
    private Provider<LogOutUseCase> logOutUseCaseProvider;
    private Provider<Delayer> delayerProvider;
    private Provider<SettingsAnalyticsHolder> settingsAnalyticsHolderProvider;
    private Provider<AppInformationAnalytics> appInformationAnalyticsProvider;
    private Provider<GetDataProvidersUseCase> getDataProvidersUseCaseProvider;

    // The routes library and the worker factory
    private Provider<MediaCacheInitializer> mediaCacheInitializerProvider;
    private Provider<MarketingWorkerFactory> marketingWorkerFactoryProvider;

    // View models
    private Provider<PhotoForReviewViewModel> photoForReviewViewModelProvider;
    /**
     * Returns one unmodifiable map from view-model class to provider, the same map on every call;
     * the ViewModelProvider.Factory is built over this provider.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelCreatorsProvider;
    private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Private, so that only Builder.build() creates the component, after the module has been
     * checked. The initialize calls run in dependency order: network needs the token repository
     * and exception recorder from platform, account needs the API clients and auth repository from
     * network, location needs the login use case from account, and the view models need nearly
     * everything, so moving a call earlier hands its factories null fields.
     */
    private DaggerAppComponent(ApplicationModule applicationModule) {
        this.applicationModule = applicationModule;
        initializePlatform();
        initializeNetwork();
        initializeAccount();
        initializeLocation();
        initializeMedia();
        initializeActivities();
        initializeHome();
        initializeDetail();
        initializeReviews();
        initializeCreateAndSettings();
        initializeViewModels();
    }

    /**
     * Each build() makes a new component whose single providers are its own, so two components
     * built from two builders share no singletons.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ApplicationModule applicationModule;

        private Builder() {
        }

        public Builder applicationModule(ApplicationModule applicationModule) {
            // A null module fails here with a NullPointerException, before build() is reached.
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }

        public AppComponent build() {
            // Throws IllegalStateException naming ApplicationModule when applicationModule(...)
            // was never called, so no component is built without its module.
            Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
            return new DaggerAppComponent(applicationModule);
        }
    }

    /** A provider that builds its value once and hands the same one out afterwards. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> Provider<T> single(Provider provider) {
        // DoubleCheck builds the value on the first get, locking so that concurrent first calls
        // still build it once, and returns that same instance afterwards; a provider that is
        // already a DoubleCheck comes back unchanged. The unchecked cast lets raw factories,
        // lambdas and constructor references be passed in.
        return DoubleCheck.provider((Provider<T>) provider);
    }

    /** A factory typed for the binding it serves (the factories declare a raw Provider). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> Provider<T> typed(Provider provider) {
        // Only a cast: no caching and no type check, so each get goes straight to the underlying
        // factory, and a value of the wrong type fails with a ClassCastException only where a
        // caller first uses it as the declared type.
        return (Provider<T>) provider;
    }

    /**
     * Context, system services, preference stores, analytics and logging come first, because
     * almost every later factory takes resourceProvider, exceptionRecorderProvider, one of the
     * stores or the analytics tracker.
     */
    private void initializePlatform() {
        applicationProvider = new GetoutsideAppFactory(applicationModule);
        // Provider<GetoutsideApp> cannot be assigned to Provider<Context> because generics are
        // invariant, so typed bridges the two; each get returns whatever applicationProvider
        // returns.
        contextProvider = typed(applicationProvider);
        gsonProvider = single(new GsonFactory(applicationModule));
        // The lambda reads contextProvider when it is first called, not now, and single then hands
        // that first AppResourceProvider to every consumer.
        resourceProvider = single(() -> new AppResourceProvider(contextProvider.get()));
        exceptionRecorderProvider = single(CrashReporterFactory.INSTANCE);
        windowManagerProvider = () -> (WindowManager) contextProvider.get().getSystemService(Context.WINDOW_SERVICE);
        connectivityManagerProvider = () -> (ConnectivityManager) contextProvider.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        locationManagerProvider = () -> (LocationManager) contextProvider.get().getSystemService(Context.LOCATION_SERVICE);
        packageManagerProvider = new PackageManagerFactory(applicationModule);
        // The package manager and clipboard manager providers are not single; each ClipboardHolder
        // built later asks clipboardManagerProvider again.
        clipboardManagerProvider = new ClipboardManagerProvider(applicationModule, contextProvider);
        // One location client for the process; the last-location fetcher and the location client
        // wrapper factories are both handed this provider.
        fusedLocationClientProvider = single(new ServiceClientFactory(applicationModule));
        mainDispatcherProvider = typed(new DispatcherFactory(applicationModule));
        networkCapabilityCheckerProvider = single(new NetworkCapabilityCheckerProvider(connectivityManagerProvider));

        // Three separate preference stores, each single: the token repository, permissions view
        // store and visit counter are built on globals, analytics consent and the ThingsToDoCache
        // on settings, and location storage on the location store.
        globalsStoreProvider = single(new GlobalsStoreFactory(applicationModule));
        settingsStoreProvider = single(new SettingsPreferencesFactory(applicationModule));
        locationStoreProvider = single(new LocationStoreFactory(applicationModule));
        // Single, so the token service, the auth interceptor and DefaultActivity all work from one
        // TokenRepository; it is also passed to most account use cases.
        tokenRepositoryProvider = single(new TokenRepositoryFactory(typed(globalsStoreProvider), gsonProvider));
        // MainModule is reached through its INSTANCE field rather than through the Builder.
        // Consent is single and is read by the tracker, the home items provider, the home view
        // model and the app information view model.
        analyticsConsentProvider = single(new AppPreferencesFactory(MainModule.INSTANCE, typed(settingsStoreProvider)));
        measurementUnitPreferencesProvider = single(new ResourcePreferencesFactory(applicationModule, typed(settingsStoreProvider), resourceProvider));
        locationStorageProvider = single(new LocationStorageFactory(typed(locationStoreProvider)));
        // One permissions view store over the globals store, shared by the login, marketing
        // preferences and permissions view models.
        permissionsViewStoreProvider = single(new PermissionsViewStoreImplFactory(typed(globalsStoreProvider)));
        // One visit counter, shared by the app rating reminder and the log out use case.
        activityVisitCounterProvider = single(new PreferencesActivityVisitCounterFactory(typed(globalsStoreProvider)));
        // DefaultDimensionsProvider.INSTANCE serves as the provider itself, with no single
        // wrapper; only the route-metrics factory reads it.
        dimensionsProvider = DefaultDimensionsProvider.INSTANCE;

        firebaseAnalyticsProvider = typed(new FirebaseAnalyticsFactory(MainModule.INSTANCE, contextProvider));
        // Takes the consent provider assigned earlier in this method, so that line must stay above
        // this one; single gives every screen, analytics helper and base fragment the same
        // tracker.
        analyticsTrackerProvider = single(new AnalyticsTrackerFactory(firebaseAnalyticsProvider, resourceProvider,
            windowManagerProvider, analyticsConsentProvider));
        failureMessageMapperProvider = single(new FailureMessageMapperFactory(resourceProvider, exceptionRecorderProvider));
        // The logger holder and remote log helper are not single, but both are built over the
        // single exception recorder.
        loggerHolderProvider = typed(new LoggerHolderFactory(exceptionRecorderProvider));
        remoteLogHelperProvider = typed(new RemoteLogHelperFactory(exceptionRecorderProvider));
    }

    /**
     * Two HTTP stacks are set up here: the plain client with its own Retrofit for sign-in and
     * refresh calls, and the authed client with its Retrofit for every other API; all the API
     * clients at the end of this method hang off apiRetrofitProvider.
     */
    private void initializeNetwork() {
        apiKeyProvider = typed(new ApiKeyFactory(applicationModule));
        // Not single; the plain client, the authed client and the media API factory are all given
        // this same provider.
        loggingInterceptorProvider = new LoggingInterceptorFactory(applicationModule);
        // Sign-in calls (authenticate, register, refresh) go out without credentials.
        plainHttpClientProvider = single(new PlainHttpClientFactory(applicationModule, contextProvider, loggingInterceptorProvider));
        // PlainHttpClientFactory is not given the authenticator, so a 401 from the refresh call
        // made through this Retrofit cannot start another refresh. The token service and the auth
        // repository are its only users.
        oauthRetrofitProvider = single(new ConsumerRetrofitFactory(applicationModule, plainHttpClientProvider));
        // The fully qualified app.auth.SessionManagerFactory builds the TokenService; the
        // unqualified SessionManagerFactory below is this package's class, which builds the
        // Authenticator from it. Both are single, so every refresh goes through one TokenService.
        tokenServiceProvider = single(new app.auth.SessionManagerFactory(oauthRetrofitProvider, tokenRepositoryProvider,
            exceptionRecorderProvider));
        sessionListenerProvider = typed(applicationProvider);
        // A single instance matters: SessionManager serialises refreshes with synchronized(this),
        // which holds concurrent 401s back only while they reach the same authenticator object.
        // The media API factory is handed this same provider.
        authenticatorProvider = single(new SessionManagerFactory(applicationModule, tokenServiceProvider,
            sessionListenerProvider, exceptionRecorderProvider));
        // Single, and handed to the media API factory as well as the authed client.
        authInterceptorProvider = single(new AuthInterceptorFactory(tokenRepositoryProvider));
        // Every API call carries the access token and refreshes it on a 401.
        authedHttpClientProvider = single(new AuthedHttpClientFactory(applicationModule, contextProvider,
            authenticatorProvider, authInterceptorProvider, loggingInterceptorProvider));
        // The API clients and the auth repository all take this one provider; single, so they are
        // built over one Retrofit and one authed client.
        apiRetrofitProvider = single(new ApiRetrofitFactory(applicationModule, authedHttpClientProvider));

        // Each API client is single and is created on its first get from the one API Retrofit;
        // assigning these providers makes no network call, since nothing is built until a get.
        userAccountApiClientProvider = single(new UserAccountApiClientFactory(apiRetrofitProvider));
        activityApiClientProvider = single(new ActivityApiClientFactory(apiRetrofitProvider));
        lazySearchApiProvider = single(new SearchApiFactory(apiRetrofitProvider));
        routesApiClientProvider = single(new RoutesApiClientFactory(apiRetrofitProvider));
        ratingApiClientProvider = single(new RatingApiClientFactory(apiRetrofitProvider));
        mediaLikesApiClientProvider = single(new MediaLikesApiClientFactory(apiRetrofitProvider));
        // A lambda instead of a factory: it calls apiRetrofitProvider.get() only when the
        // thumbnail API is first needed, and single keeps that instance.
        thumbnailApiProvider = single(() -> new ThumbnailApiImpl(apiRetrofitProvider.get()));
        facilitiesApiProvider = single(new FacilitiesApiImplFactory(apiRetrofitProvider));
        thingsToDoApiProvider = single(new RetrofitThingsToDoApiFactory(apiRetrofitProvider));
        homeLocationApiProvider = single(new HomeLocationApiDelegateFactory(apiRetrofitProvider));
        locationSearchRepositoryProvider = single(new app.home.mapper.LocationSearchRepositoryFactory(apiRetrofitProvider));
        // The only binding given both Retrofits, together with the API key; the login, register,
        // password reminder and user info use cases are all handed this repository.
        authRepositoryProvider = single(new AuthRepositoryFactory(oauthRetrofitProvider, apiRetrofitProvider, apiKeyProvider));
    }

    /**
     * Among the account bindings only getUserAccountUseCaseProvider is wrapped in single; the
     * ownership checker, the bookmark check, the owned-activities use case and the SyriTix use
     * case are all handed it, so they share one instance.
     */
    private void initializeAccount() {
        jwtDecoderProvider = typed(new JwtDecoderImpl_Factory(gsonProvider));
        loginAnalyticsProvider = typed(new LoginAnalyticsFactory(analyticsTrackerProvider));
        // Built from the auth repository, the token repository, the tracker, the JWT decoder and
        // the recorder; login-and-fetch wraps it later in initializeLocation, and the new account
        // view model takes it directly.
        loginUseCaseProvider = typed(new LoginPresenterFactory(authRepositoryProvider, tokenRepositoryProvider,
            analyticsTrackerProvider, jwtDecoderProvider, exceptionRecorderProvider));
        passwordReminderUseCaseProvider = new PlaceMetadataProviderFactory(authRepositoryProvider);
        registerUseCaseProvider = typed(new RegistrationResponseFactory(authRepositoryProvider));
        getUserAccountUseCaseProvider = single(new CompositeFactory(userAccountApiClientProvider,
            exceptionRecorderProvider, tokenRepositoryProvider));
        // Unscoped, but its factory is given the single user account use case provider; the detail
        // view model, event and place metadata, and the drop-down menu items all take it.
        ownershipCheckerProvider = typed(new BindingFactory(getUserAccountUseCaseProvider));
        getUserInfoUseCaseProvider = typed(new ThingsToDoRepositoryFactory(authRepositoryProvider, tokenRepositoryProvider));
        // Read only by the splash view model, and built from the token repository.
        userServiceFlagProvider = typed(new UserServiceFlagFactory(tokenRepositoryProvider));
        // Log in and the password reminder check the login length; sign-up the register length.
        passwordValidatorProvider = typed(new MinPasswordLengthFactory(applicationModule,
            new MinPasswordLengthFactory2(applicationModule, contextProvider)));
        // The length provider passed to PasswordPolicyFactory is built inline and referenced
        // nowhere else, so no other binding shares it.
        passwordPolicyProvider = typed(new PasswordPolicyFactory(applicationModule,
            typed(new PasswordLengthFactory(applicationModule, contextProvider))));
        newAccountAnalyticsProvider = typed(new NewAccountAnalyticsFactory(analyticsTrackerProvider));
        // Reading marketing preferences goes to login-and-fetch and the PrivaFen items use case;
        // updating them goes to the home and PrivaFen list view models.
        getMarketingPreferencesProvider = typed(new MarketingStoreFactory(userAccountApiClientProvider, tokenRepositoryProvider));
        updateMarketingPreferencesProvider = typed(new MarketingPresenterFactory(userAccountApiClientProvider, tokenRepositoryProvider));
        marketingContextHolderProvider = typed(new MarketingContextHolderFactory(contextProvider));
        marketingWorkerHolderProvider = typed(new MarketingPreferencesWorkerFactory(userAccountApiClientProvider));
        marketingPreferencesDependenciesProvider = typed(new MarketingPreferencesDependenciesFactory(resourceProvider,
            analyticsTrackerProvider));
        accountHubHelperProvider = typed(new ResourceRepositoryHolderFactory(resourceProvider));
        // Not a factory and not single: every get builds a new
        // settings.resources.ResourceRepositoryHolder over the single resource provider, so each
        // settings fragment gets its own.
        settingsResourcesProvider = () -> new settings.resources.ResourceRepositoryHolder(resourceProvider.get());
        accountSettingsAnalyticsProvider = typed(new AccountSettingsAnalyticsFactory(analyticsTrackerProvider));
    }

    /**
     * Location needs the home-location API and location search repository from network, and it
     * also assigns two account bindings, the home-location use cases and login-and-fetch, because
     * they depend on the home location store created here.
     */
    private void initializeLocation() {
        // One LocationChecker instance, reused by the last-location source, the user location
        // provider, the location search screen and the location search map.
        locationCheckerProvider = single(UnitedKingdomLocationCheckerFactory.instance);
        // Single, so the home, filter search, settings, location search and location search map
        // view models, and both home-location use cases, work with one HomeLocationStore.
        homeLocationStoreProvider = single(new app.location.metadata.HomeLocationRepositoryFactory(locationStorageProvider,
            resourceProvider, gsonProvider));
        getUserHomeLocationUseCaseProvider = typed(new app.account.homelocation.HomeLocationRepositoryFactory(
            homeLocationApiProvider, resourceProvider, homeLocationStoreProvider, gsonProvider));
        saveUserHomeLocationUseCaseProvider = typed(new HomeLocationInteractorFactory(homeLocationApiProvider,
            homeLocationStoreProvider, resourceProvider, gsonProvider));
        lastLocationFetcherProvider = typed(new LastLocationFetcherFactory(fusedLocationClientProvider));
        locationClientWrapperProvider = typed(new LocationClientWrapperFactory(fusedLocationClientProvider));
        locationServicesCheckerProvider = typed(new LocationServicesCheckerFactory(locationManagerProvider));
        // Unscoped and used twice: inside the single ensure-user-location use case and by the
        // permissions view model.
        getLastLocationUseCaseProvider = typed(new LocationSourceFactory(lastLocationFetcherProvider, locationCheckerProvider));
        resolveLocationUseCaseProvider = typed(new app.location.metadata.LocationSearchRepositoryFactory(
            locationSearchRepositoryProvider, gsonProvider, resourceProvider));
        // Single: the home view model and the location search map view model share one
        // ensure-user-location use case, built from the last-location and resolve-location use
        // cases.
        ensureUserLocationUseCaseProvider = single(new LocationRepositoryFactory(getLastLocationUseCaseProvider,
            resolveLocationUseCaseProvider));
        locationSearchMapperProvider = typed(LocationSearchMapperFactory.instance);
        // Handed to the location search screen and to the result-list SearchViewModel.
        searchAddressUseCaseProvider = typed(new SearchAddressPresenterFactory(locationSearchRepositoryProvider,
            locationSearchMapperProvider, exceptionRecorderProvider, gsonProvider, homeLocationStoreProvider));
        // The database is single, so there is one database object; the DAO provider below is not
        // wrapped and goes back to its factory on each get, which is given this one database.
        searchLocationDatabaseProvider = single(new SearchLocationDatabaseFactory(new EmptyModule(), contextProvider));
        searchLocationDaoProvider = new SearchLocationDaoFactory(new EmptyModule(), searchLocationDatabaseProvider);
        // The search location repository reaches both the recent-search provider and the log out
        // use case.
        searchLocationRepositoryProvider = typed(new SearchLocationDaoProvider(searchLocationDaoProvider));
        recentSearchLocationProvider = typed(new ResponseHandlerFactory(searchLocationRepositoryProvider));
        userLocationProvider = typed(new ProvideLocationFactory(locationClientWrapperProvider,
            locationServicesCheckerProvider, locationCheckerProvider, resourceProvider));
        // Not single; it wraps the user location provider and is passed to the map, location
        // search map and full-screen map view models.
        mapLocationButtonHelperProvider = new app.map2.ViewModelFactory(userLocationProvider);
        // Calls createCompassLocationConfig on ApiModuleHolder.instance each time; injectBase for
        // map fragments calls it once per fragment.
        locationConfigurationProvider = () -> app.extensions.ExtensionsKt.createCompassLocationConfig(ApiModuleHolder.instance);
        // Joins loginUseCaseProvider from initializeAccount with the home-location and marketing
        // preferences bindings; the login view model is its only user.
        loginAndFetchUserDataUseCaseProvider = typed(new LoginUseCaseFactory(loginUseCaseProvider,
            getUserHomeLocationUseCaseProvider, getMarketingPreferencesProvider));
    }

    /**
     * Media pieces come mostly from MediaModuleHolder.instance rather than the Builder's module.
     * Only the media API, the photo metadata provider, the likes summary and the thumbnail use
     * case are single here; the validators, uploader and remaining use cases go back to their
     * factories on each get.
     */
    private void initializeMedia() {
        mimeTypeProvider = new MimeTypeProviderFactory(MediaModuleHolder.instance);
        imageRatioProvider = new ImageRatioProviderFactory(MediaModuleHolder.instance);
        // The validator and its config go to every view model that takes photos, and the config
        // also to each MediaPicker built during injection.
        mediaValidatorProvider = new ImageRatioValidatorFactory(MediaModuleHolder.instance, imageRatioProvider, mimeTypeProvider);
        mediaValidatorConfigProvider = new ImageConstraintsFactory(MediaModuleHolder.instance);
        // The media API factory receives the same single authenticator and auth interceptor that
        // the authed client gets, plus the API key, rather than the authed client or
        // apiRetrofitProvider.
        mediaApiProvider = single(new MediaApiFactory(MediaModuleHolder.instance, contextProvider, authenticatorProvider,
            authInterceptorProvider, loggingInterceptorProvider, apiKeyProvider));
        // Unscoped; the post-image use case and the feedback upload use case are both built on it.
        mediaUploaderProvider = new MediaRepositoryFactory(MediaModuleHolder.instance, mediaApiProvider, gsonProvider);
        mediaResponseMapperProvider = typed(new MediaResponseMapperFactory(gsonProvider));
        postImageUseCaseProvider = typed(new MediaLikesRepositoryFactory(mediaUploaderProvider, mediaResponseMapperProvider));
        linkPhotoUseCaseProvider = typed(new MediaServiceFactory(activityApiClientProvider));
        // uploadImageUseCaseProvider, given both the post and link use cases, feeds only the
        // PhotoUploader; the create screens and PhotoForReviewViewModel take
        // postImageUseCaseProvider directly.
        uploadImageUseCaseProvider = typed(new MediaLikesInteractorFactory(postImageUseCaseProvider, linkPhotoUseCaseProvider));
        exifLocationReaderProvider = typed(ExifLocationReaderFactory.INSTANCE);
        locationTrackerProvider = typed(LocationTrackerFactory.INSTANCE);
        // One photo metadata provider, built from the location client, the location services
        // check, MIME types, EXIF reading and the location tracker, shared by the photo uploader,
        // the review photo view model and the location search screen.
        photoMetadataProvider = single(new app.location.metadata.SearchViewModelFactory(locationClientWrapperProvider,
            locationServicesCheckerProvider, mimeTypeProvider, exifLocationReaderProvider, locationTrackerProvider));
        // Static media feeds both the explore header image and the see-more items providers.
        getStaticMediaUseCaseProvider = typed(new StaticMediaFactory(mediaLikesApiClientProvider, gsonProvider));
        // Single: the event and place metadata use cases and the reviews view model share one
        // likes summary use case.
        getLikesSummaryUseCaseProvider = single(new ApiFactory(mediaLikesApiClientProvider, gsonProvider));
        // The like and delete-like use cases go only to the full-screen carousel view model.
        likePhotoUseCaseProvider = typed(new ProcessorFactory(mediaLikesApiClientProvider));
        deleteLikeUseCaseProvider = typed(new app.media.like.RepositoryFactory(mediaLikesApiClientProvider));
        exploreHeaderImageProvider = typed(new LikesRepositoryFactory(getStaticMediaUseCaseProvider));
        // Reads thumbnailApiProvider on its first get only; the application object is injected
        // with this single instance.
        getThumbnailUseCaseProvider = single(() -> new GetThumbnailUseCase(thumbnailApiProvider.get()));
    }

    /**
     * Filter and search calls all build on lazySearchApiProvider and the one ActivityMapper; the
     * owned-activities and SyriTix use cases need getUserAccountUseCaseProvider, so this method
     * must follow initializeAccount.
     */
    private void initializeActivities() {
        routeMetricsProvider = typed(new RouteMetricsFactory(dimensionsProvider, resourceProvider));
        // The mapper is built once, from whatever resource provider, route metrics and remote log
        // helper its first get produces; route metrics and the log helper are unscoped, so the
        // mapper keeps the instances that first call built.
        activityMapperProvider = single(() -> new ActivityMapper(resourceProvider.get(), routeMetricsProvider.get(),
            remoteLogHelperProvider.get()));
        nearbyActivitiesMapperProvider = typed(new NearbyActivitiesMapperFactory(activityMapperProvider));
        // The home items, detail, activity and search calls are single, the activities-list call
        // is not; all are built over the one lazy search API.
        homeItemsCallProvider = single(new HomeItemsCallFactory(lazySearchApiProvider));
        activitiesListCallProvider = typed(new ActivitiesListCallFactory(lazySearchApiProvider));
        activitiesDetailCallProvider = single(new ActivitiesDetailCallFactory(lazySearchApiProvider));
        activityCallProvider = single(new ActivityCallFactory(lazySearchApiProvider));
        searchActivitiesCallProvider = single(new SearchActivitiesCallFactory(lazySearchApiProvider));
        // The factory itself, not wrapped; the route, event and place metadata factories are all
        // handed it.
        getActivitiesNearbyUseCaseProvider = new GetActivitiesNearbyRequestFactory(homeItemsCallProvider,
            nearbyActivitiesMapperProvider);
        // One FilterRequestBuilder, shared by the three request helpers and the filter use case.
        filterRequestBuilderProvider = single(FilterRequestBuilderProvider.INSTANCE);
        routeRequestHelperProvider = typed(new ResultsFactory(filterRequestBuilderProvider, activityMapperProvider,
            activityCallProvider));
        eventRequestHelperProvider = typed(new FilterSearchFactory(filterRequestBuilderProvider,
            searchActivitiesCallProvider, activityMapperProvider));
        placeRequestHelperProvider = typed(new ActivityFilterFactory(filterRequestBuilderProvider,
            activitiesDetailCallProvider, activityMapperProvider));
        // The filter use case takes the list call and the three request helpers; it feeds the
        // paged provider, the map view model and the location search map view model.
        filterActivitiesUseCaseProvider = typed(new FilterRequestFactory(activitiesListCallProvider,
            routeRequestHelperProvider, eventRequestHelperProvider, placeRequestHelperProvider, filterRequestBuilderProvider));
        filterActivitiesPagedProvider = typed(new FilterActivitiesPagedProviderFactory(filterActivitiesUseCaseProvider));
        filterProvider = typed(FilterProviderFactory.instance);
        placeFiltersUseCaseProvider = typed(PlaceFiltersUseCaseFactory.INSTANCE);
        filterListUseCaseProvider = single(new FilterListUseCaseFactory(placeFiltersUseCaseProvider, filterProvider));
        // A constructor reference serves as the provider, and single keeps the first
        // FallbackFilterMapper it builds.
        fallbackFilterMapperProvider = single(FallbackFilterMapper::new);
        activityFilterTrackerProvider = typed(new ActivityFilterTrackerFactory(analyticsTrackerProvider, resourceProvider));
        dateFilterTrackerProvider = typed(new DateFilterTrackerFactory(analyticsTrackerProvider, resourceProvider));
        filterOptionsBuilderProvider = typed(new FilterOptionsBuilderFactory(resourceProvider, filterProvider));
        activitySearchResultFiltersMapperProvider = typed(new ActivitySearchResultFiltersMapperFactory(filterProvider));
        visibilityStateHolderProvider = typed(VisibilityStateHolderFactory.INSTANCE);
        // The holder's factory gets a MaxDistanceFactory made here and referenced nowhere else;
        // the map view model is its only consumer.
        doubleValueHolderProvider = typed(new DoubleValueHolderFactory(new MaxDistanceFactory(ApiModuleHolder.instance)));
        // The update and delete activity services, built over the user account API client, are
        // what the bookmark bindings rest on.
        updateActivityServiceProvider = typed(new UpdateServiceFactory(userAccountApiClientProvider));
        deleteActivityServiceProvider = typed(new DeleteServiceFactory(userAccountApiClientProvider));
        routesMetadataUseCaseProvider = typed(new RouteSourceFactory(routesApiClientProvider, activityMapperProvider));
        // Unlike the factories around it, this lambda reads its four providers only on its first
        // get, so they need not be assigned at this point, only by then; the owned-activities and
        // SyriTix use cases then share that one instance.
        getActivitiesMetadataUseCaseProvider = single(() -> new GetActivitiesMetadataUseCase(activityApiClientProvider.get(),
            routesMetadataUseCaseProvider.get(), activityMapperProvider.get(), locationStorageProvider.get()));
        getOwnedActivitiesUseCaseProvider = single(new SearchModuleFactory(getUserAccountUseCaseProvider,
            getActivitiesMetadataUseCaseProvider));
        // Not single: each get goes back to SyriTixUseCaseFactory, whose providers are the shared
        // user account and metadata use cases.
        syriTixUseCaseProvider = new SyriTixUseCaseFactory(getUserAccountUseCaseProvider, getActivitiesMetadataUseCaseProvider);
    }

    /**
     * Home builds on the things-to-do API, remote config and the RSS feed; the home-items use case
     * needs getOwnedActivitiesUseCaseProvider from initializeActivities, and the PrivaFen items
     * need the marketing preferences from initializeAccount.
     */
    private void initializeHome() {
        thingsToDoMapperProvider = typed(ThingsToDoMapperFactory.instance);
        // Single, and handed to the things-to-do provider, the things-to-do list view model, place
        // metadata and the MiraTro places use case.
        getThingsToDoUseCaseProvider = single(new ThingsToDoApiFactory(thingsToDoApiProvider, gsonProvider));
        provideThingsToDoUseCaseProvider = single(new HomeRepositoryFactory(getThingsToDoUseCaseProvider,
            thingsToDoMapperProvider));
        // The remote config settings and defaults providers are locals: only the single
        // FirebaseRemoteConfig is built from them, so they need no field.
        Provider<FirebaseRemoteConfigSettings> remoteConfigSettingsProvider =
            typed(new RemoteConfigSettingsProvider(RemoteConfigModule.INSTANCE));
        Provider<ExploreBannerConfig> remoteConfigDefaultsProvider = typed(new ExploreBannerConfigFactory(resourceProvider,
            gsonProvider));
        firebaseRemoteConfigProvider = single(new FirebaseRemoteConfigProvider(RemoteConfigModule.INSTANCE,
            remoteConfigSettingsProvider, remoteConfigDefaultsProvider));
        remoteConfigSourceProvider = typed(new RemoteConfigSourceFactory(firebaseRemoteConfigProvider));
        urlNormalizerProvider = typed(UrlNormalizerFactory.INSTANCE);
        exploreBannerLoaderProvider = typed(new ExploreBannerLoaderFactory(remoteConfigSourceProvider, resourceProvider,
            urlNormalizerProvider, gsonProvider));
        seeMoreItemsProvider = typed(new SortedItemsFactory(getStaticMediaUseCaseProvider));
        // Single, and shared by the home-items and refresh-my-activities use cases.
        homeItemsProvider = single(new ExploreViewModelFactory(activityMapperProvider, resourceProvider,
            nearbyActivitiesMapperProvider, provideThingsToDoUseCaseProvider, analyticsConsentProvider,
            exploreBannerLoaderProvider, seeMoreItemsProvider));
        getRssFeedUseCaseProvider = single(new GetRssFeedUseCaseFactory(activityApiClientProvider, gsonProvider));
        rssMapperProvider = typed(RssMapperFactory.INSTANCE);
        // One ItemsCache, given to the single PrivaFen items use case, which in turn feeds the
        // refresh use case, the home-items use case and the PrivaFen list view model.
        itemsCacheProvider = single(ItemsCacheImplFactory.INSTANCE);
        privaFenItemsUseCaseProvider = single(new PrivaFenItemsUseCaseFactory(getRssFeedUseCaseProvider, rssMapperProvider,
            getMarketingPreferencesProvider, resourceProvider, itemsCacheProvider));
        refreshPrivaFenItemsUseCaseProvider = typed(new RefreshPrivaFenItemsUseCaseFactory(privaFenItemsUseCaseProvider));
        homeItemsUseCaseProvider = single(new app.activities.home.HomeViewModelFactory(homeItemsCallProvider,
            resourceProvider, getOwnedActivitiesUseCaseProvider, privaFenItemsUseCaseProvider, homeItemsProvider,
            exploreBannerLoaderProvider));
        // Refresh-my-activities is single and is built from the same owned-activities use case and
        // home items provider that the home-items use case uses.
        refreshMyActivitiesUseCaseProvider = single(new ScreenStateFactory(getOwnedActivitiesUseCaseProvider, homeItemsProvider));
        privaFenDependenciesProvider = typed(new PrivaFenDependenciesFactory(analyticsTrackerProvider, resourceProvider));
        privaFenListenerProvider = typed(new PrivaFenListenerImpl_Factory(analyticsTrackerProvider,
            privaFenDependenciesProvider, resourceProvider));
        deepLinkValidatorProvider = typed(DeepLinkValidatorFactory.INSTANCE);
        // Single, built over the deep link validator; the splash activity and the home view model
        // are both given this one provider.
        deepLinkStateProvider = single(new DeepLinkStateFactory(deepLinkValidatorProvider));
    }

    /**
     * Detail bindings need the nearby-activities use case and the mapper from initializeActivities
     * and the things-to-do use case from initializeHome, so this method runs after both.
     */
    private void initializeDetail() {
        // The three bookmark bindings are single; toggling is given the same bookmark check that
        // the detail view model receives.
        addBookmarkInteractorProvider = single(new AddBookmarkInteractorFactory(updateActivityServiceProvider));
        isBookmarkedUseCaseProvider = single(new BookmarkRepositoryFactory(getUserAccountUseCaseProvider));
        toggleBookmarkUseCaseProvider = single(new BookmarkControllerFactory(isBookmarkedUseCaseProvider,
            updateActivityServiceProvider, deleteActivityServiceProvider));
        routeDetailUseCaseProvider = typed(new RouteDataSourceFactory(routesApiClientProvider));
        provideRouteMetadataUseCaseProvider = single(new RouteInteractorFactory(routeDetailUseCaseProvider,
            getActivitiesNearbyUseCaseProvider, routeMetricsProvider, resourceProvider, measurementUnitPreferencesProvider,
            activityMapperProvider));
        eventDetailUseCaseProvider = typed(new EventMetadataFactory(activityApiClientProvider));
        dateComparatorProvider = typed(DateComparatorProvider.INSTANCE);
        dateFormatterProvider = typed(DateFormatterProvider.INSTANCE);
        dateSectionUseCaseProvider = typed(new DateSectionUseCaseProvider(activityMapperProvider, dateComparatorProvider,
            resourceProvider, typed(dateFormatterProvider)));
        dateSectionUseCaseHolderProvider = typed(new DateSectionUseCaseFactory(dateSectionUseCaseProvider));
        // Event and place metadata are single, and both take the ownership checker, the likes
        // summary and the nearby-activities use case.
        provideEventMetadataUseCaseProvider = single(new ProvideEventMetadataUseCaseFactory(eventDetailUseCaseProvider,
            getLikesSummaryUseCaseProvider, getActivitiesNearbyUseCaseProvider, resourceProvider, activityMapperProvider,
            dateSectionUseCaseProvider, dateSectionUseCaseHolderProvider, ownershipCheckerProvider));
        placeDetailUseCaseProvider = typed(new RssFeedServiceFactory(activityApiClientProvider, gsonProvider));
        providePlaceMetadataUseCaseProvider = single(new ProvidePlaceMetadataUseCaseFactory(placeDetailUseCaseProvider,
            getThingsToDoUseCaseProvider, getLikesSummaryUseCaseProvider, getActivitiesNearbyUseCaseProvider,
            resourceProvider, activityMapperProvider, thingsToDoMapperProvider, ownershipCheckerProvider));
        // Single, over the resources and the visit counter; only the detail view model takes it.
        appRatingReminderProvider = single(new AppRatingReminderFactory(resourceProvider, activityVisitCounterProvider));
        // Goes only to the activity detail view model.
        activityAnalyticsTrackerProvider = typed(new PhotoViewModelFactory(resourceProvider, analyticsTrackerProvider));
        // The factory itself, shared by the detail and full-screen carousel view models, and built
        // over the ownership checker.
        dropDownMenuItemsProvider = new UseCaseFactory(ownershipCheckerProvider);
        // deleteActivityUseCaseProvider goes to the detail view model and
        // deleteActivityMediaUseCaseProvider to the full-screen carousel.
        deleteActivityUseCaseProvider = typed(new MediaFactory(activityApiClientProvider));
        deleteActivityMediaUseCaseProvider = typed(new ActivityMediaFactory(activityApiClientProvider));
        carouselDependenciesProvider = typed(new CarouselDependencies_Factory(resourceProvider, analyticsTrackerProvider));
        // Built from ContextModuleHolder.instance and the Context and kept single; the route path
        // use case wraps it, and only the full-screen map view model uses that.
        routeFetcherProvider = single(new GeoClientFactory(ContextModuleHolder.instance, contextProvider));
        routePathUseCaseProvider = single(new app.route.LocationStoreFactory(routeFetcherProvider));
        getFacilitiesNearbyUseCaseProvider = typed(new FacilityNearbyFactory(facilitiesApiProvider));
        // Reads its four providers on its first get; the MiraTro detail view model and the map
        // view model share the instance.
        getPlacesNearbyMiraTroUseCaseProvider = single(() -> new GetPlacesNearbyMiraTroUseCase(activityApiClientProvider.get(),
            getThingsToDoUseCaseProvider.get(), activityMapperProvider.get(), gsonProvider.get()));
        // Not single: each get builds a new ClipboardHolder over a fresh request to
        // clipboardManagerProvider.
        clipboardHolderProvider = () -> new ClipboardHolder(clipboardManagerProvider.get());
    }

    /**
     * Reviews rest on the rating API client; only the reviews use case and its paged provider are
     * single, and the other review bindings go back to their factories on each get.
     */
    private void initializeReviews() {
        reviewMapperProvider = new ReviewMapperFactory(loggerHolderProvider);
        // The lambda builds the reviews use case once with one ReviewMapper, while the rating-data
        // factory below asks reviewMapperProvider separately.
        getReviewsUseCaseProvider = single(() -> new GetReviewsUseCase(ratingApiClientProvider.get(), reviewMapperProvider.get()));
        reviewsPagedProvider = single(new ReviewsPagedProviderFactory(getReviewsUseCaseProvider));
        // Not single, but built over the single reviews use case; the rating and review view model
        // is its only consumer.
        getRatingDataUseCaseProvider = new app.feedback.upload.RepositoryFactory(ratingApiClientProvider,
            getReviewsUseCaseProvider, reviewMapperProvider);
        getRelevantTagsUseCaseProvider = new ReviewServiceFactory(ratingApiClientProvider);
        putRatingAndReviewUseCaseProvider = new FeedbackServiceFactory(ratingApiClientProvider);
        // The rating resources go to both the rating and review view model and the reviews view
        // model.
        ratingResourcesProvider = typed(new RatingResourcesProvider(resourceProvider, analyticsTrackerProvider));
        selectableTagMergerProvider = typed(new SelectableTagMerger_Factory(resourceProvider));
        // Feedback upload uses mediaUploaderProvider from initializeMedia, so this method must run
        // after it.
        uploadFeedbackUseCaseProvider = new ReviewRepositoryFactory(mediaUploaderProvider, ratingApiClientProvider,
            mediaResponseMapperProvider);
        getModerationReasonsUseCaseProvider = typed(new ConfigRepositoryFactory(ratingApiClientProvider, gsonProvider));
        submitReportRequestUseCaseProvider = typed(new ConfigStoreFactory(ratingApiClientProvider, gsonProvider));
        reportContentAnalyticsProvider = typed(new ReportContentAnalyticsFactory(resourceProvider, analyticsTrackerProvider));
    }

    /**
     * The last step before the view models: the log out use case needs the search location
     * repository from initializeLocation, and the media cache initializer needs the authed client
     * from initializeNetwork.
     */
    private void initializeCreateAndSettings() {
        // The activity tracker is shared by the three create view models.
        activityTrackerProvider = typed(new ActivityTrackerFactory(resourceProvider, analyticsTrackerProvider));
        createEventUseCaseProvider = typed(new CreateEventRequestFactory(activityApiClientProvider));
        createPlaceUseCaseProvider = typed(new CreatePlaceRequestFactory(activityApiClientProvider));
        // Unscoped over the resources; only the create place view model takes it.
        facilityRepositoryProvider = new FacilityRepositoryFactory(resourceProvider);

        // Single, and handed the token repository, location storage, the visit counter, the
        // marketing context holder, the search location repository and the tracker.
        logOutUseCaseProvider = single(new ThingsToDoScreenFactory(typed(tokenRepositoryProvider), locationStorageProvider,
            activityVisitCounterProvider, marketingContextHolderProvider, searchLocationRepositoryProvider,
            analyticsTrackerProvider));
        // DelayerProvider.INSTANCE is its own provider; the settings and location search map view
        // models share it.
        delayerProvider = DelayerProvider.INSTANCE;
        settingsAnalyticsHolderProvider = typed(new SettingsAnalyticsHolderProvider(analyticsTrackerProvider));
        appInformationAnalyticsProvider = typed(new AppInformationAnalyticsFactory(analyticsTrackerProvider));
        // Single, and taken only by the data providers view model.
        getDataProvidersUseCaseProvider = single(new GetDataProvidersUseCaseFactory(activityApiClientProvider));

        // The cache initializer is single and gets the authed client, a routing config and a
        // preferences store built here from ContextModuleHolder.instance; only the application
        // object is injected with it.
        mediaCacheInitializerProvider = single(new StreamableRepositoryFactory(ContextModuleHolder.instance, contextProvider,
            new RoutingConfigFactory(ContextModuleHolder.instance, contextProvider), authedHttpClientProvider,
            typed(new PreferencesStoreFactory(ContextModuleHolder.instance, contextProvider))));
        // The factory is handed the worker-holder provider itself, not an instance; the lambda
        // runs on its first get, which inject(GetoutsideApp) makes.
        marketingWorkerFactoryProvider = single(() -> new MarketingWorkerFactory(marketingWorkerHolderProvider));
    }

    /** Every view model the screens obtain through the ViewModelFactory, each built afresh. */
    private void initializeViewModels() {
        // Kept in a field because it is used twice: as a dependency of the add-review view model
        // and as the map entry for PhotoForReviewViewModel.
        photoForReviewViewModelProvider = typed(new PhotoForReviewViewModel_Factory(postImageUseCaseProvider,
            resourceProvider, mediaValidatorProvider, mediaValidatorConfigProvider, photoMetadataProvider,
            failureMessageMapperProvider));

        // LinkedHashMap keeps insertion order, and a second put with the same class would replace
        // the first provider; each class is put once here, and the two HomeViewModel and two
        // SearchViewModel entries are distinct keys because their classes lie in different
        // packages.
        Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = new LinkedHashMap<>();
        // The main screen, splash and account
        creators.put(app.ui.main.SearchViewModel.class, typed(app.ui.main.SearchViewModelFactory.INSTANCE));
        creators.put(SplashViewModel.class, typed(new SplashViewModelFactory(userServiceFlagProvider)));
        creators.put(LoginViewModel.class, typed(new LoginViewModelFactory(passwordValidatorProvider,
            loginAndFetchUserDataUseCaseProvider, permissionsViewStoreProvider, failureMessageMapperProvider,
            loginAnalyticsProvider)));
        // New account uses the registration validator and the plain login use case rather than
        // login-and-fetch.
        creators.put(NewAccountViewModel.class, typed(new NewAccountViewModelFactory(passwordPolicyProvider,
            registerUseCaseProvider, failureMessageMapperProvider, loginUseCaseProvider, newAccountAnalyticsProvider)));
        // Shares passwordValidatorProvider with the login view model, so both screens apply the
        // same check.
        creators.put(PasswordReminderViewModel.class, typed(new PasswordReminderViewModelFactory(passwordValidatorProvider,
            typed(passwordReminderUseCaseProvider), failureMessageMapperProvider, resourceProvider)));
        creators.put(MarketingPreferencesViewModel.class, typed(new MarketingPreferencesViewModelFactory(
            permissionsViewStoreProvider, marketingContextHolderProvider, marketingPreferencesDependenciesProvider)));
        // The permissions view model is the only one handed the main dispatcher provider.
        creators.put(PermissionViewModel.class, typed(new PermissionsViewModelFactory(getLastLocationUseCaseProvider,
            mainDispatcherProvider, permissionsViewStoreProvider)));
        // Home, get inspired, things to do
        creators.put(app.home.HomeViewModel.class, typed(new MainViewModelFactory(resourceProvider,
            ensureUserLocationUseCaseProvider, resolveLocationUseCaseProvider, homeItemsUseCaseProvider,
            refreshMyActivitiesUseCaseProvider, refreshPrivaFenItemsUseCaseProvider, homeLocationStoreProvider,
            failureMessageMapperProvider, deepLinkStateProvider, analyticsConsentProvider, updateMarketingPreferencesProvider,
            exploreHeaderImageProvider, privaFenListenerProvider, visibilityStateHolderProvider)));
        creators.put(PrivaFenListViewModel.class, typed(new PrivaFenViewModelFactory(privaFenItemsUseCaseProvider,
            resourceProvider, updateMarketingPreferencesProvider, failureMessageMapperProvider, privaFenDependenciesProvider)));
        creators.put(ThingsToDoListViewModel.class, typed(new ThingsToDoListViewModelFactory(getThingsToDoUseCaseProvider,
            thingsToDoMapperProvider, failureMessageMapperProvider)));
        creators.put(app.miratro.detail.HomeViewModel.class, typed(new app.miratro.detail.HomeViewModelFactory(
            getPlacesNearbyMiraTroUseCaseProvider)));
        // Search, filters, map, location search
        creators.put(FilterSearchViewModel.class, typed(new FilterSearchViewModelFactory(resourceProvider,
            filterListUseCaseProvider, activityFilterTrackerProvider, homeLocationStoreProvider)));
        creators.put(ActivitiesSearchResultsViewModel.class, typed(new ActivitiesSearchResultsViewModelFactory(
            resourceProvider, filterActivitiesPagedProvider, fallbackFilterMapperProvider, failureMessageMapperProvider,
            dateFilterTrackerProvider, filterOptionsBuilderProvider, activitySearchResultFiltersMapperProvider,
            visibilityStateHolderProvider)));
        // ActivityFilterViewModel, LocationSearchViewModel, UnitEventViewModel,
        // ReportContentViewModel and the main SearchViewModel come from INSTANCE factories that
        // take no providers from this component.
        creators.put(ActivityFilterViewModel.class, typed(ActivityFilterViewModelProvider.INSTANCE));
        // MapViewModel has no factory class: the lambda calls its constructor with a fresh get
        // from each of six providers every time a map view model is requested.
        creators.put(MapViewModel.class, () -> new MapViewModel(filterActivitiesUseCaseProvider.get(), resourceProvider.get(),
            failureMessageMapperProvider.get(), getPlacesNearbyMiraTroUseCaseProvider.get(), doubleValueHolderProvider.get(),
            mapLocationButtonHelperProvider.get()));
        creators.put(LocationSearchViewModel.class, typed(LocationSearchViewModelFactory.INSTANCE));
        creators.put(LocationSearchScreenViewModel.class, typed(new SearchPresenterFactory(photoMetadataProvider,
            locationCheckerProvider, searchAddressUseCaseProvider, recentSearchLocationProvider,
            failureMessageMapperProvider, resourceProvider, homeLocationStoreProvider)));
        // The fourth argument comes from ThreeProvider(ConstantsModule.INSTANCE), built inline and
        // used nowhere else.
        creators.put(app.locationsearch.resultlist.SearchViewModel.class, typed(
            new app.locationsearch.resultlist.SearchViewModel_Factory(searchAddressUseCaseProvider,
                failureMessageMapperProvider, resourceProvider, typed(new ThreeProvider(ConstantsModule.INSTANCE)))));
        creators.put(LocationSearchMapViewModel.class, typed(new LocationSearchMapViewModelFactory(homeLocationStoreProvider,
            failureMessageMapperProvider, resolveLocationUseCaseProvider, resourceProvider, locationCheckerProvider,
            ensureUserLocationUseCaseProvider, delayerProvider, filterActivitiesUseCaseProvider,
            mapLocationButtonHelperProvider)));
        creators.put(ChooseHomeLocationViewModel.class, typed(new ChooseHomeLocationViewModelFactory(
            saveUserHomeLocationUseCaseProvider, resourceProvider)));
        // Activity detail and what it opens
        creators.put(ActivityDetailViewModel.class, typed(new ActivityDetailFactory(resourceProvider,
            addBookmarkInteractorProvider, isBookmarkedUseCaseProvider, toggleBookmarkUseCaseProvider,
            provideRouteMetadataUseCaseProvider, resolveLocationUseCaseProvider, provideEventMetadataUseCaseProvider,
            providePlaceMetadataUseCaseProvider, activityMapperProvider, failureMessageMapperProvider,
            locationStorageProvider, appRatingReminderProvider, activityAnalyticsTrackerProvider, dropDownMenuItemsProvider,
            deleteActivityUseCaseProvider, ownershipCheckerProvider)));
        creators.put(RatingAndReviewViewModel.class, typed(new RatingAndReviewViewModelFactory(getRatingDataUseCaseProvider,
            resourceProvider, ratingResourcesProvider)));
        creators.put(ReviewsViewModel.class, typed(new ReviewsViewModelFactory(reviewsPagedProvider,
            getLikesSummaryUseCaseProvider, failureMessageMapperProvider, resourceProvider, ratingResourcesProvider)));
        // Likes and unlikes in the full-screen carousel go through the like-photo and delete-like
        // use cases, which no other binding takes.
        creators.put(FullScreenCarouselViewModel.class, typed(new FullScreenCarouselViewModelFactory(likePhotoUseCaseProvider,
            deleteLikeUseCaseProvider, resourceProvider, carouselDependenciesProvider, dropDownMenuItemsProvider,
            deleteActivityMediaUseCaseProvider)));
        // The full-screen map view model takes the route path and facilities use cases and the
        // location button helper.
        creators.put(FullScreenMapViewModel.class, typed(new FullScreenMapViewModel_Factory(routePathUseCaseProvider,
            resourceProvider, getFacilitiesNearbyUseCaseProvider, failureMessageMapperProvider,
            mapLocationButtonHelperProvider)));
        // PhotoUploader.class compiles as a key only because PhotoUploader is a ViewModel, so it
        // is obtained through the same factory as the screens' view models.
        creators.put(PhotoUploader.class, typed(new PhotoUploaderFactory(uploadImageUseCaseProvider, resourceProvider,
            mediaValidatorProvider, mediaValidatorConfigProvider, photoMetadataProvider, failureMessageMapperProvider)));
        creators.put(AddReviewViewModel.class, typed(new ReviewPhotoViewModelFactory(selectableTagMergerProvider,
            putRatingAndReviewUseCaseProvider, getRelevantTagsUseCaseProvider, resourceProvider,
            failureMessageMapperProvider, photoForReviewViewModelProvider)));
        // The same provider object as the add-review dependency above, so both paths build
        // PhotoForReviewViewModel the same way.
        creators.put(PhotoForReviewViewModel.class, typed(photoForReviewViewModelProvider));
        // LocationOptionsViewModel is also constructed directly in
        // inject(LocationOptionsFragment), so that fragment's field holds an instance made outside
        // the factory rather than one from this entry.
        creators.put(LocationOptionsViewModel.class, () -> new LocationOptionsViewModel(resourceProvider.get(),
            clipboardHolderProvider.get()));
        // Create and edit
        creators.put(PrivacyViewModel.class, typed(new PrivacyViewModelFactory(resourceProvider)));
        // The three create view models share the post-image use case, the validators, the date
        // formatter, the URL normalizer and the activity tracker; event and place add their own
        // create use case, and place also the facility repository.
        creators.put(CreateActivityViewModel.class, typed(new CreateActivityViewModelProvider(postImageUseCaseProvider,
            failureMessageMapperProvider, mediaValidatorProvider, mediaValidatorConfigProvider, resourceProvider,
            dateFormatterProvider, urlNormalizerProvider, activityTrackerProvider)));
        creators.put(CreateEventViewModel.class, typed(new CreateEventViewModelFactory(createEventUseCaseProvider,
            postImageUseCaseProvider, failureMessageMapperProvider, mediaValidatorProvider, mediaValidatorConfigProvider,
            resourceProvider, dateFormatterProvider, urlNormalizerProvider, activityTrackerProvider)));
        creators.put(CreatePlaceViewModel.class, typed(new CreatePlaceViewModelFactory(facilityRepositoryProvider,
            createPlaceUseCaseProvider, postImageUseCaseProvider, failureMessageMapperProvider, mediaValidatorProvider,
            mediaValidatorConfigProvider, resourceProvider, dateFormatterProvider, urlNormalizerProvider,
            activityTrackerProvider)));
        // Report content, feedback, saved
        creators.put(ReportContentViewModel.class, typed(app.reportcontent.ReportContentViewModelFactory.INSTANCE));
        creators.put(ReportContentReasonsViewModel.class, typed(new app.reportcontent.reasons.ReportContentViewModelFactory(
            getModerationReasonsUseCaseProvider, failureMessageMapperProvider, reportContentAnalyticsProvider)));
        creators.put(ReportContentMessageViewModel.class, typed(new ReportContentMessageViewModelFactory(
            submitReportRequestUseCaseProvider, resourceProvider, reportContentAnalyticsProvider)));
        // Feedback takes the upload use case and the same media validator and config as the create
        // screens.
        creators.put(FeedbackViewModel.class, typed(new FeedbackViewModelFactory(uploadFeedbackUseCaseProvider,
            failureMessageMapperProvider, resourceProvider, mediaValidatorProvider, mediaValidatorConfigProvider)));
        // A bound method reference evaluates syriTixUseCaseProvider now and throws
        // NullPointerException if it is still null, so initializeActivities must already have run;
        // unlike typed, the compiler checks that a SyriTixUseCase can be returned as a
        // SyriTixUseCase2.
        Provider<SyriTixUseCase2> syriTixUseCase2Provider = syriTixUseCaseProvider::get;
        creators.put(SyriTixViewModel.class, typed(new SyriTixViewModelFactory(syriTixUseCase2Provider, resourceProvider,
            failureMessageMapperProvider)));
        // Settings
        creators.put(SettingsViewModel.class, typed(new SettingsViewModelFactory(getUserInfoUseCaseProvider,
            logOutUseCaseProvider, getUserHomeLocationUseCaseProvider, homeLocationStoreProvider,
            measurementUnitPreferencesProvider, failureMessageMapperProvider, delayerProvider, resourceProvider,
            settingsAnalyticsHolderProvider)));
        creators.put(UnitEventViewModel.class, typed(UnitEventViewModelProvider.INSTANCE));
        // Account settings takes the app.di.resource ResourceRepositoryHolder, the resources and
        // its analytics.
        creators.put(AccountSettingsViewModel.class, typed(new AccountSettingsViewModelFactory(accountHubHelperProvider,
            resourceProvider, accountSettingsAnalyticsProvider)));
        // App information takes the single consent provider along with its analytics.
        creators.put(AppInformationViewModel.class, typed(new AppInformationViewModelFactory(resourceProvider,
            analyticsConsentProvider, appInformationAnalyticsProvider)));
        creators.put(DataProvidersViewModel.class, typed(new DataProvidersViewModelFactory(getDataProvidersUseCaseProvider,
            failureMessageMapperProvider)));

        // Wrapped unmodifiable so that no one holding the map can add or remove view models after
        // construction; the lambda below returns this one map on each get.
        Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelCreators = Collections.unmodifiableMap(creators);
        viewModelCreatorsProvider = () -> viewModelCreators;
        // Single: every base fragment and activity is injected with the same factory over this
        // map.
        viewModelFactoryProvider = single(new ViewModelFactoryProvider(viewModelCreatorsProvider));
    }

    // The members the base classes declare for injection

    private void injectBase(BaseFragment2 fragment) {
        // BaseFragment2 subclasses have the factory and tracker set through setters; the
        // BaseMapFragment variant reuses this method through a cast.
        fragment.setViewModelFactory(viewModelFactoryProvider.get());
        fragment.setFirebaseTracker(analyticsTrackerProvider.get());
    }

    private void injectBase(BaseFragment fragment) {
        // BaseFragment subclasses get the same tracker and factory through BaseMembersInjector,
        // with the tracker passed first.
        BaseMembersInjector.injectBaseFragment(fragment, analyticsTrackerProvider.get(), viewModelFactoryProvider.get());
    }

    private void injectBase(BaseMapFragment<?> fragment) {
        // The cast picks the BaseFragment2 overload; without it Java would choose this
        // BaseMapFragment overload again and recurse until the stack overflows.
        injectBase((BaseFragment2) fragment);
        fragment.userLocationConfiguration = locationConfigurationProvider.get();
        // Each map fragment gets a new LocationSettingsChecker, as the detail fragment does.
        fragment.locationSettingsHelper = new LocationSettingsChecker();
    }

    private void injectBase(BaseViewModelActivity activity) {
        BaseMembersInjector.injectBaseViewModelActivity(activity, viewModelFactoryProvider.get(),
            networkCapabilityCheckerProvider.get(), analyticsTrackerProvider.get());
    }

    /**
     * The create-event and create-place fragments get the base members through the overload their
     * type selects, then each a new MediaPicker set up from the media validator config and a new
     * DatePickerFactory.
     */
    private void injectCreateActivity(CreateActivityFragment<?> fragment) {
        injectBase(fragment);
        fragment.setImagePickerHelper(new MediaPicker(mediaValidatorConfigProvider.get()));
        fragment.setDateTimePickerBuilder(new DatePickerFactory());
    }

    // AppComponent

    @Override
    public void inject(GetoutsideApp getoutsideApp) {
        // The three providers read here are read nowhere else in the component and are all single,
        // so the application holds the only worker factory, media cache initializer and thumbnail
        // use case.
        getoutsideApp.workerFactory = marketingWorkerFactoryProvider.get();
        getoutsideApp.mediaCacheInitializer = mediaCacheInitializerProvider.get();
        getoutsideApp.thumbnailUseCase = getThumbnailUseCaseProvider.get();
    }

    @Override
    public void inject(SplashActivity splashActivity) {
        injectBase(splashActivity);
        // Set after the base members; injectedGateway is the DeepLinkState the home view model
        // also receives.
        splashActivity.injectedGateway = deepLinkStateProvider.get();
    }

    @Override
    public void inject(DefaultActivity defaultActivity) {
        injectBase(defaultActivity);
        // DefaultActivity gets the token repository directly, the same instance the auth
        // interceptor and token service are built on.
        defaultActivity.tokenRepository = tokenRepositoryProvider.get();
    }

    @Override
    public void inject(ReportContentActivity reportContentActivity) {
        // Like most inject methods below, this sets only the members of the base type its overload
        // declares; there is nothing screen-specific to inject.
        injectBase(reportContentActivity);
    }

    @Override
    public void inject(IntroFragment introFragment) {
        injectBase(introFragment);
    }

    @Override
    public void inject(LoginFragment loginFragment) {
        injectBase(loginFragment);
    }

    @Override
    public void inject(NewAccountFragment newAccountFragment) {
        injectBase(newAccountFragment);
    }

    @Override
    public void inject(PasswordReminderFragment passwordReminderFragment) {
        injectBase(passwordReminderFragment);
    }

    @Override
    public void inject(MarketingPreferencesFragment marketingPreferencesFragment) {
        injectBase(marketingPreferencesFragment);
    }

    @Override
    public void inject(PermissionsFragment permissionsFragment) {
        injectBase(permissionsFragment);
    }

    @Override
    public void inject(HomeFragment homeFragment) {
        injectBase(homeFragment);
    }

    @Override
    public void inject(PrivaFenListFragment privaFenListFragment) {
        injectBase(privaFenListFragment);
    }

    @Override
    public void inject(ThingsToDoListFragment thingsToDoListFragment) {
        injectBase(thingsToDoListFragment);
    }

    @Override
    public void inject(MiraTroDetailFragment miraTroDetailFragment) {
        injectBase(miraTroDetailFragment);
    }

    @Override
    public void inject(MapFragment mapFragment) {
        injectBase(mapFragment);
    }

    @Override
    public void inject(FilterSearchFragment filterSearchFragment) {
        injectBase(filterSearchFragment);
        // The filter search fragment gets a new DatePickerFactory on top of its base members, as
        // the create screens do.
        filterSearchFragment.dateTimePickerBuilder = new DatePickerFactory();
    }

    @Override
    public void inject(ActivitiesSearchResultsFragment activitiesSearchResultsFragment) {
        injectBase(activitiesSearchResultsFragment);
    }

    @Override
    public void inject(ActivityFilterBottomSheet activityFilterBottomSheet) {
        injectBase(activityFilterBottomSheet);
    }

    @Override
    public void inject(SelectedActivityFragment selectedActivityFragment) {
        injectBase(selectedActivityFragment);
    }

    @Override
    public void inject(LocationSearchFragment locationSearchFragment) {
        injectBase(locationSearchFragment);
    }

    @Override
    public void inject(LocationSearchResultListFragment locationSearchResultListFragment) {
        injectBase(locationSearchResultListFragment);
    }

    @Override
    public void inject(LocationSearchMapFragment locationSearchMapFragment) {
        injectBase(locationSearchMapFragment);
    }

    @Override
    public void inject(LocationOptionsFragment locationOptionsFragment) {
        injectBase(locationOptionsFragment);
        // The view model and both helpers are built here on each injection: a
        // LocationOptionsViewModel over a new ClipboardHolder, a NavigationHelper over the package
        // manager and a RouteIntentResolver over the application context.
        locationOptionsFragment.viewModel = new LocationOptionsViewModel(resourceProvider.get(), clipboardHolderProvider.get());
        locationOptionsFragment.navHelper = new NavigationHelper(packageManagerProvider.get());
        locationOptionsFragment.routeDetailHandler = new RouteIntentResolver(contextProvider.get());
    }

    @Override
    public void inject(ActivityDetailFragment activityDetailFragment) {
        injectBase(activityDetailFragment);
        // The detail fragment gets its own LocationSettingsChecker and NavigationHelper, made anew
        // on each injection.
        activityDetailFragment.locationSettingsHelper = new LocationSettingsChecker();
        activityDetailFragment.navigator = new NavigationHelper(packageManagerProvider.get());
    }

    @Override
    public void inject(FullScreenCarouselFragment fullScreenCarouselFragment) {
        injectBase(fullScreenCarouselFragment);
    }

    @Override
    public void inject(FullScreenMapFragment fullScreenMapFragment) {
        injectBase(fullScreenMapFragment);
        // One new RouteIntentResolver per injection, built the same way as for the location
        // options fragment.
        fullScreenMapFragment.routeDetailHandler = new RouteIntentResolver(contextProvider.get());
    }

    @Override
    public void inject(ReviewsListFragment reviewsListFragment) {
        injectBase(reviewsListFragment);
    }

    @Override
    public void inject(ReviewDetailFragment reviewDetailFragment) {
        injectBase(reviewDetailFragment);
    }

    @Override
    public void inject(AddReviewFragment addReviewFragment) {
        injectBase(addReviewFragment);
    }

    @Override
    public void inject(ReportContentReasonsFragment reportContentReasonsFragment) {
        injectBase(reportContentReasonsFragment);
    }

    @Override
    public void inject(ReportContentMessageFragment reportContentMessageFragment) {
        injectBase(reportContentMessageFragment);
    }

    @Override
    public void inject(CreateActivityPrivacyBottomSheetFragment createActivityPrivacyBottomSheetFragment) {
        injectBase(createActivityPrivacyBottomSheetFragment);
    }

    @Override
    public void inject(CreateEventFragment createEventFragment) {
        injectCreateActivity(createEventFragment);
    }

    @Override
    public void inject(CreatePlaceFragment createPlaceFragment) {
        injectCreateActivity(createPlaceFragment);
    }

    @Override
    public void inject(FeedbackFragment feedbackFragment) {
        injectBase(feedbackFragment);
        // Feedback gets a MediaPicker like the create screens, but through a field rather than a
        // setter, and no date picker factory.
        feedbackFragment.imagePickerHelper = new MediaPicker(mediaValidatorConfigProvider.get());
    }

    @Override
    public void inject(SyriTixFragment syriTixFragment) {
        injectBase(syriTixFragment);
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
        injectBase(settingsFragment);
        // A new holder from settingsResourcesProvider on every injection.
        settingsFragment.navigator = settingsResourcesProvider.get();
    }

    @Override
    public void inject(AccountSettingsFragment accountSettingsFragment) {
        injectBase(accountSettingsFragment);
    }

    @Override
    public void inject(AppInformationFragment appInformationFragment) {
        injectBase(appInformationFragment);
    }

    @Override
    public void inject(DataProvidersFragment dataProvidersFragment) {
        injectBase(dataProvidersFragment);
    }

    @Override
    public void inject(ChooseHomeLocationFragment chooseHomeLocationFragment) {
        // Only base members here; the fragment's ChooseHomeLocationViewModel entry in the map is
        // the only consumer of the save-home-location use case.
        injectBase(chooseHomeLocationFragment);
    }
}
