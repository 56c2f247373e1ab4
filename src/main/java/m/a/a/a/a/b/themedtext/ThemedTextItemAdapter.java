/*
 * Horizontal-items adapter whose views are plain AppCompatTextViews styled through a
 * ContextThemeWrapper built from the context and themeResId. The item list and click callback are
 * passed to HorizontalItemsAdapterBase.
 */
package m.a.a.a.a.b.themedtext;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import app.activitydetail.HorizontalItem;
import app.activitydetail.HorizontalItemsAdapterBase;

public final class ThemedTextItemAdapter extends HorizontalItemsAdapterBase {

    public final int themeResId;

    @Override
    public TextView createView(HorizontalItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // A new wrapper is made per view, so each TextView takes its default attributes from
        // themeResId; the item is only null-checked and does not affect which view is built.
        return new AppCompatTextView(new ContextThemeWrapper(context, themeResId), null);
    }

    public ThemedTextItemAdapter(@NotNull Context context, @NotNull List<HorizontalItem> itemsList, int themeResId, @Nullable Function2<? super HorizontalItem, ? super Integer, Unit> onItemClick) {
        super(context, itemsList, onItemClick);
        this.themeResId = themeResId;
    }
}
