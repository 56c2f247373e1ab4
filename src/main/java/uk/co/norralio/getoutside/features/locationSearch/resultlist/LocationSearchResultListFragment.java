/*
 * Drives the location search results screen. onCreate resolves three view models: one scoped to
 * this fragment, a LocationSearchViewModel, and the search view model owned by the hosting
 * activity. onViewCreated then wires the list, the search widget and the observers, and finally
 * seeds the state with a single select-on-map row. Each state change is routed to an error
 * snackbar, a list refresh or leaving the screen. onCreate must have set parentViewModel before
 * onViewCreated reads pendingSearch from it.
 */
package uk.co.norralio.getoutside.features.locationSearch.resultlist;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.locationsearch.LocationSearchViewModel;
import app.location.search.results.SearchResultsAdapter;
import app.location.search.results.model.SearchItem;
import app.locationsearch.resultlist.BackPressedHandler;
import app.locationsearch.resultlist.SearchQueryHandler;
import app.locationsearch.resultlist.SearchResultClickListener;
import app.locationsearch.resultlist.SearchState;
import app.locationsearch.resultlist.SearchTextUpdater;
import app.locationsearch.resultlist.SearchViewModel;
import app.dialog.UiExtensionsKt;
import app.ui.main.SearchType;
import app.ui.base.BaseFragment2;
import app.ui.base.BaseViewModelActivity;
import app.ui.base.FailureViewModel;
import app.ui.base.SingleLiveEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Collections;
import java.util.List;

import uk.co.norralio.getoutside.features.filterSearch.SearchViewWidget;
import uk.co.norralio.getoutside.features.locationSearch.DebouncingQueryTextListener;
import uk.os.getoutside.R;

/**
 * The {@link androidx.fragment.app.Fragment} used to obtain a location search result
 */
