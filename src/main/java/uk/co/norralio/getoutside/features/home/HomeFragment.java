/*
 * Shows a home list in a RecyclerView and turns the user's taps, scrolls and lifecycle steps into
 * calls and event values on a HomeViewModel. The constructor builds lazy values and listener
 * objects that only capture the fragment. onActivityCreated then gets the HomeViewModel from the
 * activity store and a SearchViewModel from a BaseViewModelActivity host. It builds the adapter
 * from those listeners, wires the buttons, subscribes handlers to the view-model streams, and
 * finally emits a first event and may start loading. Any listener that fires before
 * onActivityCreated has assigned viewModel throws, because each one reads it through getViewModel.
 * onDestroyView detaches the scroll listener and the adapter before the view is torn down.
 */
package uk.co.norralio.getoutside.features.home;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Objects;

import app.analytics.AnalyticsTracker;
import app.analytics.SelectionEvent;
import features.permission.AndroidPermissionEnsurer;
import features.permission.PlaceDataSource;
import m.a.a.a.c.j.s.model.media.StaticMediaSection;
import app.ui.main.SearchViewModel;
import app.ui.main.ViewModelRegistry;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModelActivity;
import app.ui.base.FailureViewModel;
import app.ui.base.SingleLiveEvent;
import app.dialog.UiExtensionsKt;
import app.home.ActivityDetailLambda;
import app.home.GuidanceDialogLambda;
import app.home.DeepLinkLambda;
import app.home.PrivaFenListener;
import app.home.PrivaFenListenerImpl;
import app.home.HomeActionClickListener;
import app.home.HomeActivityListener;
import app.home.HomeAnalyticsListener;
import app.home.HomeBackPressedCallback;
import app.home.HomeEvent;
import app.home.HomeEventHandler;
import app.home.HomeFragmentArgs;
import app.home.HomeListLambda;
import app.home.HomeLocationClickListener;
import app.home.HomeRecentlyClickedRefresher;
import app.home.HomeRetryClickListener;
import app.home.HomeUiState;
import app.home.HomeViewModel;
import app.home.LocationNameHandler;
import app.home.MapButtonVisibilityHandler;
import app.home.NavigateToLocationSearchAction;
import app.home.OpenUrlHandler;
import app.home.ProvideHeaderImageCoroutineKt;
import app.home.LocationClearedLambda;
import app.home.ResolveUserLocationAction;
import app.home.MiraTroNavigationFunction;
import app.home.ThingsToDoHandler;
import app.home.ToggleHomeHeaderItem;
import app.home.ToolbarHeaderHandler;
import app.home.UseCurrentLocationAction;
import app.home.adapter2.ActivityClickListener;
import app.home.adapter2.HomeAdapter;
import app.home.adapter2.HomeAdapterListener;
import app.home.adapter2.HomeAdapterParams;
import app.home.adapter2.RefreshListener;
import app.home.adapter2.SearchQueryListener;
import app.home.model2.HomeItem2;
import app.home.model2.SeeMoreItemUiModel;

import uk.co.norralio.getoutside.core.exception.Failure;
import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailHostViewModel;
import uk.co.norralio.getoutside.core.interactor.activities.model.ActivityVisibility;
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;
import uk.co.norralio.getoutside.features.home.adapter.model.HomeSection;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavArgsLazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.Fragment;
import kotlin.Pair;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import kotlin.LazyKt;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Fields without initialisers are set either in onActivityCreated or by the injection in onCreate.
 * The final listener fields are created once per fragment instance, so they outlive each view that
 * uses them.
 */
