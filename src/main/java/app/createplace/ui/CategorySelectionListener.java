/*
 * Keeps the view model's selected category in step with the category spinner and asks the view
 * model to recompute form state on each selection.
 */
package app.createplace.ui;

import android.view.View;
import android.widget.AdapterView;

import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.features.createActivity.place.CreatePlaceFragment;

public final class CategorySelectionListener implements AdapterView.OnItemSelectedListener {
    public final CreatePlaceFragment fragment;
    public final PlaceCategoryAdapter categoryAdapter;

    /**
     * When the spinner reports that nothing is selected, the view model's earlier category is left
     * as it was.
     */
    @Override
    public void onNothingSelected(@Nullable AdapterView<?> adapterView) {
    }

    public CategorySelectionListener(CreatePlaceFragment fragment, PlaceCategoryAdapter categoryAdapter) {
        this.fragment = fragment;
        this.categoryAdapter = categoryAdapter;
    }

    @Override
    public void onItemSelected(@Nullable AdapterView<?> adapterView, @Nullable View view, int i, long j) {
        CreatePlaceViewModel createPlaceViewModel = (CreatePlaceViewModel) this.fragment.getViewModel();
        // Position i indexes straight into the adapter, so position 0 gives the header wrapper,
        // whose category is null, and this clears the selection.
        PlaceCategoryAdapter.PlaceCategoryWrapper item = this.categoryAdapter.getItem(i);
        createPlaceViewModel.selectedCategory = item == null ? null : item.placeCategory;
        // Runs after the field is assigned so that the refreshed state sees the new category.
        createPlaceViewModel.refreshFormState();
    }
}
