/*
 * Shows a titled list of activity filters in a bottom sheet and returns the final filter list to
 * the caller when the sheet closes. In onViewCreated, the caller's params seed the view model's
 * working filter list. FilterItemClickListener edits that list on each tap, and in single-choice
 * mode it fires filtersChangedEvent, which this sheet observes to dismiss itself. On dismissal,
 * whether by that event, the close icon or otherwise, a copy of the view model's filters goes to
 * onDismissListener. getViewModel needs viewModel to be set first, which onViewCreated does
 * through the injected factory.
 */
package app.activityfilter;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.extensions.ExtensionsKt;
import app.ui.base.BaseFragment;
import app.dialog.UiExtensionsKt;
import filters.ui.sheet.FilterAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.os.getoutside.R;
import kotlin.collections.CollectionsKt;

public final class ActivityFilterBottomSheet extends BaseFragment {
    /**
     * Assigned in onViewCreated from the fragment's own ViewModelStore only while still null. It
     * is read through getViewModel, which throws while it is unset.
     */
    public ActivityFilterViewModel viewModel;
    @Nullable
    public final ActivityFilterBottomSheetParams params;
    @Nullable
    public final Function1<List<ActivityFilterUiModel>, Unit> onDismissListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        // Recreated by the system, the sheet has no params or listener, so it closes.
        if (this.params == null) {
            dismissAllowingStateLoss();
        }
        setStyle(0, R.style.ActivityFilterBottomSheet_Root);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        View view = getView();
        RecyclerView recyclerView = (RecyclerView) (view == null ? null : view.findViewById(R.id.activityFiltersRecycler));
        // Removing the adapter before the view goes means the RecyclerView no longer holds it past
        // this point.
        recyclerView.setAdapter(null);
        UiExtensionsKt.clearAdapterOnDetach(recyclerView);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        // Without params there is nothing to show, and onCreate has already asked for the sheet to
        // close.
        if (this.params == null) {
            return;
        }
        if (this.viewModel == null) {
            ViewModelProvider.Factory viewModelFactory = getViewModelFactory();
            ViewModelStore viewModelStore = getViewModelStore();
            this.viewModel = new ViewModelProvider(viewModelStore, viewModelFactory).get(ActivityFilterViewModel.class);
        }
        ActivityFilterViewModel activityFilterViewModel = getViewModel();
        final ActivityFilterBottomSheetParams activityFilterBottomSheetParams = this.params;
        // Each view creation resets the view model's list to the caller's filters, so taps made
        // before a recreation are replaced by the original list. The adapter below is given the
        // caller's list, not this copy.
        activityFilterViewModel.params = activityFilterBottomSheetParams;
        activityFilterViewModel.filters.clear();
        activityFilterViewModel.filters.addAll(activityFilterBottomSheetParams.filters);
        View view2 = getView();
        ((AppCompatTextView) (view2 == null ? null : view2.findViewById(R.id.activityFiltersTitle))).setText(this.params.title);
        View view3 = getView();
        ((AppCompatTextView) (view3 == null ? null : view3.findViewById(R.id.activityFiltersSubtitle))).setText(this.params.subtitle);
        final List<ActivityFilterUiModel> filters = this.params.filters;
        final boolean isMultipleChoice = this.params.multipleChoice;
        View view4 = getView();
        RecyclerView recyclerView = (RecyclerView) (view4 == null ? null : view4.findViewById(R.id.activityFiltersRecycler));
        // The layout manager and adapter are set only when absent, so repeating this on the same
        // RecyclerView keeps the existing ones.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        // Orientation 1 is vertical, matching the LinearLayoutManager. The themed context supplies
        // a default divider, which is replaced by the app's thin divider drawable when that
        // resolves.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(new ContextThemeWrapper(getContext(), R.style.AppTheme), 1);
        Context context = getContext();
        if (context != null) {
            Drawable drawableCompat = ExtensionsKt.getDrawableCompat(context, R.drawable.default_list_divider_0_5);
            if (drawableCompat != null) {
                dividerItemDecoration.setDrawable(drawableCompat);
            }
        }
        recyclerView.addItemDecoration(dividerItemDecoration);
        if (recyclerView.getAdapter() == null) {
            // The adapter reports taps by position, and FilterItemClickListener uses that position
            // to index into the view model's filters, so both lists must keep the same length and
            // order.
            FilterAdapter filterAdapter = new FilterAdapter(isMultipleChoice, new FilterItemClickListener(this));
            filterAdapter.submitList(filters, null);
            recyclerView.setAdapter(filterAdapter);
        }
        // Close the sheet whenever a single-choice selection changes the filters
        observe(getViewModel().filtersChangedEvent, unit -> {
            dismiss();
            return Unit.INSTANCE;
        });
        View view5 = getView();
        ((AppCompatImageView) (view5 != null ? view5.findViewById(R.id.activityFiltersCloseIcon) : null)).setOnClickListener(new CloseIconClickListener(this));
    }

    @Override
    public void onDismiss(@NotNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // toList gives the listener a separate list, so later changes to the view model's list do
        // not reach it.
        this.onDismissListener.invoke(CollectionsKt.toList(getViewModel().filters));
    }

    @Override // app.ui.base.BaseFragment
    @NotNull
    public String getScreenName() {
        String string = getString(R.string.activity_filter_bottom_sheet_analytics_screen_name);
        return string;
    }

    @NotNull
    public final ActivityFilterViewModel getViewModel() {
        ActivityFilterViewModel activityFilterViewModel = this.viewModel;
        if (activityFilterViewModel != null) {
            return activityFilterViewModel;
        }
        // Throws UninitializedPropertyAccessException when called before onViewCreated has
        // assigned viewModel.
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    @Override // app.ui.base.BaseFragment
    public int getLayoutId() {
        return R.layout.fragment_bottom_sheet_activity_filters;
    }

    /**
     * Used to show the sheet. The listener is stored under a narrower generic type and is only
     * ever invoked with a List of ActivityFilterUiModel.
     */
    public ActivityFilterBottomSheet(@NotNull ActivityFilterBottomSheetParams activityFilterBottomSheetParams, @NotNull Function1<? super List<ActivityFilterUiModel>, Unit> onDismissListener) {
        this.params = activityFilterBottomSheetParams;
        this.onDismissListener = (Function1<List<ActivityFilterUiModel>, Unit>) (Function1) onDismissListener;
    }

    /** The form the system recreates the shown sheet with, after a rotation or a process restore. */
    public ActivityFilterBottomSheet() {
        this.params = null;
        this.onDismissListener = null;
    }
}
