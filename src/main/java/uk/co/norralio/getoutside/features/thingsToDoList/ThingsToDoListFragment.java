/*
 * Shows a two-column grid of things to do for the tag ids and location passed in the navigation
 * arguments, and opens a detail screen when one is picked. Once the activity exists it gets its
 * view model, then builds the grid, the adapter and the shimmer placeholders, all sized from a
 * lazily computed column width. It then hands the location to the view model and starts the fetch.
 * Selection events trigger navigation, and list states are drawn by
 * ThingsToDoListFragment$ViewStateRenderer. The static reload helpers repeat the fetch with the
 * same tag ids.
 */
package uk.co.norralio.getoutside.features.thingsToDoList;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mikelau.views.shimmer.ShimmerRecyclerViewX;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.extensions.ExtensionsKt;
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;
import uk.co.norralio.getoutside.core.interactor.places.MiraTroWithLocation;
import app.ui.main.ViewModelRegistry;
import app.ui.base.BaseFragment2;
import app.home.holder.things.cell.ThingsToDoAdapter;
import app.home.holder.things.cell.ThingsToDoAdapterParams;
import app.miratro.detail.HomeViewModel;
import app.thingstodo.list.MiraTroClickHandler;
import app.thingstodo.list.NavigateToMiraTroDetailAction;
import app.thingstodo.list.ShimmerSizeAdapter;
import app.thingstodo.list.ThingsToDoListFragmentArgs;
import app.thingstodo.list.ThingsToDoListViewModel;
import uk.os.getoutside.R;

public final class ThingsToDoListFragment extends BaseFragment2 {

    public ThingsToDoListViewModel viewModel;
    /**
     * Despite its name this holds the navigation arguments, read from the fragment's Bundle on
     * first access through ThingsToDoListFragment$ArgumentsProvider.
     */
    public final NavArgsLazy viewModelDelegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ThingsToDoListFragmentArgs.class), new ThingsToDoListFragment$ArgumentsProvider(this));
    /**
     * Computed once on first read, so the adapter params and the shimmer plugin get the same
     * width; the first read needs an attached activity.
     */
    public final Lazy columnWidth = LazyKt.lazy(new ListWidthProvider());
    private static final int DEFAULT_SPAN_COUNT = 2;
    private static final int SPACING_DP = 5;
    private static final int DEAULT_PADDING_DP = 15;
    public ThingsToDoAdapter thingsToDoAdapter;
    public static final int initialPosition = 0;

    // <editor-fold desc="Lifecycle">
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent().inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // An existing view model is kept and is only looked up from the activity when missing; the
        // activity must implement ViewModelRegistry or the cast fails.
        if (viewModel == null) {
            viewModel = ((ViewModelRegistry)
                    requireActivity()
            ).getViewModel(ThingsToDoListViewModel.class, getViewModelFactory());
        }
        Toolbar toolbar = getView().findViewById(R.id.thingsToDoListToolbar);
        setToolbar(toolbar);
        ShimmerRecyclerViewX thingsToDoListRecyclerView = getView().findViewById(R.id.thingsToDoListRecyclerview);
        thingsToDoListRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(), DEFAULT_SPAN_COUNT));
        ThingsToDoAdapterParams params = new ThingsToDoAdapterParams(((Number) columnWidth.getValue()).intValue(),
                ExtensionsKt.dpToPx(thingsToDoListRecyclerView.getContext(), SPACING_DP));
        MiraTroClickHandler clickHandler = new MiraTroClickHandler(this);
        ThingsToDoAdapter adapter = new ThingsToDoAdapter(params, clickHandler);
        thingsToDoAdapter = adapter;
        thingsToDoListRecyclerView.setAdapter(adapter);
        ShimmerSizeAdapter shimmerBinder = new ShimmerSizeAdapter(((Number) columnWidth.getValue()).intValue());
        thingsToDoListRecyclerView.setBindViewHolderPlugin(shimmerBinder);
        // Placeholders stay until the first state arrives, and the renderer hides them.
        thingsToDoListRecyclerView.showShimmerAdapter();
        LocationResponse location = getThingsToDoViewModel().getThingsToDoWithLocation().location;
        // The location from the arguments is put on the view model before the fetch is started.
        viewModel.location = location;
        viewModel.fetchThingsToDoList(getThingsToDoViewModel().getThingsToDoWithLocation().tagIds);

        // Observers are registered only after the adapter is assigned, since the state renderer
        // submits lists to it.
        observeLiveData(viewModel.thingsToDoEvents, new MiraTroSelectedObserver());
        observeLiveData(viewModel.thingsToDoState, new ThingsToDoListFragment$ViewStateRenderer(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_things_to_do_list;
    }

    @Override
    public String getScreenName() {
        String G = getString(R.string.screen_name_thing_to_do_detail);
        return G;
    }
    // </editor-fold>

    public final ThingsToDoListFragmentArgs getThingsToDoViewModel() {
        return (ThingsToDoListFragmentArgs) viewModelDelegate.getValue();
    }

    public static final void reloadThingsToDo(ThingsToDoListFragment fragment) {
        // Repeats the fetch with the tag ids from the original arguments; the location already
        // stored on the view model is left as it is.
        fragment.viewModel.fetchThingsToDoList(fragment.getThingsToDoViewModel().getThingsToDoWithLocation().tagIds);
    }

    // Half the screen width, rounded to the nearest pixel, minus the side padding.
    final class ListWidthProvider extends Lambda<Integer> implements Function0<Integer> {
        ListWidthProvider() {
            super(0);
        }

        @Override
        public Integer invoke() {
            WindowManager windowManager = requireActivity().getWindowManager();
            // Halving is done in floating point so an odd width keeps its fraction: a 1081 px
            // screen gives 540.5, which rounds to 541.
            double halfWidth = ExtensionsKt.screenWidth(windowManager) / 2.0;
            if (Double.isNaN(halfWidth)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            // Clamps to the int range before rounding so an out-of-range double cannot wrap;
            // within range, Math.round picks the nearest whole pixel.
            int roundedHalfWidth = halfWidth > Integer.MAX_VALUE ? Integer.MAX_VALUE
                    : halfWidth < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(halfWidth);
            Context context = requireContext();
            // For a 1080 px screen where 15 dp is 45 px, the column width is 540 - 45 = 495.
            return roundedHalfWidth - ExtensionsKt.dpToPx(
                    context,
                    DEAULT_PADDING_DP
            );
        }
    }

    final class MiraTroSelectedObserver extends Lambda implements Function1 {
        MiraTroSelectedObserver() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            MiraTroWithLocation miraTroWithLocation = (MiraTroWithLocation) o;
            BaseFragment2 fragment = ThingsToDoListFragment.this;
            // HomeViewModel is cleared before navigating to the detail screen, and the selected
            // item with its location becomes the action's argument.
            fragment.clearViewModel(HomeViewModel.class);
            NavigateToMiraTroDetailAction action = new NavigateToMiraTroDetailAction(miraTroWithLocation, null);
            fragment.navigate(action);
            return Unit.INSTANCE;
        }
    }

    /**
     * Loads the things to do again, for the retry buttons of the error and empty states.
     */
    public static final void updateViewModel(ThingsToDoListFragment fragment) {
        reloadThingsToDo(fragment);
    }
}
