/*
 * Holds the state behind an activity search results screen and turns the current filter, user
 * location, distance and facility filters into paged result lists. Callers set activityFilter and
 * userLocation, then call requestActivities, which builds a FilterRequest and sets it on
 * filterRequests. The constructor switch-maps that stream through SearchRequestFunction into
 * filterResults, so each new request replaces the previous result source. applyFilter moves to the
 * fallback filter, resets the facility filters and refreshes the filter groups before requesting
 * again. Item clicks are emitted as events and set loadMorePending, which lets the next
 * requestActivities keep results that are already loaded.
 */
package app.activities.search;

import timber.log.Timber;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

import org.jetbrains.annotations.NotNull;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.data.ResourceProvider;
import app.activities.home.NearbyActivitiesUseCase;
import app.activity.filter.FilterRequest;
import app.errors.FailureMessageMapper;
import app.filter.FallbackFilterMapper;
import app.paging.FilterActivitiesPagedProvider;
import app.ui.base.FailureViewModel;
import app.ui.base.ListUiState;
import app.ui.base.SingleLiveEvent;
import app.home.model.DetailedItem;
import m.a.a.a.a.scrolling.visibility.ViewState;
import m.a.a.a.a.scrolling.visibility.VisibilityStateHolder;
import app.home.activity.cell.ActivityListener;
import search.model.FacilityModel;
import search.model.FilterUiModel;
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;
import uk.co.norralio.getoutside.core.interactor.location.UserLocation;
import uk.co.norralio.getoutside.features.activitiesSearchResults.model.AdditionalFiltersModel;
import uk.co.norralio.getoutside.features.filterSearch.model.ActivityFilter;
import uk.co.norralio.getoutside.features.map.ActivityFilterParams;
import androidx.lifecycle.Transformations;

public final class ActivitiesSearchResultsViewModel extends FailureViewModel implements ActivityListener {

  public final LiveData<ViewState> mapButtonState;
  public final LiveData<Unit> retryEvent;
  /**
   * Set by onItemClick and cleared only when requestActivities skips a request because a non-empty
   * list is already loaded. If the list is empty or missing, the flag stays true and the request
   * still goes out.
   */
  public boolean loadMorePending;
  /**
   * Search radius passed to each FilterRequest. It starts at
   * NearbyActivitiesUseCase.DEFAULT_DISTANCE, and the all-events case overrides it for one request
   * without storing the new value here.
   */
  public int distance;

  @NotNull
  public final ResourceProvider resourceRepository;
  public final LiveData<EdgeCaseModel> emptyState;
  public final LiveData<ActivityFilterParams> activityFilterLiveData;
  public final LiveData<FilterUiModel> selectedFilter;
  public final LiveData<List<FilterUiModel>> facilities;
  public final LiveData<PagedList<DetailedItem>> filterResults;
  @NotNull
  public final FilterActivitiesPagedProvider providePagedFilterResultsUseCase;
  @NotNull
  public final FallbackFilterMapper fallbackFilterUseCase;
  @NotNull
  public final FailureMessageMapper failureRecognizer;
  @NotNull
  public final DateFilterTracker activitiesSearchResultAnalytics;
  @NotNull
  public final FilterOptionsBuilder activitySearchResultFiltersProvider;
  @NotNull
  public final ActivitySearchResultFiltersMapper activitySearchResultFiltersMapper;

  @NotNull
  public final VisibilityStateHolder mapButtonHelper;

  /**
   * Must be assigned before requestActivities or applyFilter runs, otherwise that call throws
   * Kotlin's uninitialized-property exception. A location whose locationResponse is null makes
   * requestActivities log and send nothing.
   */
  public UserLocation userLocation;

  /**
   * Current query filter, which applyFilter and FilterFailureHandler replace with its fallback. It
   * must be set before requestActivities, applyFilter or an empty-results failure, each of which
   * throws otherwise.
   */
  public ActivityFilter activityFilter;

