/*
 * Shows activity results as markers on a map and as a horizontal card list, and keeps the two in
 * step through the activity-scoped MapViewModel. onActivityCreated takes the navigation arguments
 * into the view model, then builds the list, back handling and the close and search buttons.
 * setMapManager wires camera and marker callbacks and observes the view model's live data:
 * location moves the camera, listState renders loading, content or error, selection events scroll
 * the list and restyle markers, and searchButtonState drives the search-here button. Callbacks
 * that read searchResultsAdapter need onActivityCreated to have set it first. The markers list
 * mirrors what this fragment has added to the map.
 */
package uk.co.norralio.getoutside.features.map;

import timber.log.Timber;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.TransformationMethod;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.mikelau.views.shimmer.ShimmerRecyclerViewX;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.math.MathKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.extensions.ExtensionsKt;
import app.getoutside.mobile.main.core.filters.TitledFilter;
import app.ui.main.ViewModelRegistry;
import app.location.permission.PermissionEnsurer;
import app.location.permission.DelegatingPermissionEnsurer;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseMapFragment;
import app.ui.base.BaseMapViewModel;
import app.ui.base.SingleLiveEvent;
import app.dialog.UiExtensionsKt;
import app.map.marker2.BoringMarker;
import app.map.marker2.SelectedMarker;
import app.home.adapter2.HomeAdapterListener;
import app.home.adapter2.HomeSnapHelper;
import app.home.model.DetailedItem;
import app.home.adapter.activities.ActivitiesAdapter;
import app.map.BackPressedCallback;
import app.map.CloseClickListener;
import app.map.MapFragmentArgs;
import app.map.MapTouchListener;
import app.map.MapViewModel;
import app.map.MapViewState;
import app.map.MissingArgumentsException;
import app.map.NavigateToActivityDetailDirections;
import app.map.NoOpRunnable;
import app.map.ViewModelClickListener;
import app.map.ScrollToItemRunnable;
import app.map.SearchAreaClickListener;
import app.map.SelectItemUpdater;
import app.map.SelectedItemModel;
import app.map.SettleDownScrollListener;
import app.map.SettleHandler;
import m.a.a.a.a.scrolling.progress.DoubleValueHolder;
import m.a.a.a.a.scrolling.progress.VisibilityState;

import maps.engine.core.CameraController;
import pl.solnobex.maps.MapManager;
import maps.engine.core.MarkerController;
import app.map.gesture.MapGestureListener;
import app.map.marker.Marker;
import app.map.geometry.Camera;
import app.map.geometry.Bounds2;
import app.map.geometry.MapCoordinates;
import app.map.geometry.MapInsets;
import app.map.geometry.MarkerHandle;
import com.app.map.geometry.layer.LayerType;

import pl.solnobex.maps.MapContainer;

import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;
import uk.co.norralio.getoutside.core.interactor.location.UserLocation;
import uk.co.norralio.getoutside.core.interactor.places.MiraTroWithLocation;
import uk.co.norralio.getoutside.features.activitiesSearchResults.model.AdditionalFiltersModel;
import uk.co.norralio.getoutside.features.filterSearch.model.ActivityFilter;
import uk.co.norralio.getoutside.features.home.adapter.model.HomeSection;
import uk.os.getoutside.R;
import androidx.core.content.ContextCompat;
import com.github.razir.progressbutton.ButtonTextAnimatorExtensionsKt;
import com.github.razir.progressbutton.DrawableButtonExtensionsKt;
import com.github.razir.progressbutton.ProgressParams;
import com.github.razir.progressbutton.TextChangeAnimatorParams;

/**
 * The layout holds map_recyclerview for the cards, mapLayer for the map, and the search, close,
 * location and no-results views that each handler finds again through getView().
 */
public final class MapFragment extends BaseMapFragment {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Created in onActivityCreated; the marker-click, content and scroll-position callbacks throw
     * UninitializedPropertyAccessException if they run before that.
     */
    public ActivitiesAdapter searchResultsAdapter;
    /**
     * Null until listenToScroll first emits true; removeScrollListener detaches it but leaves the
     * field set, so a later true replaces it.
     */
    @Nullable
    public RecyclerView.OnScrollListener settleDownScrollListener;
    /**
     * A BackPressedCallback for this fragment, registered against the view lifecycle in
     * onActivityCreated.
     */
    public OnBackPressedCallback onBackPressedCallback;

