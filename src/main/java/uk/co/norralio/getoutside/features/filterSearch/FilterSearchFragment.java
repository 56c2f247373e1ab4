/*
 * Builds the filter-search screen: it shows a search box, a list of activity filters rebuilt from
 * the screen's view model, and a date picker opened on request. In onActivityCreated the fragment
 * gets its own FilterSearchViewModel and the activity's SearchViewModel, attaches listeners and
 * LiveData observers, and then asks for the filters. Each filter list rebuilds the views in
 * fragment_filter_search_root_view, and each search hint recolours the "all activities" view and
 * enables or disables the others. Choosing filters sends an event that leads to the results
 * screen. onDestroyView undoes the listeners and view references set up earlier.
 */
package uk.co.norralio.getoutside.features.filterSearch;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

import app.activities.search.ActivitiesSearchResultsViewModel;
import app.dialog.ScrollToTopRunnable;
import app.extensions.ExtensionsKt;
import app.filtersearch.BackClickHandler;
import app.filtersearch.FilterClickListener;
import app.filtersearch.FilterDateSelectedHandler;
import app.filtersearch.FilterSearchViewModel;
import app.filtersearch.NavigateToSearchResultsAction;
import app.filtersearch.ScrollPaddingUpdater;
import app.filtersearch.SearchLabelModel;
import app.filtersearch.SearchQueryListener;
import app.filtersearch.SearchScrollListener;
import app.filtersearch.SearchTextObserver;
import app.privafen.model.PlaceCategory;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModelActivity;
import app.ui.base.DatePickerFactory;
import app.ui.base.FailureViewModel;
import app.ui.base.SingleLiveEvent;
import app.ui.main.SearchType;
import app.ui.main.SearchViewModel;
import app.ui.main.ViewModelRegistry;

import uk.co.norralio.getoutside.core.exception.Failure;
import uk.co.norralio.getoutside.core.interactor.location.UserLocation;
import uk.co.norralio.getoutside.features.filterSearch.model.ActivityFilter;
import uk.co.norralio.getoutside.features.home.model.FilterActivitiesData;
import uk.os.getoutside.R;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

/**
 * The fields below are filled in a set order: dateTimePickerBuilder by injection in onCreate, both
 * view models in onActivityCreated, and allActivitiesView and datePickerDialog when their
 * observers first run.
 */
public final class FilterSearchFragment extends BaseFragment2 {
    public static final int INITIAL_VALUE = 0;
    /**
     * Holds the picker that is showing, so it can be dismissed before a new one opens and again
     * when the view is destroyed; it is null when no picker is held.
     */
    @Nullable
    public DatePickerDialog datePickerDialog;
    /**
     * Points at the view built for ActivityFilter.AllActivities, so search-hint updates can change
     * its text and colour without searching the layout; it is reset to null in onDestroyView.
     */
    @Nullable
    public AppCompatTextView allActivitiesView;
    /**
     * Set from the activity's ViewModelStore in onActivityCreated, so it is the same
     * SearchViewModel instance that the host activity gets from that store.
     */
    public SearchViewModel defaultViewModel;
    public FilterSearchViewModel viewModel;
    @Inject
    public DatePickerFactory dateTimePickerBuilder;
    /**
     * The lazy value is created once, on first getValue, so the listener removed in onDestroyView
     * is the same instance that was added in onActivityCreated.
     */
    @NotNull
    public final Lazy scrollChangedListener;

    public FilterSearchFragment() {
        super();
        this.scrollChangedListener = LazyKt.lazy(() -> new SearchScrollListener(this));
    }

    @Override
    @NotNull
    public String getScreenName() {
        // Gives the analytics screen name from a string resource, so it follows the app's
        // resources.
        String v = this.getString(R.string.activities_search_analytics_name);
        return v;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_filter_search;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before onActivityCreated, where dateTimePickerBuilder is first read.
        this.getComponent().inject(this);
    }