  @NotNull
  public final MutableLiveData<CharSequence> searchTitle;

  public final SingleLiveEvent<DetailedItem> mutableItemClick;

  /**
   * Source of the switchMap built in the constructor: every value set here starts a new paged
   * query and detaches the previous one.
   */
  public final MutableLiveData<FilterRequest> filterRequests;

  public final SingleLiveEvent<EdgeCaseModel> mutableEmptyState;

  public final SingleLiveEvent<ActivityFilterParams> mutableActivityFilter;

  /**
   * Facility entries plus a duration value, seeded in the constructor so that requestActivities
   * normally finds a non-null state.
   */
  public final MutableLiveData<AdditionalFiltersModel> additionalFiltersState;

  public final SingleLiveEvent<FilterUiModel> mutableSelectedFilter;

  public final SingleLiveEvent<Unit> mutableRetryEvent;

  public final MutableLiveData<ListUiState<DetailedItem>> mutableFilterResults;

  public final MutableLiveData<List<FilterUiModel>> mutableFacilities;

  @Inject
  public ActivitiesSearchResultsViewModel(
      @NotNull final ResourceProvider resourceRepository,
      @NotNull final FilterActivitiesPagedProvider providePagedFilterResultsUseCase,
      @NotNull final FallbackFilterMapper fallbackFilterUseCase,
      @NotNull final FailureMessageMapper failureRecognizer,
      @NotNull final DateFilterTracker activitiesSearchResultAnalytics,
      @NotNull final FilterOptionsBuilder activitySearchResultFiltersProvider,
      @NotNull final ActivitySearchResultFiltersMapper activitySearchResultFiltersMapper,
      @NotNull final VisibilityStateHolder mapButtonHelper) {
    super();
    Intrinsics.checkNotNullParameter(resourceRepository, "resourceRepository");
    Intrinsics.checkNotNullParameter(providePagedFilterResultsUseCase,
        "providePagedFilterResultsUseCase");
    Intrinsics.checkNotNullParameter(fallbackFilterUseCase, "fallbackFilterUseCase");
    Intrinsics.checkNotNullParameter(failureRecognizer, "failureRecognizer");
    Intrinsics.checkNotNullParameter(activitiesSearchResultAnalytics,
        "activitiesSearchResultAnalytics");
    Intrinsics.checkNotNullParameter(activitySearchResultFiltersProvider,
        "activitySearchResultFiltersProvider");
    Intrinsics.checkNotNullParameter(activitySearchResultFiltersMapper,
        "activitySearchResultFiltersMapper");
    Intrinsics.checkNotNullParameter(mapButtonHelper, "mapButtonHelper");
    this.resourceRepository = resourceRepository;
    this.providePagedFilterResultsUseCase = providePagedFilterResultsUseCase;
    this.fallbackFilterUseCase = fallbackFilterUseCase;
    this.failureRecognizer = failureRecognizer;
    this.activitiesSearchResultAnalytics = activitiesSearchResultAnalytics;
    this.activitySearchResultFiltersProvider = activitySearchResultFiltersProvider;
    this.activitySearchResultFiltersMapper = activitySearchResultFiltersMapper;
    this.mapButtonHelper = mapButtonHelper;
    this.distance = NearbyActivitiesUseCase.DEFAULT_DISTANCE;
    this.searchTitle = new MutableLiveData<>();
    // Each mutable holder is also stored in a LiveData-typed field, so observers get read-only
    // access while only this class and its handlers post values.
    SingleLiveEvent<EdgeCaseModel> mutableEmptyState = new SingleLiveEvent<>();
    Intrinsics.checkNotNullParameter(mutableEmptyState, "<this>");
    this.mutableEmptyState = mutableEmptyState;
    this.emptyState = mutableEmptyState;
    SingleLiveEvent<ActivityFilterParams> mutableActivityFilter = new SingleLiveEvent<>();
    Intrinsics.checkNotNullParameter(mutableActivityFilter, "<this>");
    this.mutableActivityFilter = mutableActivityFilter;
    this.activityFilterLiveData = mutableActivityFilter;
    this.mutableItemClick = new SingleLiveEvent<>();
    this.mutableFilterResults = new MutableLiveData<>();
    MutableLiveData<AdditionalFiltersModel> initialFiltersState = new MutableLiveData<>();
    // buildFacilities reads resourceRepository, so this call must stay after that field is
    // assigned above.
    final List<FacilityModel> list = this.buildFacilities();
    // The initial state holds every known facility with its flag false and a duration of 0.
    initialFiltersState.setValue(new AdditionalFiltersModel (list, 0));
    this.additionalFiltersState = initialFiltersState;
    MutableLiveData<List<FilterUiModel>> mutableFacilities = new MutableLiveData<>();
    Intrinsics.checkNotNullParameter(mutableFacilities, "<this>");
    this.mutableFacilities = mutableFacilities;
    this.facilities = mutableFacilities;
    SingleLiveEvent<FilterUiModel> mutableSelectedFilter = new SingleLiveEvent<>();
    Intrinsics.checkNotNullParameter(mutableSelectedFilter, "<this>");
    this.mutableSelectedFilter = mutableSelectedFilter;
    this.selectedFilter = mutableSelectedFilter;
    SingleLiveEvent<Unit> mutableRetryEvent = new SingleLiveEvent<>();
    Intrinsics.checkNotNullParameter(mutableRetryEvent, "<this>");
    this.mutableRetryEvent = mutableRetryEvent;
    this.retryEvent = mutableRetryEvent;
    this.mapButtonState = mapButtonHelper.state;
    this.filterRequests = new MutableLiveData<>();
    ActivitiesSearchResultsViewModel viewModel = this;
    SearchRequestFunction searchRequestFunction = new SearchRequestFunction(viewModel);
    // switch-maps every new filter request to its paged results
    final LiveData<PagedList<DetailedItem>> filterResultsMediator = Transformations.switchMap(this.filterRequests, searchRequestFunction);

    // Transformations.switchMap only feeds its result while it is observed, so nothing reaches
    // filterResults until a UI observer attaches.
    final LiveData<PagedList<DetailedItem>> filterResults = filterResultsMediator;
    Intrinsics.checkNotNullExpressionValue(filterResults, "switchMap(filterRequestL\u2026Error(it)\n        }\n    }");
    this.filterResults = filterResults;
  }