    /**
     * Parses MapFragmentArgs from the fragment's arguments on first read; a fragment created
     * without an arguments bundle fails with IllegalStateException naming the fragment.
     */
    @NotNull
    public final NavArgsLazy<MapFragmentArgs> argsLazy = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(MapFragmentArgs.class),
            new Function0<Bundle>() {
                @Override
                public Bundle invoke() {
                    Bundle arguments = MapFragment.this.getArguments();
                    if (arguments == null) {
                        throw new IllegalStateException("Fragment " + MapFragment.this + " has null arguments");
                    }
                    return arguments;
                }
            });
    /**
     * Starts as a no-op and is replaced by a SelectItemUpdater each time the selected-item
     * observer fires, so the field always holds the most recently posted selection task.
     */
    @NotNull
    public Runnable scrollRunnable = NoOpRunnable.noOp;

    /**
     * Two thirds of the screen width, rounded: a 1080 px screen gives 1080 / 1.5 = 720. Lazy,
     * because requireActivity() only works once the fragment is attached.
     */
    @NotNull
    public final Lazy<Integer> leftWidthPx = LazyKt.lazy(new Function0<Integer>() {
        @Override
        public Integer invoke() {
            WindowManager windowManager = MapFragment.this.requireActivity().getWindowManager();
            Intrinsics.checkNotNullExpressionValue(windowManager, "requireActivity().windowManager");
            return MathKt.roundToInt(ExtensionsKt.screenWidth(windowManager) / 1.5F);
        }
    });
    /**
     * One third of the screen width, rounded: 1080 px gives 360. Used as the list's right padding
     * in onActivityCreated.
     */
    @NotNull
    public final Lazy<Integer> rightWidthPx = LazyKt.lazy(new Function0<Integer>() {
        @Override
        public Integer invoke() {
            WindowManager windowManager = MapFragment.this.requireActivity().getWindowManager();
            Intrinsics.checkNotNullExpressionValue(windowManager, "requireActivity().windowManager");
            return MathKt.roundToInt(ExtensionsKt.screenWidth(windowManager) / 3.0F);
        }
    });
    /**
     * Padding applied to every camera move, read through getMapPadding().
     */
    @NotNull
    public final Lazy<MapInsets> mapPadding;
    /**
     * Markers in the order this fragment added them for content states. selectMarker searches it
     * by coordinates, and the markersLive observer clears it.
     */
    @NotNull
    public final List<Marker> markers;

    /**
     * mapPadding is made lazy here because getResources() needs an attached context, which a fresh
     * constructor call does not have.
     */
    public MapFragment() {
        this.mapPadding = LazyKt.lazy(new Function0<MapInsets>() {
            @Override
            public MapInsets invoke() {
                return new MapInsets(MathKt.roundToInt(MapFragment.this.getResources()
                        .getDimension(R.dimen.map_default_padding)), null, 2);
            }
        });
        this.markers = new ArrayList<>();
    }

    /**
     * Inflated by the base fragment; every findViewById id used below must exist in this layout.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_map;
    }

    /**
     * Injection runs after super.onCreate so dependencies are in place before onActivityCreated
     * and setMapManager use them.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
    }

    /**
     * Builds the analytics screen name from the same arguments onActivityCreated uses. A filter
     * title wins; otherwise a MiraTroWithLocation argument gives the things_to_do title; with
     * neither, MissingArgumentsException is thrown.
     */
    @Override
    @NotNull
    public String getScreenName() {
        ActivityFilterParams filterParams = getArgs().getActivityFilterParams();
        TitledFilter filter;
        if (filterParams == null) {
            filter = null;
        } else {
            filter = filterParams.filter;
        }
        MiraTroWithLocation miraTroLocation = getArgs().getMiraTroWithLocation();
        int titleRes;
        // Example: a filter with a title resource gives that title, formatted into
        // screen_name_map_placeholder; with no filter but a MiraTroWithLocation, the things_to_do
        // string is used instead.
        if (filter != null) {
            titleRes = filter.getTitleRes();
        } else {
            if (miraTroLocation == null) {
                throw new MissingArgumentsException();
            }
            titleRes = R.string.things_to_do;
        }
        String filterName = getString(titleRes);
        Intrinsics.checkNotNullExpressionValue(filterName, "when {\n            filte\u2026entsException()\n        }");
        String screenName = getString(R.string.screen_name_map_placeholder, filterName);
        Intrinsics.checkNotNullExpressionValue(screenName, "getString(R.string.scree\u2026_placeholder, filterName)");
        return screenName;
    }

    /**
     * Seeds the view model from the arguments, then sets up the card list, back handling, close
     * button and search-button text animation. It must run before setMapManager's callbacks fire,
     * since they read searchResultsAdapter.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String createdMessage = Intrinsics.stringPlus("onActivityCreated ", savedInstanceState);
        Object[] logArgs = new Object[0];
        Timber.d(createdMessage, logArgs);
        Timber.d(Intrinsics.stringPlus("setup all ", savedInstanceState));
        MiraTroWithLocation miraTroLocation = getArgs().getMiraTroWithLocation();
        ActivityFilterParams filterParams = getArgs().getActivityFilterParams();
        // A MiraTroWithLocation argument takes precedence over ActivityFilterParams. When
        // neither is present, MissingArgumentsException is thrown.
        if (miraTroLocation != null) {
            MapViewModel viewModel = (MapViewModel) getViewModel();
            PermissionEnsurer permissionEnsurer = getPermissionEnsurer();
            Intrinsics.checkNotNullParameter(miraTroLocation, "miraTroWithLocation");
            Intrinsics.checkNotNullParameter(permissionEnsurer, "permissionEnsurer");
            // The permission ensurer is replaced on every call, even when the view model keeps its
            // earlier parameters, so its checks go through this fragment's map dependencies.
            viewModel.permissionEnsurer = permissionEnsurer;
            // The view model already holds its parameters, so it keeps its state
            if (viewModel.additionalFilters != null || viewModel.todo != null) {
                viewModel.filterMode = false;
            } else {
                viewModel.todo = miraTroLocation;
                viewModel.location = miraTroLocation.location;
                viewModel.additionalFilters = new AdditionalFiltersModel(EmptyList.INSTANCE, 0);
                viewModel.locationUpdates.setValue(miraTroLocation.location);
            }
        } else {
            if (filterParams == null) {
                throw new MissingArgumentsException();
            }
            MapViewModel viewModel = (MapViewModel) getViewModel();
            PermissionEnsurer permissionEnsurer = getPermissionEnsurer();
            Intrinsics.checkNotNullParameter(filterParams, "activityFilterParams");
            Intrinsics.checkNotNullParameter(permissionEnsurer, "permissionEnsurer");
            viewModel.permissionEnsurer = permissionEnsurer;
            if (viewModel.additionalFilters != null || viewModel.todo != null) {
                viewModel.filterMode = false;
            } else {
                ActivityFilter filter = filterParams.filter;
                UserLocation place = filterParams.userLocation;
                AdditionalFiltersModel additionalFilters = filterParams.additionalFilters;
                viewModel.filter = filter;
                // The user location's response may be null; only a non-null location is pushed to
                // locationUpdates below, so no initial camera move happens without one.
                viewModel.location = place.locationResponse;
                viewModel.additionalFilters = additionalFilters;
                Timber.d("passFilteringParameters " + filter + ", " + viewModel.location + ", " + additionalFilters);
                LocationResponse location = viewModel.location;
                if (location != null) {
                    viewModel.locationUpdates.setValue(location);
                }
            }
        }

        // The card list: a linear layout manager, the results adapter with the view model as its
        // listener, and padding that leaves a third of the screen free at the right end.
        View root = getView();
        ShimmerRecyclerViewX recyclerView = (ShimmerRecyclerViewX) (root == null ? null
                : root.findViewById(R.id.map_recyclerview));
        Intrinsics.checkNotNullExpressionValue(recyclerView, "");
        recyclerView.setLayoutManager(UiExtensionsKt.createLinearLayoutManager(recyclerView));
        searchResultsAdapter = new ActivitiesAdapter(HomeSection.ALL_ACTIVITIES_NEARBY,
                (HomeAdapterListener) getViewModel(),
                null, 4);
        recyclerView.setAdapter(searchResultsAdapter);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Left padding is padding_standard in px; right padding is rightWidthPx, for example 360
        // px on a 1080 px screen.
        recyclerView.setPadding(ExtensionsKt.dimenToPx(requireContext, R.dimen.padding_standard), 0,
                ((Number) rightWidthPx.getValue()).intValue(), 0);
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // A RecyclerView accepts one fling listener, and a snap helper installs one when attached,
        // so a list that already has a fling listener is left as it is.
        if (recyclerView.getOnFlingListener() == null) {
            new HomeSnapHelper().attachToRecyclerView(recyclerView);
        }
        // Bound to the view lifecycle owner, so the dispatcher drops the callback when this view
        // is destroyed and a recreated view registers a new one.
        onBackPressedCallback = new BackPressedCallback(this);
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        OnBackPressedCallback backPressedCallback = onBackPressedCallback;
        if (backPressedCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onBackPressedCallback");
            throw null;
        }
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback);
        // The close circle and the search-here text animator are set up here; the search-here
        // click handler is set in setMapManager, where the map manager is available.
        View closeRoot = getView();
        ((AppCompatImageView) (closeRoot == null ? null : closeRoot.findViewById(R.id.map_close_circle)))
                .setOnClickListener(new CloseClickListener(this));
        View buttonRoot = getView();
        View searchHereView = null;
        if (buttonRoot != null) {
            searchHereView = buttonRoot.findViewById(R.id.mapSearchHereButton);
        }
        Intrinsics.checkNotNullExpressionValue(searchHereView, "mapSearchHereButton");
        TextView searchHereButton = (TextView) searchHereView;
        // Animate text changes of the search button
        ButtonTextAnimatorExtensionsKt.attachTextChangeAnimator(searchHereButton, new TextChangeAnimatorParams());
    }

    /**
     * Gives the base map fragment its container; null when the view does not exist yet.
     */
    @Override
    @Nullable
    public MapContainer createMapContainer() {
        View root = getView();
        return (MapContainer) (root == null ? null : root.findViewById(R.id.mapLayer));
    }

    /**
     * Runs once a MapManager is available. It creates the marker layers, installs camera and
     * marker-click callbacks, registers every view-model observer, and ends by calling
     * refreshActivities, so the first results reach observers that are already in place.
     */
    @Override
    public void setMapManager(@NotNull final MapManager mapManager) {
        Intrinsics.checkNotNullParameter(mapManager, "mapManager");
        super.setMapManager(mapManager);
        LayerType symbol = LayerType.SYMBOL;
        // Normal and selected markers get separate symbol layers, created with the values 1 and
        // 10.
        mapManager.setMarkerLayer(mapManager.createLayer(1L, symbol));
        mapManager.setSelectedMarkerLayer(mapManager.createLayer(10L, symbol));

        mapManager.setCameraListener(new MapGestureListener() {
            // Stores why the camera moved; onCameraIdle reads the stored reason, and nothing shown
            // here resets it.
            @Override
            public void onCameraChange(@NotNull Camera camera, @NotNull MapGestureListener.GestureKind reason) {
                Intrinsics.checkNotNullParameter(camera, "camera");
                Intrinsics.checkNotNullParameter(reason, "reason");
                MapViewModel viewModel = (MapViewModel) MapFragment.this.getViewModel();
                Intrinsics.checkNotNullParameter(reason, "reason");
                viewModel.cameraMoveReason = reason;
            }

            // Decides whether the search-here button shows once the camera stops. A reason must
            // have been recorded, either config.flag is set or the move came from a user gesture,
            // and the zoom must be at least config.value. Example: with value 10.0, a gesture
            // ending at zoom 12 shows the button, and one ending at zoom 8 hides it.
            @Override
            public void onCameraIdle(@NotNull Camera camera) {
                Intrinsics.checkNotNullParameter(camera, "camera");
                MapViewModel viewModel = (MapViewModel) MapFragment.this.getViewModel();
                Double zoom = camera.zoom;
                MapGestureListener.GestureKind reason = viewModel.cameraMoveReason;
                boolean showSearchButton = false;
                if (reason != null) {
                    DoubleValueHolder config = viewModel.searchButtonConfig;
                    Objects.requireNonNull(config);
                    Intrinsics.checkNotNullParameter(reason, "cameraMoveReason");
                    if ((config.flag
                            || Intrinsics.areEqual(reason, MapGestureListener.GestureKind.StartGesture.INSTANCE))
                            && zoom != null && zoom >= config.value) {
                        showSearchButton = true;
                    }
                }
                // A Visible state is posted on every idle, so the button is also hidden by a false
                // result, for instance when no move reason exists yet.
                viewModel.searchButtonUpdates.setValue(new VisibilityState.Visible(showSearchButton));
            }

            @Override
            public void onCameraMove(@NotNull Camera camera) {
            }
        });

        // Maps a tapped marker back to a card by coordinates. Tapping the marker that is already
        // selected opens its details; tapping another selects it. When no card matches, nothing
        // happens.
        mapManager.setOnMarkerClickListener(new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object o) {
                Marker marker = (Marker) o;
                Intrinsics.checkNotNullParameter(marker, "marker");
                ActivitiesAdapter adapter = MapFragment.this.searchResultsAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchResultsAdapter");
                    throw null;
                }
                MapCoordinates coordinates = marker.coordinates;
                DetailedItem clickedItem = null;
                // The first item with equal coordinates wins, so of two activities at the same
                // spot only the earlier one is reachable by tap.
                for (DetailedItem item : adapter.items) {
                    if (Intrinsics.areEqual(ExtensionsKt.toCoordinates(item.location), coordinates)) {
                        clickedItem = item;
                        break;
                    }
                }
                if (clickedItem != null) {
                    ActivitiesAdapter currentAdapter = MapFragment.this.searchResultsAdapter;
                    if (currentAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("searchResultsAdapter");
                        throw null;
                    }
                    int index = currentAdapter.items.indexOf(clickedItem);
                    MapViewModel viewModel = (MapViewModel) MapFragment.this.getViewModel();
                    Intrinsics.checkNotNullParameter(clickedItem, "clickedItem");
                    SingleLiveEvent event;
                    if (viewModel.selectedIndex == index) {
                        event = viewModel.openDetailsEvent;
                        event.setValue(clickedItem);
                    } else {
                        // scrollByUser is set false so the list scroll that follows is treated as
                        // programmatic. The selection is published to selectedItem and
                        // markerSelection only when selectItem returns a non-null result;
                        // otherwise selectedIndex stays unchanged.
                        viewModel.scrollByUser.setValue(Boolean.FALSE);
                        Object selection = viewModel.selectItem(index, false);
                        if (selection != null) {
                            ((SingleLiveEvent) viewModel.selectedItem).setValue(selection);
                            viewModel.selectedIndex = index;
                            event = viewModel.markerSelection;
                            event.setValue(selection);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        });

        // Each location update frames a circle of radius 200.0 around it, inset by the default map
        // padding.
        observeLiveData(((MapViewModel) getViewModel()).locationUpdates, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object o) {
                LocationResponse location = (LocationResponse) o;
                CameraController cameraController = mapManager;
                Intrinsics.checkNotNullExpressionValue(location, "location");
                Bounds2 area = ExtensionsKt.circleArea(ExtensionsKt.toCoordinates(location), 200.0);
                cameraController.moveCamera(area, MapFragment.this.getMapPadding());
                return Unit.INSTANCE;
            }
        });

        // Navigates to the activity detail screen with the item id as a string and the item type's
        // label.
        observeLiveData(((MapViewModel) getViewModel()).openDetailsEvent, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object o) {
                DetailedItem item = (DetailedItem) o;
                BaseFragment2 fragment = MapFragment.this;
                Intrinsics.checkNotNullExpressionValue(item, "it");
                Objects.requireNonNull(fragment);
                String id = String.valueOf(item.id);
                String filterParameterName = item.type.label;
                NavigateToActivityDetailDirections direction = new NavigateToActivityDetailDirections(id,
                        filterParameterName, null);
                Intrinsics.checkNotNullExpressionValue(direction, "navigateToActivityDetail\u2026erParameterName\n        )");
                fragment.navigateSafely(direction);
                return Unit.INSTANCE;
            }
        });

        // Renders the list state. Loading shows the shimmer placeholder, Content fills the list
        // and map, and Error swaps the list for the no-results panel.
        observeLiveData(((MapViewModel) getViewModel()).listState, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object o) {
                MapViewState state = (MapViewState) o;
                MapFragment fragment = MapFragment.this;
                Intrinsics.checkNotNullExpressionValue(state, "it");
                Objects.requireNonNull(fragment);
                // The list stays visible with shimmer rows while the no-results panel is hidden.
                if (state instanceof MapViewState.Loading) {
                    Timber.i("renderLoading", new Object[0]);
                    View noResultsRoot = fragment.getView();
                    ((ConstraintLayout) (noResultsRoot == null ? null : noResultsRoot.findViewById(R.id.map_no_results)))
                            .setVisibility(View.GONE);
                    View listRoot = fragment.getView();
                    ((ShimmerRecyclerViewX) (listRoot == null ? null
                            : listRoot.findViewById(R.id.map_recyclerview))).setVisibility(View.VISIBLE);
                    View shimmerRoot = fragment.getView();
                    ((ShimmerRecyclerViewX) (shimmerRoot == null ? null
                            : shimmerRoot.findViewById(R.id.map_recyclerview))).showShimmerAdapter();
                } else if (state instanceof MapViewState.Content) {
                    // Content: hide the shimmer, load items into the adapter, add one marker per
                    // item, restyle the selected one, fit the camera to the results, then scroll
                    // the list to the selection.
                    MapViewState.Content content = (MapViewState.Content) state;
                    List<DetailedItem> items = content.items;
                    int selectedIndex = content.selectedIndex;
                    String message = Intrinsics.stringPlus("renderContent ", items.size());
                    Timber.w(message, new Object[0]);
                    View noResultsRoot = fragment.getView();
                    ((ConstraintLayout) (noResultsRoot == null ? null : noResultsRoot.findViewById(R.id.map_no_results)))
                            .setVisibility(View.GONE);
                    View listRoot = fragment.getView();
                    ShimmerRecyclerViewX recyclerView = (ShimmerRecyclerViewX) (listRoot == null ? null
                            : listRoot.findViewById(R.id.map_recyclerview));
                    recyclerView.setVisibility(View.VISIBLE);
                    recyclerView.hideShimmerAdapter();
                    ActivitiesAdapter adapter = fragment.searchResultsAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("searchResultsAdapter");
                        throw null;
                    }
                    adapter.setItems(items);
                    // The touch listener is installed on every content render, each time replacing
                    // the one before.
                    recyclerView.setOnTouchListener(new MapTouchListener(fragment));
                    // Markers are appended, not replaced; the fragment's list and the map are
                    // cleared only when markersLive emits. Marker handles are stored in the view
                    // model without duplicates.
                    for (DetailedItem item : items) {
                        BoringMarker style = BoringMarker.INSTANCE;
                        Marker marker = new Marker(item.id, ExtensionsKt.coordinatesOf(item), style);
                        fragment.markers.add(marker);
                        MarkerHandle markerHandle = mapManager.addMarker(marker);
                        MapViewModel viewModel = (MapViewModel) fragment.getViewModel();
                        Intrinsics.checkNotNullParameter(markerHandle, "markerHandle");
                        if (!viewModel.markerHandles.contains(markerHandle)) {
                            viewModel.markerHandles.add(markerHandle);
                        }
                    }
                    // getOrNull lets an out-of-range selectedIndex, such as -1 or one past the
                    // end, simply select no marker.
                    DetailedItem selectedItem = CollectionsKt.getOrNull(items, selectedIndex);
                    if (selectedItem != null) {
                        fragment.selectMarker(mapManager, selectedItem);
                    }
                    // An empty result leaves the camera where it is. One result is framed as a
                    // circle of radius 200.0; several are framed by their bounding box.
                    if (!items.isEmpty()) {
                        Bounds2 area;
                        if (items.size() == 1) {
                            area = ExtensionsKt.circleArea(ExtensionsKt.coordinatesOf(CollectionsKt.first(items)), 200.0);
                        } else {
                            ArrayList<MapCoordinates> coordinates = new ArrayList<>(
                                    CollectionsKt.collectionSizeOrDefault(items, 10));
                            for (DetailedItem item : items) {
                                coordinates.add(new MapCoordinates(item.location.getLatitude(),
                                        item.location.getLongitude()));
                            }
                            if (coordinates.isEmpty()) {
                                throw new IllegalArgumentException("LocationArea can't be empty");
                            }
                            // Bounding box of all result coordinates
                            double north = -90.0;
                            // North and south start at the opposite poles, and east and west at
                            // the opposite extremes, so the first coordinate replaces all four
                            // values.
                            double south = 90.0;
                            double east = -Double.MAX_VALUE;
                            double west = Double.MAX_VALUE;
                            // Example: points at (51.5, -0.1) and (51.4, -0.2) give north 51.5,
                            // south 51.4, east -0.1 and west -0.2.
                            for (MapCoordinates coordinate : coordinates) {
                                north = Math.max(north, coordinate.latitude);
                                south = Math.min(south, coordinate.latitude);
                                east = Math.max(east, coordinate.longitude);
                                west = Math.min(west, coordinate.longitude);
                            }
                            area = new Bounds2(north, south, east, west);
                        }
                        mapManager.moveCamera(area, fragment.getMapPadding());
                    }
                    // Posted to the list's message queue so the scroll runs after the current
                    // work, including the layout the new items trigger, rather than against the
                    // old item count.
                    View postRoot = fragment.getView();
                    ((ShimmerRecyclerViewX) (postRoot == null ? null
                            : postRoot.findViewById(R.id.map_recyclerview)))
                            .post(new ScrollToItemRunnable(fragment, selectedIndex));
                } else if (state instanceof MapViewState.Error) {
                    // Error: the list becomes INVISIBLE, keeping its space in the layout, and the
                    // no-results panel shows the message.
                    MapViewState.Error error = (MapViewState.Error) state;
                    String message = error.message;
                    int buttonTextRes = error.buttonTextRes;
                    boolean showButton = error.showButton;
                    String logMessage = "renderError " + message + " " + buttonTextRes;
                    Timber.i(logMessage, new Object[0]);
                    View listRoot = fragment.getView();
                    ((ShimmerRecyclerViewX) (listRoot == null ? null
                            : listRoot.findViewById(R.id.map_recyclerview))).setVisibility(View.INVISIBLE);
                    View noResultsRoot = fragment.getView();
                    ((ConstraintLayout) (noResultsRoot == null ? null : noResultsRoot.findViewById(R.id.map_no_results)))
                            .setVisibility(View.VISIBLE);
                    View textRoot = fragment.getView();
                    ((TextView) (textRoot == null ? null : textRoot.findViewById(R.id.noResultsFoundText)))
                            .setText(message);
                    View buttonRoot = fragment.getView();
                    View noResultsButton;
                    if (buttonRoot == null) {
                        noResultsButton = null;
                    } else {
                        noResultsButton = buttonRoot.findViewById(R.id.noResultsFoundButton);
                    }
                    Intrinsics.checkNotNullExpressionValue(noResultsButton, "noResultsFoundButton");
                    ExtensionsKt.setVisibleOrGone(noResultsButton, showButton);
                    // The button's text and click handler are set only when showButton is true;
                    // when it is hidden, the last text and listener stay attached.
                    if (showButton) {
                        View textButtonRoot = fragment.getView();
                        ((MaterialButton) (textButtonRoot == null ? null
                                : textButtonRoot.findViewById(R.id.noResultsFoundButton))).setText(buttonTextRes);
                        View clickButtonRoot = fragment.getView();
                        ((MaterialButton) (clickButtonRoot == null ? null
                                : clickButtonRoot.findViewById(R.id.noResultsFoundButton)))
                                .setOnClickListener(new ViewModelClickListener(fragment));
                    }
                }
                return Unit.INSTANCE;
            }
        });

        // distinctUntilChanged drops a repeated equal selection. Each new one replaces
        // scrollRunnable and is posted to the list, so the list update and the map restyle run
        // after pending layout.
        observeLiveData(ExtensionsKt.distinctUntilChanged(((MapViewModel) getViewModel()).selectedItem),
                new Function1<Object, Unit>() {
                    @Override
                    public Unit invoke(Object o) {
                        SelectedItemModel selection = (SelectedItemModel) o;
                        MapFragment fragment = MapFragment.this;
                        Intrinsics.checkNotNullExpressionValue(selection, "it");
                        fragment.scrollRunnable = new SelectItemUpdater(fragment, selection, mapManager);
                        View root = fragment.getView();
                        ((ShimmerRecyclerViewX) (root == null ? null
                                : root.findViewById(R.id.map_recyclerview))).post(fragment.scrollRunnable);
                        return Unit.INSTANCE;
                    }
                });

        // Highlights the card at the given position and jumps the list straight there, without
        // animation.
        observeLiveData(((MapViewModel) getViewModel()).scrollPosition, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object o) {
                SelectedItemModel selectedItem = (SelectedItemModel) o;
                ActivitiesAdapter adapter = MapFragment.this.searchResultsAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchResultsAdapter");
                    throw null;
                }
                adapter.setSelectedItem(selectedItem.position);
                View root = MapFragment.this.getView();
                ((ShimmerRecyclerViewX) (root == null ? null
                        : root.findViewById(R.id.map_recyclerview))).scrollToPosition(selectedItem.position);
                return Unit.INSTANCE;
            }
        });

        // true swaps in a new SettleDownScrollListener, removing any earlier one first so no more
        // than one is attached; false only removes it.
        observeLiveData(((MapViewModel) getViewModel()).listenToScroll, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object o) {
                Boolean listen = (Boolean) o;
                Intrinsics.checkNotNullExpressionValue(listen, "listen");
                MapFragment fragment = MapFragment.this;
                if (listen) {
                    fragment.removeScrollListener();
                    fragment.settleDownScrollListener = new SettleDownScrollListener(new SettleHandler(fragment));
                    View root = fragment.getView();
                    RecyclerView recyclerView = (ShimmerRecyclerViewX) (root == null ? null
                            : root.findViewById(R.id.map_recyclerview));
                    RecyclerView.OnScrollListener listener = fragment.settleDownScrollListener;
                    Intrinsics.checkNotNull(listener);
                    recyclerView.addOnScrollListener(listener);
                } else {
                    fragment.removeScrollListener();
                }
                return Unit.INSTANCE;
            }
        });

        // The search-here button gets the map manager so its handler can read the current map when
        // tapped.
        View searchRoot = getView();
        ((MaterialButton) (searchRoot == null ? null : searchRoot.findViewById(R.id.mapSearchHereButton)))
                .setOnClickListener(new SearchAreaClickListener(this, mapManager));

        // Drives the search-here button. Visible toggles it and enables it; Shown locks the list
        // layout, shows the loading cover and a progress spinner, and disables the button; Hidden
        // removes the cover and spinner and re-enables it. Repeated equal states are dropped.
        observeLiveData(ExtensionsKt.distinctUntilChanged(((MapViewModel) getViewModel()).searchButtonState),
                new Function1<Object, Unit>() {
                    @Override
                    public Unit invoke(Object o) {
                        VisibilityState visibilityState = (VisibilityState) o;
                        if (visibilityState instanceof VisibilityState.Visible) {
                            View root = MapFragment.this.getView();
                            View searchButton;
                            if (root == null) {
                                searchButton = null;
                            } else {
                                searchButton = root.findViewById(R.id.mapSearchHereButton);
                            }
                            Intrinsics.checkNotNullExpressionValue(searchButton, "mapSearchHereButton");
                            ExtensionsKt.setVisibleOrGone(searchButton, ((VisibilityState.Visible) visibilityState).isVisible);
                            // The button is re-enabled on every Visible state, undoing the disable
                            // that Shown applies.
                            View enableRoot = MapFragment.this.getView();
                            View enableButton;
                            if (enableRoot != null) {
                                enableButton = enableRoot.findViewById(R.id.mapSearchHereButton);
                            } else {
                                enableButton = null;
                            }
                            ((MaterialButton) enableButton).setEnabled(true);
                        } else if (Intrinsics.areEqual(visibilityState, VisibilityState.Shown.instance)) {
                            // suppressLayout(true) stops the list from relayouting while a search
                            // is running under the loading cover.
                            View listRoot = MapFragment.this.getView();
                            ((ShimmerRecyclerViewX) (listRoot == null ? null
                                    : listRoot.findViewById(R.id.map_recyclerview))).suppressLayout(true);
                            View coverRoot = MapFragment.this.getView();
                            View loadingCover;
                            if (coverRoot == null) {
                                loadingCover = null;
                            } else {
                                loadingCover = coverRoot.findViewById(R.id.mapListLoadingCover);
                            }
                            Intrinsics.checkNotNullExpressionValue(loadingCover, "mapListLoadingCover");
                            ExtensionsKt.show(loadingCover);
                            View buttonRoot = MapFragment.this.getView();
                            View searchButtonView;
                            if (buttonRoot == null) {
                                searchButtonView = null;
                            } else {
                                searchButtonView = buttonRoot.findViewById(R.id.mapSearchHereButton);
                            }
                            Intrinsics.checkNotNullExpressionValue(searchButtonView, "mapSearchHereButton");
                            TextView searchButton = (TextView) searchButtonView;
                            // The spinner uses the theme's primary colour, resolved against the
                            // current context.
                            Integer progressColor = ContextCompat.getColor(MapFragment.this.requireContext(), R.color.primary);
                            ProgressParams progressParams = new ProgressParams();
                            progressParams.setProgressColor(progressColor);
                            DrawableButtonExtensionsKt.showProgress(searchButton, progressParams);
                            View disableRoot = MapFragment.this.getView();
                            ((MaterialButton) (disableRoot == null ? null
                                    : disableRoot.findViewById(R.id.mapSearchHereButton))).setEnabled(false);
                        } else if (Intrinsics.areEqual(visibilityState, VisibilityState.Hidden.instance)) {
                            // Hidden removes the cover, then hideProgress puts back the
                            // search_here text in place of the spinner.
                            View coverRoot = MapFragment.this.getView();
                            View loadingCover;
                            if (coverRoot == null) {
                                loadingCover = null;
                            } else {
                                loadingCover = coverRoot.findViewById(R.id.mapListLoadingCover);
                            }
                            Intrinsics.checkNotNullExpressionValue(loadingCover, "mapListLoadingCover");
                            ExtensionsKt.hide(loadingCover);
                            View buttonRoot = MapFragment.this.getView();
                            View searchButtonView;
                            if (buttonRoot == null) {
                                searchButtonView = null;
                            } else {
                                searchButtonView = buttonRoot.findViewById(R.id.mapSearchHereButton);
                            }
                            Intrinsics.checkNotNullExpressionValue(searchButtonView, "mapSearchHereButton");
                            TextView searchButton = (TextView) searchButtonView;
                            String text = searchButton.getContext().getString(R.string.search_here);
                            DrawableButtonExtensionsKt.hideProgress(searchButton, text);
                            View enableRoot = MapFragment.this.getView();
                            View enableButton;
                            if (enableRoot != null) {
                                enableButton = enableRoot.findViewById(R.id.mapSearchHereButton);
                            } else {
                                enableButton = null;
                            }
                            ((MaterialButton) enableButton).setEnabled(true);
                        }
                        return Unit.INSTANCE;
                    }
                });

        // markersLive carries the markers to take off the map.
        observeLiveData(((MapViewModel) getViewModel()).markersLive, new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object o) {
                List markers = (List) o;
                // markersLive replaces everything: the fragment's list and the map's markers are
                // cleared, and the markers of the replaced results are taken off the map.
                MapFragment.this.markers.clear();
                mapManager.clearMarkers();
                MarkerController markerController = mapManager;
                Intrinsics.checkNotNullExpressionValue(markers, "markers");
                mapManager.removeMarkers(markers);
                return Unit.INSTANCE;
            }
        });
        ((MapViewModel) getViewModel()).refreshActivities();
    }

    /**
     * The base fragment's my-location button; this throws if the view does not exist yet.
     */
    @Override
    @NotNull
    public AppCompatImageButton getMapButton() {
        View root = getView();
        View locationButton;
        if (root == null) {
            locationButton = null;
        } else {
            locationButton = root.findViewById(R.id.myLocationButton);
        }
        Intrinsics.checkNotNullExpressionValue(locationButton, "myLocationButton");
        return (AppCompatImageButton) locationButton;
    }

    /**
     * The view model is requested from the hosting activity, which must implement
     * ViewModelRegistry, so it can still hold parameters from an earlier use of this screen.
     * onActivityCreated checks for that case.
     */
    @Override
    public BaseMapViewModel createViewModel() {
        return (MapViewModel) ((ViewModelRegistry) requireActivity()).getViewModel(MapViewModel.class,
                getViewModelFactory());
    }

    /**
     * Does nothing before a listener has been created. Detaching one that is already detached is
     * harmless, because RecyclerView only removes it from its listener list.
     */
    public final void removeScrollListener() {
        if (this.settleDownScrollListener != null) {
            View root = getView();
            RecyclerView recyclerView = (ShimmerRecyclerViewX) (root == null ? null
                    : root.findViewById(R.id.map_recyclerview));
            RecyclerView.OnScrollListener listener = this.settleDownScrollListener;
            Intrinsics.checkNotNull(listener);
            recyclerView.removeOnScrollListener(listener);
        }
    }

    /**
     * Restyles the first recorded marker whose coordinates equal the item's as SelectedMarker. It
     * relies on markers having been filled by the content render; markers selected earlier keep
     * their style here.
     */
    public final void selectMarker(MapManager mapManager, DetailedItem item) {
        Marker selectedMarker = null;
        for (Marker marker : markers) {
            if (Intrinsics.areEqual(marker.coordinates, ExtensionsKt.coordinatesOf(item))) {
                selectedMarker = marker;
                break;
            }
        }
        if (selectedMarker != null) {
            mapManager.setMarkerStyle(selectedMarker, SelectedMarker.INSTANCE);
        }
    }

    /** The activity's location permission checks, as the view model takes them. */
    public final PermissionEnsurer getPermissionEnsurer() {
        return new DelegatingPermissionEnsurer(getMapDependencies());
    }

    /**
     * Parsed once, on first read, through argsLazy.
     */
    public final MapFragmentArgs getArgs() {
        return (MapFragmentArgs) argsLazy.getValue();
    }

    /**
     * Resolved from map_default_padding and rounded to whole pixels on first read, which needs an
     * attached context.
     */
    public final MapInsets getMapPadding() {
        return (MapInsets) mapPadding.getValue();
    }
}