@Metadata
public final class HomeFragment extends BaseFragment2 {
    /**
     * Assigned in onActivityCreated to an AndroidPermissionEnsurer that wraps the host activity.
     */
    public PlaceDataSource permissionEnsurer;
    @Nullable
    public AppCompatDialog analyticsHelper;
    /**
     * Navigation arguments, read lazily from the fragment's Bundle. The producer falls back to
     * Bundle.EMPTY, so the lazy never sees a null bundle.
     */
    @NotNull
    public final NavArgsLazy args;
    /**
     * Assigned once in onActivityCreated and read through getViewModel, which throws until then;
     * every listener below depends on this.
     */
    public HomeViewModel viewModel;
    /**
     * Taken from the host activity's store, so it is shared with the activity rather than owned by
     * this fragment.
     */
    public SearchViewModel parentViewModel;
    /**
     * Computed on first read from the screen width and a float dimen factor, then cached for the
     * life of the fragment instance. It is later passed to HomeAdapterParams.
     */
    @NotNull
    public final Lazy spacingPx;
    public HomeAdapter homeAdapter;
    /**
     * Its producer calls getViewModel, so it must not be read before viewModel is assigned;
     * onActivityCreated reads it only after that point.
     */
    @NotNull
    public final Lazy analyticsListener;
    /**
     * Handles banner taps: logs the tap with the url, then sends the url out through the view
     * model.
     */
    @NotNull
    public final SearchQueryListener bannerClickListener;
    /**
     * Used for the empty state; it posts an AppInformationEvent rather than reloading anything.
     */
    @NotNull
    public final RefreshListener emptyStateListener;
    @NotNull
    public final HomeActivityListener activityClickListener;
    /**
     * Created in onActivityCreated and registered against the view lifecycle owner.
     */
    public OnBackPressedCallback onBackPressedCallback;
    @NotNull
    public final PrivaFenListener privaFenListener;
    /**
     * Forwards each vertical scroll delta to the map button helper.
     */
    @NotNull
    public final RecyclerView.OnScrollListener scrollListener;
    /**
     * Routes "see more" taps by shortcut id to a section, a things-to-do refresh or a navigation
     * event.
     */
    @NotNull
    public final ActivityClickListener seeMoreListener;
    /**
     * Zero; the two constants below alias it.
     */
    public static final int DEFAULT_VALUE = 0;
    /** Read by the toolbar and retry click listeners; always {@link #DEFAULT_VALUE}. */
    public static final int DEFAULT_INDEX = DEFAULT_VALUE;
    /** Read by the detail and things-to-do navigation callbacks; always {@link #DEFAULT_VALUE}. */
    public static final int INITIAL_VALUE = DEFAULT_VALUE;

    /**
     * No view, resource or view model is touched here. Each lazy and listener only captures this,
     * so the fragment can be constructed before it is attached.
     */
    public HomeFragment() {
        final class ArgumentsProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Bundle arguments = HomeFragment.this.getArguments();
                if (arguments == null) {
                    // getArguments is null when the fragment was created without arguments, so an
                    // empty bundle stands in and HomeFragmentArgs is parsed from it.
                    arguments = Bundle.EMPTY;
                    Intrinsics.checkNotNullExpressionValue(arguments, "EMPTY");
                }
                return arguments;
            }