  /**
   * Builds one FacilityModel for each FacilityType constant except UNKNOWN, in enum declaration
   * order, using a label looked up from resources, the type code and a false flag. For example, an
   * enum with three constants, one of them UNKNOWN, yields two entries. Each call returns a new
   * list, which applyFilter uses to reset the facility state.
   */
  @NotNull
  public final List<FacilityModel> buildFacilities() {
    FacilityType[] facilityTypes = FacilityType.values();
    ArrayList<FacilityType> knownTypes = new ArrayList<>();
    for (int index = 0; index < facilityTypes.length; index++) {
      FacilityType type = facilityTypes[index];
      if (type != FacilityType.UNKNOWN) {
        knownTypes.add(type);
      }
    }

    ArrayList<FacilityModel> facilityModels = new ArrayList<>(knownTypes.size());
    for (FacilityType type : knownTypes) {
      String label = this.resourceRepository.getString(type.labelRes);
      facilityModels.add(new FacilityModel(label, type.code, false));
    }

    return facilityModels;
  }

  /**
   * Throws if activityFilter or userLocation was never set. It only logs, and sends nothing, when
   * the additional filters or the location response are null. Because it uses setValue, it must
   * run on the main thread.
   */
  public final void requestActivities() {
    ActivityFilter activityFilter = this.activityFilter;
    if (activityFilter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("activityFilter");
      throw null;
    }

    UserLocation userLocation = this.userLocation;
    if (userLocation == null) {
      Intrinsics.throwUninitializedPropertyAccessException("userLocation");
      throw null;
    }

    LocationResponse locationResponse = userLocation.locationResponse;
    int currentDistance = this.distance;
    // after an item click, keep the already loaded results instead of requesting again
    if (this.loadMorePending) {
      PagedList<DetailedItem> currentResults = this.filterResults.getValue();
      // A null list counts as size 0, so the request proceeds and loadMorePending stays true.
      if ((currentResults == null ? 0 : currentResults.size()) > 0) {
        this.loadMorePending = false;
        return;
      }
    }

    AdditionalFiltersModel additionalFilters = this.additionalFiltersState.getValue();
    if (additionalFilters == null) {
      Timber.i("failed to determine additional filters", new Object[0]);
    } else if (locationResponse == null) {
      Timber.i("failed to fetch user location", new Object[0]);
    } else {
      // For AllEvents only the local copy is raised to MAX_DISTANCE, so this.distance keeps its
      // value for later requests.
      if (activityFilter instanceof ActivityFilter.AllEvents) {
        currentDistance = NearbyActivitiesUseCase.MAX_DISTANCE;
        Timber.w("temporary extended distance for all events query to " + currentDistance + " meters", new Object[0]);
      }

      FilterRequest filterRequest = new FilterRequest(locationResponse, activityFilter, additionalFilters, currentDistance, 0, null, 48);

      System.out.println(String.valueOf(filterRequest));

      this.filterRequests.setValue(filterRequest);
    }
  }

