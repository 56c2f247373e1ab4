/*
 * Paints a horizontal drawable along the bottom edge of each visible RecyclerView child except the
 * one holding the last adapter item. The drawable is loaded once in the constructor, and onDraw
 * reuses the bounds Rect for every child. getItemOffsets reserves no space, so each divider covers
 * the lower strip of its item rather than sitting in a gap.
 */
package app.popup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

import org.jetbrains.annotations.NotNull;

/**
 * Item decorator that draws a divider for anything not last in the list.
 */
public final class DividerItemDecoration extends RecyclerView.ItemDecoration {

    // Cache to avoid creating a new empty Rect every time
    public final @NotNull Rect bounds = new Rect();

    public @NotNull Drawable divider;

    public DividerItemDecoration(@NotNull Context context, @DrawableRes int drawableRes){
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        // Throws when the resource id yields no drawable, so divider is never null after
        // construction.
        Intrinsics.checkNotNull(drawable);
        Intrinsics.checkNotNullExpressionValue(drawable, "getDrawable(context, drawableRes)!!");
        this.divider = drawable;
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Both branches leave every side of outRect at zero.
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.setEmpty();
        } else {
            ((RecyclerView.LayoutParams)view.getLayoutParams()).getViewLayoutPosition();
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NotNull Canvas canvas, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Paired with the restore at the end so the padding clip does not remain on the canvas.
        canvas.save();
        int left;
        int right;
        // With clipToPadding the divider spans the padded width and is clipped to the padded area;
        // otherwise it runs the full width.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }
        int childCount = parent.getChildCount();
        // Skips the child holding the last adapter item, so it gets no divider; with zero
        // children nothing is drawn.
        for (int index = 0; index < childCount; index++) {
            View child = parent.getChildAt(index);
            if (parent.getChildAdapterPosition(child) == state.getItemCount() - 1) {
                continue;
            }
            parent.getDecoratedBoundsWithMargins(child, bounds);
            // Adding the rounded translationY keeps the divider with an animating item:
            // bounds.bottom 200 and translationY 12.6 give bottom 213, and a 2 px tall drawable
            // gives top 211.
            int bottom = bounds.bottom + MathKt.roundToInt(child.getTranslationY());
            int top = bottom - divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
        canvas.restore();
    }

}
