/*
 * Holds the state behind the full-screen activity map: injected use cases and helpers, the current
 * activity kind, location and route id, a background job, and two LiveData streams for location
 * and view state. ViewState models what the map shows: nothing yet, nearby facilities, no
 * facilities with a message, a route as coordinate points, or an error. Every data-carrying
 * variant compares by value. Map-data failures pass through handleMapDataFailure, which either
 * forwards them to the base class or turns them into an Error state. The back-press handler in
 * this package cancels the job before leaving the screen.
 */
package app.activitydetail.fullscreenmap;

import androidx.lifecycle.MutableLiveData;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import javax.inject.Inject;

import kotlinx.coroutines.Job;

import app.errors.FailureMessageMapper;
import app.data.ResourceProvider;
import app.facilities.FacilityNearby;
import app.facilities.GetFacilitiesNearbyUseCase;
import app.map2.MapLocationButtonHelper;
import app.map.geometry.MapCoordinates;
import app.route.RoutePathUseCase;
import app.ui.base.BaseMapViewModel;

import uk.co.norralio.getoutside.core.exception.Failure;
import uk.co.norralio.getoutside.core.interactor.facilities.InternalGetFacilitiesFailure;
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;
import uk.co.norralio.getoutside.core.interactor.routes.InternalFetchRouteException;
import uk.co.norralio.getoutside.features.auth.TokenRefreshException;
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;
import timber.log.Timber;

public final class FullScreenMapViewModel extends BaseMapViewModel {
    /**
     * Handle to the current background load. It may be null when nothing has been started, which
     * is why the back handler checks it before cancelling.
     */
    public Job job;
    public ActivityKind activityKind;
    public LocationResponse locationResponse;
    public String routeId;
    public final RoutePathUseCase routesMetadataUseCase;
    public final ResourceProvider resourceRepository;
    public final GetFacilitiesNearbyUseCase getFacilitiesNearbyUseCase;
    public final FailureMessageMapper failureRecognizer;
    public final MutableLiveData<LocationResponse> locationLiveData;
    public final MutableLiveData<ViewState> stateLiveData;

    @Inject
    public FullScreenMapViewModel(RoutePathUseCase routesMetadataUseCase, ResourceProvider resourceRepository,
            GetFacilitiesNearbyUseCase getFacilitiesNearbyUseCase, FailureMessageMapper failureRecognizer,
            MapLocationButtonHelper mapLocationButtonHelper) {
        // The location button helper goes only to the base class; this class keeps no reference to
        // it.
        super(mapLocationButtonHelper);
        this.routesMetadataUseCase = routesMetadataUseCase;
        this.resourceRepository = resourceRepository;
        this.getFacilitiesNearbyUseCase = getFacilitiesNearbyUseCase;
        this.failureRecognizer = failureRecognizer;
        // Both LiveData start with no value, so observers receive nothing until a value is set or
        // posted.
        this.locationLiveData = new MutableLiveData<>();
        this.stateLiveData = new MutableLiveData<>();
    }

    /**
     * The static form takes the view model explicitly, and the instance method below delegates to
     * it.
     */
    public static final void handleMapDataFailure(FullScreenMapViewModel viewModel, Failure failure) {
        // This starts as the failure itself, so a failure of neither internal type is mapped as it
        // is.
        Throwable exception = failure;
        Timber.Tree tree = Timber.asTree();
        tree.i("handleMapData " + failure, new Object[0]);
        failure.printStackTrace();
        // Token refresh failures go unchanged to postFailure, leaving the reaction to the base
        // class.
        if (failure instanceof TokenRefreshException) {
            viewModel.postFailure(failure);
        } else {
            // Internal failures carry the underlying cause
            if (failure instanceof InternalFetchRouteException) {
                exception = ((InternalFetchRouteException) failure).exception;
            } else if (failure instanceof InternalGetFacilitiesFailure) {
                exception = ((InternalGetFacilitiesFailure) failure).exception;
            }
            // A cancellation is only logged as a warning and leaves the state untouched, so no
            // error message is shown for it.
            if (exception instanceof CancellationException) {
                tree.w("got silent cancellation exception");
            } else {
                // Any other cause is mapped to a user-facing string and published as Error.
                // setValue updates synchronously and must run on the main thread.
                String errorMessage = viewModel.failureRecognizer.mapFailureToMessage(exception);
                viewModel.stateLiveData.setValue(new ViewState.Error(errorMessage));
            }
        }
    }