public final class LocationSearchResultListFragment extends BaseFragment2 {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_location_search_result_list;
    }

    /**
     * Created in onCreate only when still null, so a value assigned earlier is kept; getViewModel
     * returns it for the state observers.
     */
    public SearchViewModel viewModel;

    public LocationSearchViewModel sharedViewModel;

    @NotNull
    public final SearchViewModel getViewModel() {
        return viewModel;
    }

    public SearchResultsAdapter searchResultsAdapter;

    /**
     * Belongs to the hosting activity rather than this fragment, so its pendingSearch values are
     * shared with the activity.
     */
    public app.ui.main.SearchViewModel parentViewModel;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (viewModel == null) {
            // Scoped to this fragment, so it lives as long as the fragment and not the activity.
            viewModel = new ViewModelProvider(this, getViewModelFactory()).get(SearchViewModel.class);
        }

        if (sharedViewModel == null) {
            sharedViewModel = (LocationSearchViewModel) UiExtensionsKt.obtainViewModel(
                    this,
                    Reflection.getOrCreateKotlinClass(LocationSearchViewModel.class),
                    getViewModelFactory()
            );
        }

        // The parent view model is owned by the hosting activity
        if (parentViewModel == null) {
            FragmentActivity activity = requireActivity();
            FailureViewModel activityViewModel;
            // Only a BaseViewModelActivity exposes the factory needed here; any other host leaves
            // the value null and the check below throws.
            if (activity instanceof BaseViewModelActivity) {
                BaseViewModelActivity viewModelActivity = (BaseViewModelActivity) activity;
                activityViewModel = new ViewModelProvider(viewModelActivity, viewModelActivity.getViewModelFactory())
                        .get(app.ui.main.SearchViewModel.class);
            } else {
                activityViewModel = null;
            }
            if (activityViewModel == null) {
                throw new IllegalStateException("parent activity needs to extend " + BaseViewModelActivity.class);
            }
            // The lookup was stored as FailureViewModel, so it is cast back to the activity's
            // search view model type.
            parentViewModel = (app.ui.main.SearchViewModel) activityViewModel;
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Function1<SearchState, Unit> searchStateObserver = new Function1<SearchState, Unit>() {
            @Override
            public Unit invoke(SearchState state) {
                // Error shows its message in a snackbar, DisplaySearchResult replaces the adapter
                // items, and Empty closes the screen by simulating a back press; other states are
                // ignored.
                if (state instanceof SearchState.Error) {
                    UiExtensionsKt.showErrorSnack(LocationSearchResultListFragment.this,
                            ((SearchState.Error) state).message, null, 2);
                } else if (state instanceof SearchState.DisplaySearchResult) {
                    // The whole list is swapped and every row is redrawn, with no per-item
                    // diffing.
                    searchResultsAdapter.items = ((SearchState.DisplaySearchResult) state).result;
                    searchResultsAdapter.notifyDataSetChanged();
                } else if (SearchState.Empty.INSTANCE.equals(state)) {
                    // empty search: leave the screen
                    requireActivity().onBackPressed();
                }
                return Unit.INSTANCE;
            }
        };

        // Registered before the adapter below is created; the observer reads searchResultsAdapter
        // only when it runs.
        observeLiveData(getViewModel().state, searchStateObserver);

        RecyclerView locationSearchResultRecyclerView = getView().findViewById(R.id.locationSearchResultRecyclerView);
        locationSearchResultRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration itemDecorator = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        Drawable dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_location_search);
        // If the drawable cannot be loaded, DividerItemDecoration keeps its default divider.
        if (dividerDrawable != null) {
            itemDecorator.setDrawable(dividerDrawable);
        }
        locationSearchResultRecyclerView.addItemDecoration(itemDecorator);

        SearchResultClickListener onSearchResultClickListener =
                new SearchResultClickListener(this);
        // Stored in the field so that the state observer can push new result lists into it.
        searchResultsAdapter = new SearchResultsAdapter(onSearchResultClickListener);
        locationSearchResultRecyclerView.setAdapter(searchResultsAdapter);

        SearchViewWidget searchView = getView().findViewById(R.id.searchView);

        SearchType searchType = SearchType.LOCATION_SEARCH;
        // The same searchType is passed to SearchTextUpdater below, so the widget setup and
        // pending-search text updates use one search type.
        searchView.setupSearch(searchType);

        // search action listener
        searchView.setOnQueryTextListener(new DebouncingQueryTextListener(
                getLifecycle(),
                null,
                new SearchQueryHandler(this),
                2
        ));

        // exit search button listener
        searchView.setOnIconClickListener(new BackPressedHandler(this));

        // Observe parent VM pending search item
        observeLiveData(parentViewModel.pendingSearch, new SearchTextUpdater(searchType, this));

        // Display the Select on Map option
        SingleLiveEvent<SearchState> searchStateMutableLiveData = getViewModel().mutableState;
        // A one-element list, so the initial screen shows only the select-on-map entry, with the
        // arguments passed as given.
        List<SearchItem> items = Collections.singletonList(
                new SearchItem.SelectOnMapItem(false, 1)
        );
        // Setting the value goes through the state observer's DisplaySearchResult branch, so the
        // list is filled before the user types anything.
        searchStateMutableLiveData.setValue(new SearchState.DisplaySearchResult(items));
    }

    @Override
    public void onStart() {
        super.onStart();

        // The inner SearchView is looked up inside the custom widget by its own id.
        SearchViewWidget searchView = getView().findViewById(R.id.searchView);
        SearchView sv = searchView.findViewById(R.id.search_view);

        sv.setFocusable(true);
        // setIconified(false) expands the search field; this repeats on every start, so the field
        // reopens after returning to the screen.
        sv.setIconified(false);
        sv.setFocusableInTouchMode(true);
    }

    @NotNull
    @Override
    public String getScreenName() {
        // The analytics screen name comes from a string resource, so it follows the resource
        // value.
        return getString(R.string.location_search_result_list_analytics_name);
    }

    @Override
    public void injectDependencies(@Nullable Bundle savedInstanceState) {
        super.injectDependencies(savedInstanceState);

        // Fills this fragment's injected members through the component provided by the base class.
        getComponent().inject(this);
    }

}
