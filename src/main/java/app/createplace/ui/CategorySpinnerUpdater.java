/*
 * Moves the category spinner to the entry that matches a given category and is used as a
 * one-argument Kotlin function. It searches the adapter's items list for the first wrapper holding
 * that exact enum value, turns that wrapper into an adapter position and selects the position in
 * the spinner found in the fragment's view.
 */
package app.createplace.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import app.privafen.model.PlaceCategory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

import uk.co.norralio.getoutside.features.createActivity.place.CreatePlaceFragment;
import uk.os.getoutside.R;

public final class CategorySpinnerUpdater extends Lambda<Unit> implements Function1<PlaceCategory, Unit> {
    public final PlaceCategoryAdapter categoryAdapter;
    public final CreatePlaceFragment fragment;

    public CategorySpinnerUpdater(PlaceCategoryAdapter placeCategoryAdapter, CreatePlaceFragment fragment) {
        super(1);
        this.categoryAdapter = placeCategoryAdapter;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(PlaceCategory placeCategory) {
        PlaceCategoryAdapter placeCategoryAdapter = this.categoryAdapter;
        // Position 0 (the header) is selected when no category is given
        int i = 0;
        PlaceCategoryAdapter.PlaceCategoryWrapper obj = null;
        if (placeCategory != null) {
            // Identity comparison is enough because categories are enum constants, and the
            // header's null category never matches a non-null argument.
            Iterator<PlaceCategoryAdapter.PlaceCategoryWrapper> it = placeCategoryAdapter.items.iterator();
            while (true) {
                if (it.hasNext()) {
                    PlaceCategoryAdapter.PlaceCategoryWrapper next = it.next();
                    if (next.placeCategory == placeCategory) {
                        obj = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            // If no wrapper matched, obj stays null and ArrayAdapter's getPosition returns -1,
            // which is then passed to setSelection.
            i = placeCategoryAdapter.getPosition(obj);
        }
        // The fragment must still have a view, because otherwise the lookup gives null and the
        // setSelection call throws NullPointerException.
        View rootView = fragment.getView();
        ((AppCompatSpinner) (rootView == null ? null : rootView.findViewById(R.id.createActivityCategorySpinner))).setSelection(i);
        return Unit.INSTANCE;
    }
}
