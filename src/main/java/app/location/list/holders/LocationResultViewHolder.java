/*
 * Binds a search-result row whose look depends on selection. A selected result shows its full
 * address in the primary colour, with the check mark visible and the icon tinted primary. An
 * unselected one shows the address in the secondary colour, with the first case-insensitive match
 * of the search query emphasised, the check hidden and the icon tinted neutral3. Every item of any
 * type gets a SearchResultClickListener, which hides the keyboard and reports the item.
 */
package app.location.list.holders;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.extensions.ExtensionsKt;
import app.locationsearch.StyledTypefaceSpan;
import app.location.search.results.SearchResultViewHolder;
import app.location.search.results.model.SearchItem;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import uk.os.getoutside.R;

public final class LocationResultViewHolder extends SearchResultViewHolder {
    /**
     * Typeface used to emphasise the query match. It may be null, and then a bold style span is
     * used instead.
     */
    public final Typeface highlightTypeface;
    public final View rootView;

    public LocationResultViewHolder(View view, Typeface typeface) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.highlightTypeface = typeface;
        this.rootView = view;
    }

    @Override
    public void bind(SearchItem searchItem, Function1<? super SearchItem, Unit> lVar) {
        SearchItem.ResultItem resultItem;
        ImageView view;
        SpannableStringBuilder spannableStringBuilder;
        int i;
        Intrinsics.checkNotNullParameter(searchItem, "item");
        Intrinsics.checkNotNullParameter(lVar, "clickEvent");
        View view2 = null;
        // Items that are not a ResultItem leave the row's views untouched and only get the click
        // listener at the end.
        if (searchItem instanceof SearchItem.ResultItem) {
            resultItem = (SearchItem.ResultItem) searchItem;
        } else {
            resultItem = null;
        }
        if (resultItem != null) {
            // Selected rows show the address with no highlighting, so the query emphasis appears
            // only on unselected results.
            if (resultItem.selected) {
                Context context = this.view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "view.context");
                int colorInt = ExtensionsKt.getColorInt(context, R.color.primary);
                View view3 = this.rootView;
                ((TextView) (view3 == null ? null : view3.findViewById(R.id.item_location_result_text))).setText(resultItem.address);
                View view4 = this.rootView;
                ((TextView) (view4 == null ? null : view4.findViewById(R.id.item_location_result_text))).setTextColor(colorInt);
                View view5 = this.rootView;
                ((AppCompatImageView) (view5 == null ? null : view5.findViewById(R.id.item_my_location_check))).setVisibility(View.VISIBLE);
                View view6 = this.rootView;
                if (view6 != null) {
                    view2 = view6.findViewById(R.id.item_location_result_icon);
                }
                Context context2 = this.view.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "view.context");
                // view and i carry the icon and its tint colour out of both branches, so the tint
                // is applied once, after the branches.
                view = (AppCompatImageView) view2;
                i = ExtensionsKt.getColorInt(context2, R.color.primary);
            } else {
                Context context3 = this.view.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "view.context");
                int colorInt2 = ExtensionsKt.getColorInt(context3, R.color.secondary);
                View view7 = this.rootView;
                ((TextView) (view7 == null ? null : view7.findViewById(R.id.item_location_result_text))).setTextColor(colorInt2);
                View view8 = this.rootView;
                TextView textView = (TextView) (view8 == null ? null : view8.findViewById(R.id.item_location_result_text));
                CharSequence charSequence = resultItem.address;
                String str = resultItem.query;
                Typeface typeface = this.highlightTypeface;
                Intrinsics.checkNotNullParameter(charSequence, "<this>");
                Intrinsics.checkNotNullParameter(str, "query");
                // Emphasise the first case-insensitive match of the query
                int h = StringsKt.indexOf(charSequence.toString(), str, 0, true);
                // A negative index means no match, and the plain address is shown. For the address
                // "Mill Road" and the query "ROAD", h is 5 and length is 9, so the span covers
                // "Road".
                if (h >= 0) {
                    String obj = charSequence.toString();
                    // Despite its name, length is the exclusive end index of the match, not its
                    // length.
                    int length = str.length() + h;
                    Intrinsics.checkNotNullParameter(obj, "<this>");
                    if (typeface == null) {
                        Intrinsics.checkNotNullParameter(obj, "<this>");
                        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(obj);
                        // Style 1 is Typeface.BOLD, and flag 33 is
                        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
                        // match would not take the style.
                        spannableStringBuilder2.setSpan(new StyleSpan(1), h, length, 33);
                        spannableStringBuilder = spannableStringBuilder2;
                    } else {
                        SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder(obj);
                        // With a highlight typeface supplied, the matched range is drawn in that
                        // typeface through StyledTypefaceSpan rather than made bold.
                        spannableStringBuilder3.setSpan(new StyledTypefaceSpan("", typeface), h, length, 33);
                        spannableStringBuilder = spannableStringBuilder3;
                    }
                    charSequence = spannableStringBuilder;
                }
                textView.setText(charSequence);
                View view9 = this.rootView;
                ((AppCompatImageView) (view9 == null ? null : view9.findViewById(R.id.item_my_location_check))).setVisibility(View.GONE);
                View view10 = this.rootView;
                if (view10 != null) {
                    view2 = view10.findViewById(R.id.item_location_result_icon);
                }
                Context context4 = this.view.getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "view.context");
                view = (AppCompatImageView) view2;
                i = ExtensionsKt.getColorInt(context4, R.color.neutral3);
            }
            // Setting the tint on every ResultItem bind overrides any tint left on the icon by a
            // previous bind of the reused row.
            view.setImageTintList(ColorStateList.valueOf(i));
        }
        // This is attached for every item, including those skipped above, so each row stays
        // clickable whatever its type.
        this.view.setOnClickListener(new SearchResultClickListener(this, lVar, searchItem));
    }
}
