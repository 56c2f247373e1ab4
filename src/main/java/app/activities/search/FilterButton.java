/*
 * A check box used as a filter toggle that shows one icon on its left side. setIcon loads the icon
 * and tints it from a color state list, so the icon's color can follow the box's state, such as
 * checked.
 */
package app.activities.search;

import androidx.appcompat.widget.AppCompatCheckBox;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import app.extensions.ExtensionsKt;
import uk.os.getoutside.R;
import androidx.annotation.DrawableRes;

public final class FilterButton extends AppCompatCheckBox {
    public FilterButton(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        // Bit 4 of defaultsMask selects the default style attribute; no attribute set is passed on.
        super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        int attributeSetDefaulted = defaultsMask & 2;
    }

    /**
     * Loads the drawable, tints it and installs it as the left compound drawable, with its top,
     * right and bottom slots left empty.
     */
    public final void setIcon(@DrawableRes int iconRes) {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Drawable drawable = ExtensionsKt.getDrawableCompat(context, iconRes);
        // If the drawable cannot be loaded, tinting is skipped and null is installed, which clears
        // any previous left icon.
        if (drawable != null) {
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            drawable.setTintList(ExtensionsKt.getColorStateList(context2, R.color.filter_checked_button_widget_tint_color));
        }
        setCompoundDrawablesWithIntrinsicBounds(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
    }
}
