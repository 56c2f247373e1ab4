/*
 * Shows the home-location row: its address or a placeholder, a title coloured by selection, and an
 * edit icon. Each bind wires two click paths. The edit icon calls the onEditClicked callback
 * through HomeEditClickListener. The whole row hides the keyboard and then sends the item to the
 * click callback through HomeLocationClickListener.
 */
package app.location.list.holders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.extensions.ExtensionsKt;
import app.location.search.results.SearchResultViewHolder;
import app.location.search.results.model.SearchItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import uk.os.getoutside.R;

public final class HomeLocationViewHolder extends SearchResultViewHolder {
    /**
     * Runs with no arguments when the edit icon is tapped; it is kept apart from the per-item
     * click callback given to bind.
     */
    public final Function0<Unit> onEditClicked;
    public final View rootView;

    public HomeLocationViewHolder(View view, Function0<Unit> aVar) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(aVar, "onEditHomeLocationClicked");
        this.onEditClicked = aVar;
        this.rootView = view;
    }

    @Override
    public void bind(SearchItem searchItem, Function1<? super SearchItem, Unit> lVar) {
        Intrinsics.checkNotNullParameter(searchItem, "item");
        Intrinsics.checkNotNullParameter(lVar, "clickEvent");
        // Only a HomeLocationItem fills in the text, the title colour and the edit icon. Any other
        // item type gets just the row click listener below.
        if (searchItem instanceof SearchItem.HomeLocationItem) {
            View view = this.rootView;
            View view2 = null;
            TextView textView = (TextView) (view == null ? null : view.findViewById(R.id.itemHomeLocationValue));
            String str = ((SearchItem.HomeLocationItem) searchItem).address;
            // A null address falls back to the home_location_placeholder string resource, so the
            // row never shows empty text from a null.
            if (str == null) {
                str = this.rootView.getContext().getString(R.string.home_location_placeholder);
            }
            textView.setText(str);
            // A selected item gets the primary colour on the title and any other item the
            // secondary colour. The address text colour is left unchanged.
            int i = searchItem.isSelected() ? R.color.primary : R.color.secondary;
            Context context = this.view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            int colorInt = ExtensionsKt.getColorInt(context, i);
            View view3 = this.rootView;
            ((TextView) (view3 == null ? null : view3.findViewById(R.id.itemHomeLocationTitle))).setTextColor(colorInt);
            View view4 = this.rootView;
            if (view4 != null) {
                view2 = view4.findViewById(R.id.itemHomeLocationEdit);
            }
            ((AppCompatImageView) view2).setOnClickListener(new HomeEditClickListener(this));
        }
        this.view.setOnClickListener(new HomeLocationClickListener(this, lVar, searchItem));
    }
}