    /** Instance form of {@link #handleMapDataFailure(FullScreenMapViewModel, Failure)}. */
    public final void handleMapDataFailure(Failure failure) {
        handleMapDataFailure(this, failure);
    }

    /**
     * Base type for the map screen's view states. Idle is one shared instance; the other states
     * carry data and compare by value.
     */
    public abstract static class ViewState {

        public static final class Idle extends ViewState {
            /**
             * Idle has no equals override, so comparisons against it rely on this single instance.
             */
            public static final Idle INSTANCE = new Idle();
        }

        public static final class FacilitiesNearby extends ViewState {
            public final LocationResponse location;
            public final List<FacilityNearby> facilities;

            public FacilitiesNearby(LocationResponse location, List<FacilityNearby> facilities) {
                this.location = location;
                this.facilities = facilities;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof FacilitiesNearby)) {
                    return false;
                }
                FacilitiesNearby other = (FacilitiesNearby) o;
                // Objects.equals treats two null fields as equal. The facility lists are compared
                // element by element in order.
                return Objects.equals(location, other.location) && Objects.equals(facilities, other.facilities);
            }

            @Override
            public int hashCode() {
                // The two field hashes are combined as 31 times the location hash plus the
                // facilities hash, which requires both fields to be non-null.
                return location.hashCode() * 31 + facilities.hashCode();
            }

            @Override
            public String toString() {
                return "FacilitiesNearby(location=" + location + ", facilities=" + facilities + ')';
            }
        }

        public static final class NoFacilities extends ViewState {
            public final LocationResponse location;
            public final String errorMessage;

            public NoFacilities(LocationResponse location, String errorMessage) {
                this.location = location;
                this.errorMessage = errorMessage;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof NoFacilities)) {
                    return false;
                }
                NoFacilities other = (NoFacilities) o;
                // Two states match only with the same location and the same message text.
                return Objects.equals(location, other.location) && Objects.equals(errorMessage, other.errorMessage);
            }

            @Override
            public int hashCode() {
                return location.hashCode() * 31 + errorMessage.hashCode();
            }

            @Override
            public String toString() {
                return "NoFacilities(location=" + location + ", errorMessage=" + errorMessage + ')';
            }
        }

        /**
         * A route to draw: its id and its ordered coordinate points.
         */
        public static final class RoutePath extends ViewState {
            public final String routeId;
            public final List<MapCoordinates> points;

            public RoutePath(String routeId, List<MapCoordinates> points) {
                this.routeId = routeId;
                this.points = points;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof RoutePath)) {
                    return false;
                }
                RoutePath other = (RoutePath) o;
                // Point lists compare element by element, so the same points in another order make
                // a different state.
                return Objects.equals(routeId, other.routeId) && Objects.equals(points, other.points);
            }

            @Override
            public int hashCode() {
                // For example, a routeId hash of 5 and a points hash of 7 give 5*31+7 = 162.
                return routeId.hashCode() * 31 + points.hashCode();
            }

            @Override
            public String toString() {
                return "RoutePath(routeId=" + routeId + ", points=" + points + ')';
            }
        }

        /**
         * Error state carrying the message that failureRecognizer produces in
         * handleMapDataFailure.
         */
        public static final class Error extends ViewState {
            public final String errorMessage;

            public Error(String errorMessage) {
                this.errorMessage = errorMessage;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Error)) {
                    return false;
                }
                return Objects.equals(errorMessage, ((Error) o).errorMessage);
            }

            @Override
            public int hashCode() {
                return errorMessage.hashCode();
            }

            @Override
            public String toString() {
                return "Error(errorMessage=" + errorMessage + ')';
            }
        }
    }
}