            public ArgumentsProducer() {
                super(0);
            }
        }
        this.args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(HomeFragmentArgs.class), new ArgumentsProducer());

        final class CellWidthProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Fragment fragment = HomeFragment.this;
                // ResourcesCompat.getFloat reads the dimen as a plain float. getScreenWidthDp
                // combines it with the screen width to give the integer handed to the adapter.
                return UiExtensionsKt.getScreenWidthDp(fragment,
                        ResourcesCompat.getFloat(fragment.getResources(), uk.os.getoutside.R.dimen.explore_screen_get_inspired_cell_factor));
            }

            public CellWidthProducer() {
                super(0);
            }
        }
        // LazyKt.lazy is synchronized by default, and the first value is kept even if the
        // resources change later for this same fragment instance.
        spacingPx = LazyKt.lazy(new CellWidthProducer());
        final class AnalyticsListenerProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Resources resources = HomeFragment.this.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "resources");
                AnalyticsTracker tracker = HomeFragment.this.getFirebaseTracker();
                HomeViewModel homeViewModel = HomeFragment.this.getViewModel();
                // The listener receives the resources, the tracker and the view model, so it can
                // both log events and call back into the view model.
                HomeAnalyticsListener homeAnalyticsListener = new HomeAnalyticsListener(resources, tracker, homeViewModel);
                return homeAnalyticsListener;
            }

            public AnalyticsListenerProducer() {
                super(0);
            }
        }
        analyticsListener = LazyKt.lazy(new AnalyticsListenerProducer());

        bannerClickListener = new SearchQueryListener() {
            @Override
            public void onSearchQueryChanged(@NotNull String url) {
                Intrinsics.checkNotNullParameter(url, "url");
                HomeViewModel viewModel = getViewModel();
                Intrinsics.checkNotNullParameter(url, "url");
                // homeAnalytics is read straight off the view model; requireNonNull below throws a
                // NullPointerException if it is absent.
                PrivaFenListenerImpl privaFenListener = viewModel.homeAnalytics;
                Objects.requireNonNull(privaFenListener);
                Intrinsics.checkNotNullParameter(url, "url");
                Pair[] pairs = new Pair[1];
                // Builds a one-entry bundle whose key comes from a string resource and whose value
                // is the tapped url, then logs it as SELECT_HOME_BANNER.
                String key = privaFenListener.resourceRepository.getString(uk.os.getoutside.R.string.value_bundle_key);
                pairs[0] = new Pair<>(key, url);
                Bundle bundle = BundleKt.bundleOf(pairs);
                privaFenListener.analytics.logEventWithBundle(SelectionEvent.SELECT_HOME_BANNER, bundle);
                // errorMessageEvents receives the url itself. Article and website taps below use
                // the same event to carry their urls.
                viewModel.errorMessageEvents.setValue(url);
            }
        };
        emptyStateListener = new RefreshListener() {
            @Override
            public void onRefresh() {
                getViewModel().filterNavigationEvents.setValue(HomeEvent.AppInformationEvent.INSTANCE);
            }
        };
        activityClickListener = new HomeActivityListener() {
            @Override
            public void onActivitiesReset() {
                HomeViewModel viewModel = getViewModel();
                // Clearing activities is deferred through withUserLocation, so
                // LocationClearedLambda runs with the user's location rather than immediately.
                viewModel.withUserLocation(new LocationClearedLambda(viewModel));
            }

            @Override
            public void onActivityVisibilityChanged(@NotNull ActivityKind activityKind, @NotNull ActivityVisibility activityVisibility) {
                Intrinsics.checkNotNullParameter(activityKind, "activityKind");
                Intrinsics.checkNotNullParameter(activityVisibility, "activityVisibility");
                HomeViewModel viewModel = getViewModel();
                Intrinsics.checkNotNullParameter(activityKind, "activityKind");
                Intrinsics.checkNotNullParameter(activityVisibility, "activityVisibility");
                // The kind and visibility are captured in GuidanceDialogLambda and applied once
                // withUserLocation supplies the location.
                viewModel.withUserLocation(new GuidanceDialogLambda(activityKind, viewModel, activityVisibility));
            }
        };

        privaFenListener = new PrivaFenListener() {
            @Override
            public void onInspiredItemSelected(@NotNull HomeItem2 privaFenItem) {
                Intrinsics.checkNotNullParameter(privaFenItem, "privaFenItem");
                HomeViewModel viewModel = getViewModel();
                Intrinsics.checkNotNullParameter(privaFenItem, "inspiredItem");
                // Analytics are logged for every item, including types that are then ignored by
                // the dispatch below.
                viewModel.homeAnalytics.onInspiredItemSelected(privaFenItem);
                // Article sends its own url, SignUpToNewsletter posts ConfirmDialogEvent, and
                // VisitWebsite sends the fixed website link string. Both url cases share
                // errorMessageEvents, and event and value are chosen first and set once at the
                // end.
                if (privaFenItem instanceof HomeItem2.Article) {
                    viewModel.errorMessageEvents.setValue(((HomeItem2.Article) privaFenItem).url);
                } else {
                    SingleLiveEvent event;
                    Object value;
                    if (privaFenItem instanceof HomeItem2.SignUpToNewsletter) {
                        event = viewModel.filterNavigationEvents;
                        value = HomeEvent.ConfirmDialogEvent.INSTANCE;
                    } else {
                        if (!(privaFenItem instanceof HomeItem2.VisitWebsite)) {
                            // Any other HomeItem2 subtype produces no navigation, only the
                            // analytics call above.
                            return;
                        }
                        event = viewModel.errorMessageEvents;
                        value = viewModel.resourceRepository.getString(uk.os.getoutside.R.string.get_outside_webpage_link);
                    }
                    event.setValue(value);
                }
            }

            @Override
            public void onPrivaFenWebsiteSelected() {
                HomeViewModel viewModel = getViewModel();
                // Logs the website selection, then sends the same website link string used for
                // VisitWebsite items.
                viewModel.homeAnalytics.analytics.logEvent(SelectionEvent.SELECT_GET_INSPIRED_WEBSITE);
                viewModel.errorMessageEvents.setValue(viewModel.resourceRepository.getString(uk.os.getoutside.R.string.get_outside_webpage_link));
            }
        };

        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                HomeViewModel viewModel = getViewModel();
                // dy is the raw vertical delta of this scroll step: positive when content moves
                // up, negative when it moves down, zero for horizontal-only scrolls. The helper
                // decides visibility from its sign on every callback.
                viewModel.mapButtonHelper.showIfPositive(dy);
            }
        };
        seeMoreListener = new ActivityClickListener() {
            @Override
            public void onActivitySelected(@NotNull SeeMoreItemUiModel seeMoreItemUiModel) {
                Intrinsics.checkNotNullParameter(seeMoreItemUiModel, "seeMoreItemUiModel");
                HomeViewModel viewModel = getViewModel();
                Intrinsics.checkNotNullParameter(seeMoreItemUiModel, "seeMoreItemUiModel");
                // section stays null for the Ideas shortcut and for unmatched ids, so only the
                // matched section cases reach onSectionSelected. For example, EventsShortcut maps
                // to HomeSection.EVENTS and calls onSectionSelected(EVENTS).
                HomeSection section = null;
                StaticMediaSection id = seeMoreItemUiModel.id;
                if (Intrinsics.areEqual(id, StaticMediaSection.AllNearbyShortcut.INSTANCE)) {
                    section = HomeSection.ALL_ACTIVITIES_NEARBY;
                } else if (Intrinsics.areEqual(id, StaticMediaSection.EventsShortcut.INSTANCE)) {
                    section = HomeSection.EVENTS;
                } else if (Intrinsics.areEqual(id, StaticMediaSection.PlacesShortcut.INSTANCE)) {
                    section = HomeSection.PLACES;
                } else if (Intrinsics.areEqual(id, StaticMediaSection.IdeasShortcut.INSTANCE)) {
                    // Ideas refreshes things-to-do instead of selecting a section; section stays
                    // null, so the final check skips onSectionSelected.
                    viewModel.updateThingsToDo();
                } else if (Intrinsics.areEqual(id, StaticMediaSection.InspireShortcut.INSTANCE)) {
                    viewModel.filterNavigationEvents.setValue(HomeEvent.PrivaFenListEvent.INSTANCE);
                    // Inspire returns early because it navigates through an event and has no
                    // section.
                    return;
                } else if (Intrinsics.areEqual(id, StaticMediaSection.RoutesShortcut.INSTANCE)) {
                    section = HomeSection.ROUTES;
                }
                if (section != null) {
                    viewModel.onSectionSelected(section);
                }
            }
        };
    }

    /**
     * Order matters here. viewModel must be assigned before analyticsListener is first read for
     * the adapter, the adapter must exist before HomeRecentlyClickedRefresher captures it, and the
     * initial event is emitted only after every observer is subscribed.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        FragmentActivity requiredActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requiredActivity, "requireActivity()");
        permissionEnsurer = new AndroidPermissionEnsurer(requiredActivity);
        // Applies a new bottom padding to the list while keeping the other three sides. It throws
        // if the view is already gone, because root is then null.
        final class BottomPaddingUpdater extends Lambda implements Function1 {
            @Override
            public Object invoke(Object newBottomPadding) {
                int bottomPadding = ((Number) newBottomPadding).intValue();
                View view = HomeFragment.this.getView();
                View root;
                if (view == null) {
                    root = null;
                } else {
                    root = view.findViewById(uk.os.getoutside.R.id.fragment_home_recycler_view);
                }
                Intrinsics.checkNotNullExpressionValue(root, "fragment_home_recycler_view");
                root.setPadding(root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(), bottomPadding);
                return Unit.INSTANCE;
            }

            public BottomPaddingUpdater() {
                super(1);
            }
        }
        this.observeBottomPadding(new BottomPaddingUpdater());

        // Fetch the view model from the activity's store, creating it through the factory if absent
        ViewModelProvider.Factory factory = getViewModelFactory();
        ViewModelStore store = requireActivity().getViewModelStore();
        // The key matches the default key format ViewModelProvider uses, so this returns the same
        // activity-scoped instance as a plain get by class. The view model therefore survives this
        // fragment's view being recreated.
        String canonicalName = HomeViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<HomeViewModel> viewModelClass = HomeViewModel.class;
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel storedViewModel = new ViewModelProvider(store, factory).get(key, HomeViewModel.class);
        Intrinsics.checkNotNullExpressionValue(storedViewModel, "ViewModelProvider(requir\u2026, factory)[T::class.java]");
        HomeViewModel homeViewModel = (HomeViewModel) storedViewModel;
        Intrinsics.checkNotNullParameter(homeViewModel, "<set-?>");
        viewModel = homeViewModel;

        FragmentActivity parentActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(parentActivity, "requireActivity()");
        FailureViewModel m;
        // Only a BaseViewModelActivity host supplies the factory and store; any other host leaves
        // m null and causes the IllegalStateException below.
        if (parentActivity instanceof BaseViewModelActivity) {
            BaseViewModelActivity activity = (BaseViewModelActivity) parentActivity;
            ViewModelProvider.Factory activityFactory = activity.getViewModelFactory();
            ViewModelStore f0 = activity.getViewModelStore();
            String parentCanonicalName = SearchViewModel.class.getCanonicalName();
            if (parentCanonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            Class<SearchViewModel> parentClass = SearchViewModel.class;
            String parentKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + parentCanonicalName;
            ViewModel storedParent = new ViewModelProvider(f0, activityFactory).get(parentKey, SearchViewModel.class);
            Intrinsics.checkNotNullExpressionValue(storedParent, "ViewModelProvider(this, \u2026elFactory)[T::class.java]");
            m = (FailureViewModel) storedParent;
        } else {
            m = null;
        }
        if (m == null) {
            String message = Intrinsics.stringPlus("parent activity needs to extend ", BaseViewModelActivity.class);
            throw new IllegalStateException(message);
        }
        SearchViewModel searchViewModel = (SearchViewModel) m;
        Intrinsics.checkNotNullParameter(searchViewModel, "<set-?>");
        parentViewModel = searchViewModel;
        View view = getView();
        // getView is non-null here since onActivityCreated follows view creation; a null view
        // would make the next calls throw a NullPointerException.
        RecyclerView recyclerView = (RecyclerView) (view == null ? null
                : view.findViewById(uk.os.getoutside.R.id.fragment_home_recycler_view));

        int intValue = ((Number) spacingPx.getValue()).intValue();
        // The adapter receives the lazily built cell width and analytics listener plus the five
        // listener fields built in the constructor.
        HomeAdapter adapter = new HomeAdapter(new HomeAdapterParams(intValue), (HomeAdapterListener) analyticsListener.getValue(),
                activityClickListener, bannerClickListener, emptyStateListener,
                privaFenListener, seeMoreListener);
        Intrinsics.checkNotNullParameter(adapter, "<set-?>");
        homeAdapter = adapter;
        recyclerView.setAdapter(getHomeAdapter());
        recyclerView.addOnScrollListener(scrollListener);
        View mapButtonRoot = getView();
        ((MaterialButton) (mapButtonRoot == null ? null : mapButtonRoot.findViewById(uk.os.getoutside.R.id.exploreScreenMapButton)))
                .setOnClickListener(new HomeActionClickListener(this));
        View retryTextRoot = getView();
        ((MaterialButton) (retryTextRoot == null ? null : retryTextRoot.findViewById(uk.os.getoutside.R.id.noResultsFoundButton)))
                .setText(uk.os.getoutside.R.string.retry);
        View retryClickRoot = getView();
        ((MaterialButton) (retryClickRoot == null ? null : retryClickRoot.findViewById(uk.os.getoutside.R.id.noResultsFoundButton)))
                .setOnClickListener(new HomeLocationClickListener(this));
        View locationNameRoot = getView();
        ((AppCompatTextView) (locationNameRoot == null ? null
                : locationNameRoot.findViewById(uk.os.getoutside.R.id.exploreToolbarLocationName)))
                .setOnClickListener(new HomeRetryClickListener(this));
        // Each view-model stream gets its own handler object holding this fragment; the handlers'
        // behaviour lives in those classes.
        observeLiveData(getViewModel().userLocationLiveData, new LocationNameHandler(this));
        observeLiveData(getViewModel().thingsToDoResult, new ThingsToDoHandler(this));
        observeLiveData(getViewModel().activityClicks, new ActivityDetailLambda(this));
        observeLiveData(getViewModel().miraTroNavigation, new MiraTroNavigationFunction(this));
        observeLiveData(getViewModel().homeItemsLiveData, new HomeListLambda(this));
        observeLiveData(getViewModel().dynamicLinkLiveData, new DeepLinkLambda(this));
        observeLiveData(getViewModel().thingsToDoClicks, new NavigateToLocationSearchAction(this));

        SearchViewModel parentViewModel = this.parentViewModel;
        if (parentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parentViewModel");
            throw null;
        }
        // A newly selected search result and a deleted activity both trigger
        // UseCurrentLocationAction.
        observeState(parentViewModel.selectedResult, new UseCurrentLocationAction(this));
        // An activity deleted from its detail page is gone from the list when home shows again.
        observeState(new ViewModelProvider(requireActivity()).get(ActivityDetailHostViewModel.class).activityDeleted,
                new UseCurrentLocationAction(this));
        this.onBackPressedCallback = new HomeBackPressedCallback(this);
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        LifecycleOwner owner = this.getViewLifecycleOwner();
        OnBackPressedCallback onBackPressedCallback = this.onBackPressedCallback;
        if (onBackPressedCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onBackPressedCallback");
            throw null;
        }
        // Binding the callback to the view lifecycle owner makes the dispatcher drop it when the
        // view is destroyed, so a recreated view registers a fresh one.
        onBackPressedDispatcher.addCallback(owner, onBackPressedCallback);

        SingleLiveEvent<Failure> failureData = getViewModel().failureLiveData;
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // failureObserver is given the current view, so failures are reported against this view
        // instance.
        failureData.observe(viewLifecycleOwner, failureObserver(getView()));

        MutableLiveData liveData = getViewModel().recentlyClickedLiveData;
        HomeAdapter currentAdapter = this.getHomeAdapter();
        // The refresher holds the adapter present at this moment. It keeps that reference even if
        // homeAdapter is later reassigned.
        observeState(liveData, new HomeRecentlyClickedRefresher(currentAdapter));
        observeLiveData(getViewModel().filterLiveData, new ResolveUserLocationAction(this));
        SearchViewModel currentParentViewModel = this.parentViewModel;
        if (currentParentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parentViewModel");
            throw null;
        }
        observeLiveData(currentParentViewModel.loading, new ToggleHomeHeaderItem(this));
        observeLiveData(getViewModel().errorMessageLiveData, new OpenUrlHandler(this));
        observeLiveData(getViewModel().filterNavigationLiveData, new HomeEventHandler(this));
        observeLiveData(getViewModel().mapButtonLiveData, new MapButtonVisibilityHandler(this));
        observeLiveData(getViewModel().refreshLiveData, new ToolbarHeaderHandler(this));

        HomeViewModel viewModel = this.getViewModel();
        SingleLiveEvent event;
        Object value;
        // On first use, while the permission dialog has not been displayed, an
        // AnalyticsConsentEvent is posted. Otherwise filterEvents fires with Unit.
        if (!viewModel.analyticsPreferencesRepository.isPermissionDialogDisplayed()) {
            event = viewModel.filterNavigationEvents;
            value = HomeEvent.AnalyticsConsentEvent.INSTANCE;
        } else {
            event = viewModel.filterEvents;
            value = Unit.INSTANCE;
        }
        event.setValue(value);
        // A null state or any non-Data state sets Loading and requests the header image. When the
        // activity-scoped view model already holds Data, for example on returning to this screen,
        // the list is not reloaded.
        if (!(viewModel.refreshEvents.getValue() instanceof HomeUiState.Data)) {
            viewModel.refreshEvents.setValue(HomeUiState.Loading.INSTANCE);
            ProvideHeaderImageCoroutineKt.provideHeaderImage(viewModel);
        }
    }

    /**
     * Cleanup runs before super.onDestroyView, while getView still returns the view; it throws a
     * NullPointerException if the view is already gone.
     */
    @Override
    public void onDestroyView() {
        View view = getView();
        View recyclerView = null;
        ((RecyclerView) (view == null ? null : view.findViewById(uk.os.getoutside.R.id.fragment_home_recycler_view)))
                .removeOnScrollListener(this.scrollListener);
        View rootView = getView();
        RecyclerView home_recycler_view = (RecyclerView) (rootView == null ? null
                : rootView.findViewById(uk.os.getoutside.R.id.fragment_home_recycler_view));
        if (home_recycler_view != null) {
            // Dropping the adapter stops the list from holding item views past this view's
            // lifetime.
            home_recycler_view.setAdapter(null);
        }
        View lastRootView = getView();
        if (lastRootView != null) {
            recyclerView = lastRootView.findViewById(uk.os.getoutside.R.id.fragment_home_recycler_view);
        }
        Intrinsics.checkNotNullExpressionValue(recyclerView, "fragment_home_recycler_view");
        // clearAdapterOnDetach is applied to the same list after its adapter has already been set
        // to null.
        UiExtensionsKt.clearAdapterOnDetach((RecyclerView) recyclerView);
        super.onDestroyView();
    }

    @Override
    @NotNull
    public String getScreenName() {
        // The screen name comes from a string resource, so it follows the active locale.
        String analytics_name = getString(uk.os.getoutside.R.string.home_analytics_name);
        Intrinsics.checkNotNullExpressionValue(analytics_name, "getString(R.string.home_analytics_name)");
        return analytics_name;
    }

    @Override
    public int getLayoutId() {
        return uk.os.getoutside.R.layout.fragment_home;
    }

    /**
     * Injection happens here, so it has already run by the time onActivityCreated builds the view
     * models and the adapter.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        getComponent().inject(this);
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onActivityCreated has built the
     * adapter.
     */
    @NotNull
    public final HomeAdapter getHomeAdapter() {
        HomeAdapter homeAdapter = this.homeAdapter;
        if (homeAdapter != null) {
            return homeAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("homeAdapter");
        throw null;
    }

    /**
     * Every listener in the constructor goes through this accessor, so it throws if they fire
     * before onActivityCreated has run.
     */
    @NotNull
    public final HomeViewModel getViewModel() {
        HomeViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        return viewModel;
    }

    /**
     * requireActivity throws if the fragment is not attached. A host that is not a
     * ViewModelRegistry makes this call a no-op, and a null fragment throws a
     * NullPointerException.
     */
    public static final void clearViewModelOf(HomeFragment fragment, Class klazz) {
        Objects.requireNonNull(fragment);
        Intrinsics.checkNotNullParameter(klazz, "klazz");
        FragmentActivity requiredActivity = fragment.requireActivity();
        ViewModelRegistry activity;
        if (requiredActivity instanceof ViewModelRegistry) {
            activity = (ViewModelRegistry) requiredActivity;
        } else {
            activity = null;
        }
        if (activity != null) {
            activity.clearViewModel(klazz);
        }
    }
}