  /**
   * Resets the facility filters, swaps activityFilter for its fallback, lets the options builder
   * recompute and publish its groups, then requests again. The order matters: requestActivities
   * reads this.activityFilter, so the fallback must be stored first, and getFilterGroups is read
   * only after onActivityFilterChanged has seen the new filter.
   */
  public final void applyFilter() {
    AdditionalFiltersModel currentFilters = this.additionalFiltersState.getValue();
    // With no filter state the reset is skipped, and the later requestActivities call then logs
    // and sends nothing.
    if (currentFilters != null) {
      MutableLiveData<AdditionalFiltersModel> filtersState = this.additionalFiltersState;
      AdditionalFiltersModel temp = new AdditionalFiltersModel(currentFilters.facilities, 0);
      List<FacilityModel> facilityModels = this.buildFacilities();
      Intrinsics.checkNotNullParameter(facilityModels, "facilities");
      // The facility list is rebuilt from buildFacilities. The duration comes from temp, which was
      // constructed with 0 rather than with the current duration.
      filtersState.setValue(new AdditionalFiltersModel(facilityModels, temp.duration));
    }

    FallbackFilterMapper fallbackFilterUseCase = this.fallbackFilterUseCase;
    ActivityFilter activityFilter = this.activityFilter;
    if (activityFilter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("activityFilter");
      throw null;
    }

    ActivityFilter fallbackFilter = fallbackFilterUseCase.toFallbackFilter(activityFilter).activityFilter;
    this.activityFilter = fallbackFilter;
    FilterOptionsBuilder filtersProvider = this.activitySearchResultFiltersProvider;
    if (fallbackFilter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("activityFilter");
      throw null;
    }

    filtersProvider.onActivityFilterChanged(fallbackFilter);
    this.mutableFacilities.setValue(this.activitySearchResultFiltersProvider.getFilterGroups());
    this.requestActivities();
  }

  /**
   * Emits the clicked item as an event and flags loadMorePending, so the next requestActivities
   * keeps the loaded list. The position argument is not used.
   */
  @Override
  public void onItemClick(@NotNull DetailedItem item, int position) {
    Intrinsics.checkNotNullParameter(item, "item");
    mutableItemClick.setValue(item);
    this.loadMorePending = true;
  }
}