    @NotNull
    public final FilterSearchViewModel getViewModel() {
        // Calling this before onActivityCreated has set viewModel throws an uninitialized-property
        // exception; it does not return null.
        FilterSearchViewModel v = this.viewModel;
        if (v != null) {
            return v;
        } else {
            String v0 = "viewModel";
            Intrinsics.throwUninitializedPropertyAccessException(v0);
            throw null;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requires the host activity to implement ViewModelRegistry; the cast fails for any other
        // activity.
        FilterSearchViewModel v = ((ViewModelRegistry) this.requireActivity())
                .getViewModel(FilterSearchViewModel.class, this.getViewModelFactory());
        this.viewModel = v;
        FragmentActivity activity = this.requireActivity();
        FailureViewModel fv;
        if (activity instanceof BaseViewModelActivity) {
            // Shares the activity's view model, created through the activity's factory
            BaseViewModelActivity viewModelActivity = (BaseViewModelActivity) activity;
            ViewModelProvider.Factory factory = viewModelActivity.getViewModelFactory();
            ViewModelStore store = viewModelActivity.getViewModelStore();
            ViewModel parentViewModel = new ViewModelProvider(store, factory).get(SearchViewModel.class);
            fv = (FailureViewModel) parentViewModel;
        } else {
            fv = null;
        }
        // This branch is taken when the activity is not a BaseViewModelActivity, so the screen
        // cannot run without that parent.
        if (fv == null) {
            IllegalStateException i = new IllegalStateException(
                    Intrinsics.stringPlus("parent activity needs to extend ", BaseViewModelActivity.class));
            throw i;
        }
        this.defaultViewModel = (SearchViewModel) fv;
        View searchView = this.getView();
        ((SearchViewWidget) (searchView == null ? null : searchView.findViewById(R.id.searchView)))
                .setOnQueryTextListener(new SearchQueryListener(this));
        SearchViewModel v4 = this.defaultViewModel;
        if (v4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("defaultViewModel");
            throw null;
        }
        // Text waiting in the shared pendingSearch is pushed to this screen through
        // SearchTextObserver.
        this.observeLiveData(v4.pendingSearch, new SearchTextObserver(this));
        View v7 = this.getView();
        SearchViewWidget widget = (SearchViewWidget) (v7 == null ? null : v7.findViewById(R.id.searchView));
        widget.setOnIconClickListener(new BackClickHandler(this));
        // The widget is set up as a filter search, and the keyboard action button is set to
        // "search".
        widget.setupSearch(SearchType.FILTER_SEARCH);
        widget.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        View v8 = this.getView();
        ((ScrollView) (v8 == null ? null : v8.findViewById(R.id.filterSearchScrollView)))
                .getViewTreeObserver()
                .addOnScrollChangedListener((ViewTreeObserver.OnScrollChangedListener) this.scrollChangedListener.getValue());
        // Bottom-padding changes are passed to ScrollPaddingUpdater, which is bound to this
        // fragment.
        this.observeBottomPadding(new ScrollPaddingUpdater(this));
        // Each filterActivitiesEvent turns into a navigation action built from the chosen filter
        // and user location, with null as the third argument.
        this.observeLiveData(this.getViewModel().filterActivitiesEvent, result -> {
            FilterActivitiesData data = (FilterActivitiesData) result;
            BaseFragment2 fragment = this;
            ActivityFilter activityFilter = data.activityFilter;
            UserLocation userLocation = data.userLocation;
            NavigateToSearchResultsAction action = new NavigateToSearchResultsAction(activityFilter, userLocation, null);
            // clearViewModel is called for the results view model before navigate, so the two run
            // in that order.
            fragment.clearViewModel(ActivitiesSearchResultsViewModel.class);
            fragment.navigate(action);
            return Unit.INSTANCE;
        });
        this.observeLiveData(this.getViewModel().showEvent, result -> {
            // Dismissing any earlier picker first means only one picker is held and shown from
            // this screen at a time.
            DatePickerDialog dialog = this.datePickerDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            DatePickerFactory builder = this.dateTimePickerBuilder;
            if (builder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dateTimePickerBuilder");
                throw null;
            }
            // The new dialog is stored in datePickerDialog before show, so later events and
            // onDestroyView can dismiss it.
            Context context = this.requireContext();
            (this.datePickerDialog = builder.createDatePicker(context, true, new FilterDateSelectedHandler(this))).show();
            return Unit.INSTANCE;
        });
        SingleLiveEvent<Failure> v14 = this.getViewModel().failureLiveData;
        LifecycleOwner v15 = this.getViewLifecycleOwner();
        // Unlike the other streams, failures are observed directly with the view lifecycle owner
        // and the observer made by failureObserver.
        v14.observe(v15, failureObserver(getView()));
        // Each new list replaces the old views completely, so a list of four filters always leaves
        // exactly four or fewer children, never the old ones plus the new ones.
        this.observeLiveData(this.getViewModel().filterList, result -> {
            List list = (List) result;
            View rootView = this.getView();
            ((LinearLayout) (rootView == null ? null
                    : rootView.findViewById(R.id.fragment_filter_search_root_view))).removeAllViews();
            for (ActivityFilter filter : (List<ActivityFilter>) list) {
                Timber.d(Intrinsics.stringPlus("createTextView: ", filter));
                AppCompatTextView filterView;
                // Top-level "All" filters get category styling with a fixed label; Route, Places
                // and Event get subcategory styling with an icon.
                if (filter instanceof ActivityFilter.AllActivities) {
                    filterView = this.createCategoryView(this.getString(R.string.all_activities_nearby));
                    this.allActivitiesView = filterView;
                } else if (filter instanceof ActivityFilter.AllRoutes) {
                    filterView = this.createCategoryView(this.getString(R.string.routes));
                } else if (filter instanceof ActivityFilter.AllPlaces) {
                    filterView = this.createCategoryView(this.getString(R.string.places));
                } else if (filter instanceof ActivityFilter.AllEvents) {
                    filterView = this.createCategoryView(this.getString(R.string.events));
                } else if (filter instanceof ActivityFilter.Route) {
                    ActivityFilter.Route activityType = (ActivityFilter.Route) filter;
                    filterView = this.createSubcategoryView(activityType.titleRes, activityType.activityType.iconResId);
                } else if (filter instanceof ActivityFilter.Places) {
                    // Only the first place category names the row; with an empty category list the
                    // placeholder title is used, and the map marker icon is always used.
                    PlaceCategory category = CollectionsKt.firstOrNull(((ActivityFilter.Places) filter).placeCategories);
                    int titleRes = category == null ? R.string.place_category_place_holder : category.getTitleRes();
                    filterView = this.createSubcategoryView(titleRes, R.drawable.map_marker);
                } else if (filter instanceof ActivityFilter.Event) {
                    filterView = this.createSubcategoryView(((ActivityFilter.Event) filter).titleRes,
                            R.drawable.calendar_text);
                } else if (filter instanceof ActivityFilter.More) {
                    // "More" gets its own style and a fixed label and no icon.
                    filterView = new AppCompatTextView(new ContextThemeWrapper(this.getContext(),
                            R.style.OSSearchFilterMore), null);
                    filterView.setText(R.string.more);
                } else {
                    // Any other filter type yields null and is skipped, so it adds no view.
                    filterView = null;
                }
                if (filterView == null) {
                    continue;
                }
                // The filter object is kept as the view's tag, and each view gets its own
                // FilterClickListener bound to this fragment.
                filterView.setTag(filter);
                filterView.setOnClickListener(new FilterClickListener(this));
                View currentView = this.getView();
                View container = currentView == null ? null
                        : currentView.findViewById(R.id.fragment_filter_search_root_view);
                ((ViewGroup) container).addView(filterView);
            }
            return Unit.INSTANCE;
        });
        // The search hint drives the label, colour and enabled state of the filter views built
        // above, so it has an effect only after a filter list has been shown.
        this.observeLiveData(this.getViewModel().searchHint, result -> {
            SearchLabelModel label = (SearchLabelModel) result;
            TextView allActivities = this.allActivitiesView;
            if (allActivities != null) {
                allActivities.setText(label.text);
            }
            boolean allSelected = label.active;
            // Example: active true gives the primary colour and disables children 1 onward; false
            // gives neutral9 and enables them again.
            int colorRes = allSelected ? R.color.primary : R.color.neutral9;
            TextView allActivitiesLabel = this.allActivitiesView;
            if (allActivitiesLabel != null) {
                Context context = this.requireContext();
                allActivitiesLabel.setTextColor(ExtensionsKt.getColorInt(context, colorRes));
            }
            View rootView = this.getView();
            // The loop starts at index 1, which relies on the AllActivities view being the first
            // child; with six children, children 1 to 5 change.
            int childCount = ((LinearLayout) (rootView == null ? null
                    : rootView.findViewById(R.id.fragment_filter_search_root_view))).getChildCount();
            // Every filter after the first one is disabled while the first one is selected
            for (int index = 1; index < childCount; index++) {
                View currentView = this.getView();
                ((LinearLayout) (currentView == null ? null
                        : currentView.findViewById(R.id.fragment_filter_search_root_view)))
                        .getChildAt(index).setEnabled(!allSelected);
            }
            if (label.scrollToTop) {
                View currentView = this.getView();
                View scrollView = currentView == null ? null : currentView.findViewById(R.id.filterSearchScrollView);
                ScrollView filterScrollView = (ScrollView) scrollView;
                // Scrolling is posted to the scroll view's queue rather than done now, so it runs
                // after the pending layout pass.
                filterScrollView.post(new ScrollToTopRunnable(filterScrollView));
            }
            return Unit.INSTANCE;
        });
        // Filters are requested only after every observer above is attached.
        this.getViewModel().requestFilters();
    }

    @Override
    public void onPause() {
        // The search box is collapsed each time the screen is paused.
        super.onPause();
        View u = this.getView();
        ((SearchViewWidget) (u == null ? null : u.findViewById(R.id.searchView))).collapseSearch();
    }

    @Override
    public void onDestroyView() {
        // Cleanup runs before super.onDestroyView while getView still returns the inflated layout.
        View u = this.getView();
        ((LinearLayout) (u == null ? null : u.findViewById(R.id.fragment_filter_search_root_view))).removeAllViews();
        // The listener taken from the same lazy value is removed here, matching the one added in
        // onActivityCreated.
        u = this.getView();
        ((ScrollView) (u == null ? null : u.findViewById(R.id.filterSearchScrollView)))
                .getViewTreeObserver()
                .removeOnScrollChangedListener((ViewTreeObserver.OnScrollChangedListener) this.scrollChangedListener.getValue());
        // These references are cleared so that no view or dialog from the destroyed layout stays
        // reachable from the fragment.
        this.allActivitiesView = null;
        if (this.datePickerDialog != null) {
            this.datePickerDialog.dismiss();
        }
        this.datePickerDialog = null;
        // The query listener set in onActivityCreated is detached by passing null.
        u = this.getView();
        ((SearchViewWidget) (u == null ? null : u.findViewById(R.id.searchView))).setOnQueryTextListener(null);
        super.onDestroyView();
    }

    /**
     * Makes a subcategory row with the given title and a leading icon tinted neutral3; the style
     * is applied through a ContextThemeWrapper because the view is made in code.
     */
    public final AppCompatTextView createSubcategoryView(@StringRes int titleRes, @DrawableRes int iconRes) {
        AppCompatTextView v0 = new AppCompatTextView(new ContextThemeWrapper(this.getContext(),
                R.style.OSSearchFilterSubcategory), null);
        v0.setText(this.getResources().getString(titleRes));
        Drawable v2 = ContextCompat.getDrawable(v0.getContext(), iconRes);
        // When the drawable resource cannot be loaded, the row is still made, with no icon.
        if (v2 != null) {
            Context context = v0.getContext();
            int color = ExtensionsKt.getColorInt(context, R.color.neutral3);
            ColorStateList v5 = ColorStateList.valueOf(color);
            v2.setTintList(v5);
            v2.setBounds(0, 0, 0, 0);
        }

        // This call sizes the icon to its intrinsic dimensions and places it at the start of the
        // text.
        v0.setCompoundDrawablesWithIntrinsicBounds(v2, null, null, null);
        return v0;
    }

    /**
     * Makes a top-level category row with the given text, styled only by OSSearchFilterCategory
     * and without an icon.
     */
    public final AppCompatTextView createCategoryView(String v) {
        AppCompatTextView v0 = new AppCompatTextView(new ContextThemeWrapper(this.getContext(),
                R.style.OSSearchFilterCategory), null);
        v0.setText(v);
        return v0;
    }
}
