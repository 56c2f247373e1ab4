/*
 * Feeds the category spinner with a header entry followed by one wrapper per PlaceCategory in enum
 * order. Each wrapper pairs a title string resource with its category, or with null for the
 * header. The same list is loaded into ArrayAdapter's storage and kept as a read-only items copy
 * for lookups by value. Both the closed and drop-down views go through applyCategoryStyle, which
 * replaces the default text with the resolved title and fades the header's colour.
 */
package app.createplace.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.privafen.model.PlaceCategory;
import app.util.text.StringUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.os.getoutside.R;

public final class PlaceCategoryAdapter extends ArrayAdapter<PlaceCategoryAdapter.PlaceCategoryWrapper> {
    /**
     * This wrapper has no category and sits at position 0. Listeners read its null category as
     * meaning no choice has been made.
     */
    @NotNull
    public final PlaceCategoryWrapper headerItem = new PlaceCategoryWrapper(R.string.category_label, (PlaceCategory) null);
    /**
     * Snapshot taken in the constructor. Nothing here updates it if the ArrayAdapter contents
     * change later, so its positions match only while the adapter is left as built.
     */
    @NotNull
    public List<PlaceCategoryWrapper> items;

    public PlaceCategoryAdapter(@NotNull Context context) {
        // Given only a layout, ArrayAdapter's default binding needs the layout root to be a
        // TextView. applyCategoryStyle also styles only views that are AppCompatTextView.
        super(context, R.layout.view_create_activity_category_item);
        List arrayList = new ArrayList();
        arrayList.add(this.headerItem);
        PlaceCategory[] values = PlaceCategory.values();
        // The capacity of 10 only sizes the list at the start, and the list grows for any number
        // of categories.
        List categoryItems = new ArrayList(10);
        int length = values.length;
        int i = 0;
        while (i < length) {
            PlaceCategory placeCategory = values[i];
            i++;
            categoryItems.add(new PlaceCategoryWrapper(placeCategory.getTitleRes(), placeCategory));
        }
        arrayList.addAll(categoryItems);
        // Adding the header first fixes it at position 0. With N categories the adapter holds N+1
        // entries, and category k sits at position k+1.
        addAll(arrayList);
        // toList makes a read-only copy of the combined list.
        this.items = CollectionsKt.toList(arrayList);
    }

    @Override
    @NotNull
    public View getDropDownView(int i, @Nullable View view, @NotNull ViewGroup viewGroup) {
        View dropDownView = super.getDropDownView(i, view, viewGroup);
        // Styling runs after the superclass has bound its default text, so the title set here
        // replaces that text.
        applyCategoryStyle(dropDownView, i);
        return dropDownView;
    }

    @Override
    @NotNull
    public View getView(int i, @Nullable View view, @NotNull ViewGroup viewGroup) {
        View itemView = super.getView(i, view, viewGroup);
        applyCategoryStyle(itemView, i);
        return itemView;
    }

    /**
     * Does nothing for views that are not AppCompatTextView. For the rest it sets the title from
     * the wrapper's resource and a colour chosen by position, and this depends on the header
     * staying first.
     */
    public final void applyCategoryStyle(View view, int i) {
        AppCompatTextView appCompatTextView = view instanceof AppCompatTextView ? (AppCompatTextView) view : null;
        if (appCompatTextView != null) {
            // The header item at position 0 uses the faded colour
            int colorRes;
            if (i == 0) {
                colorRes = R.color.secondary_alpha_five;
            } else {
                colorRes = R.color.secondary;
            }
            PlaceCategoryWrapper placeCategoryWrapper = (PlaceCategoryWrapper) getItem(i);
            // If getItem returns null, the superclass's text is kept, but the colour is still
            // applied.
            if (placeCategoryWrapper != null) {
                appCompatTextView.setText(getContext().getString(placeCategoryWrapper.titleRes));
            }
            appCompatTextView.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        }
    }

    /**
     * Immutable value that pairs a title resource with an optional category. Equality uses both
     * fields, so two wrappers with the same category but different titles are not equal.
     */
    public static final class PlaceCategoryWrapper {
        public final int titleRes;
        @Nullable
        public final PlaceCategory placeCategory;

        public PlaceCategoryWrapper(int i, @Nullable PlaceCategory placeCategory) {
            this.titleRes = i;
            this.placeCategory = placeCategory;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PlaceCategoryWrapper)) {
                return false;
            }
            PlaceCategoryWrapper placeCategoryWrapper = (PlaceCategoryWrapper) obj;
            if (this.titleRes != placeCategoryWrapper.titleRes) {
                return false;
            }
            return this.placeCategory == placeCategoryWrapper.placeCategory;
        }

        @Override
        public int hashCode() {
            // For example, titleRes 5 with a null category hashes to 5 × 31 = 155, and a non-null
            // category adds its own hash.
            int i = this.titleRes * 31;
            PlaceCategory placeCategory = this.placeCategory;
            return i + (placeCategory == null ? 0 : placeCategory.hashCode());
        }

        @Override
        @NotNull
        public String toString() {
            // Produces text such as PlaceCategoryWrapper(titleRes=5, placeCategory=null).
            StringBuilder newBuilderWith = StringUtils.newBuilderWith("PlaceCategoryWrapper(titleRes=");
            newBuilderWith.append(this.titleRes);
            newBuilderWith.append(", placeCategory=");
            newBuilderWith.append(this.placeCategory);
            newBuilderWith.append(')');
            return newBuilderWith.toString();
        }
    }
}
