/*
 * Lays out a row of facility icons by inflating view_facilities into this ConstraintLayout and
 * then filling its child image views from an array of drawable resource ids.
 * updateFacilities$default first fills in the default tint and direction from the mask bits. It
 * then shows every child, or hides every child when the array is empty. Finally it assigns the
 * facilities in order to children taken from the start of the layout, or, when fromEnd is set, to
 * the last facilities.length children. Children left without a facility are made invisible.
 */
package uk.co.norralio.getoutside.features.home.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import app.extensions.ExtensionsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.os.getoutside.R;

import androidx.core.view.ViewGroupKt;
import kotlin.sequences.SequencesKt;

public final class FacilitiesView extends ConstraintLayout {
    @JvmOverloads
    public FacilitiesView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        // Inflating with this as the parent makes the layout's views direct children, which is
        // what getChildren iterates below; any child that receives a facility is cast to
        // AppCompatImageView, so those children must be image views.
        View.inflate(context, R.layout.view_facilities, this);
    }

    /**
     * Bit 2 of mask means the caller omitted the tint and bit 4 means it omitted fromEnd; each set
     * bit replaces the passed value with its default.
     */
    public static void updateFacilities$default(FacilitiesView view, int[] facilities, int tintResColor, boolean fromEnd, int mask) {
        // Default argument values selected by the mask
        if ((mask & 2) != 0) {
            tintResColor = R.color.secondary_alpha_five;
        }
        if ((mask & 4) != 0) {
            fromEnd = false;
        }
        // This pass resets every child to visible or invisible first, so the per-child pass below
        // only needs to hide the children that get no facility.
        boolean isEmpty = facilities.length == 0;
        Iterator<View> it = ViewGroupKt.getChildren(view).iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ExtensionsKt.setVisibleOrInvisible(it.next(), !isEmpty);
        }
        if (!isEmpty) {
            Context context = view.getContext();
            // One tint list is built once and shared by every icon set in this call.
            ColorStateList tintList = ColorStateList.valueOf(ExtensionsKt.getColorInt(context, tintResColor));
            int count = facilities.length;
            Iterable children;
            if (fromEnd) {
                // Only the last children, one per facility, are used
                List allChildren = SequencesKt.toList(ViewGroupKt.getChildren(view));
                if (!(count >= 0)) {
                    throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
                }
                if (count == 0) {
                    children = EmptyList.INSTANCE;
                } else {
                    int size = allChildren.size();
                    // Children in front of the last count are hidden; for example, with 5 children
                    // and 2 facilities, children 0 to 2 become invisible and children 3 and 4
                    // receive facilities 0 and 1.
                    for (int position = 0; position < size - count; position++) {
                        ((View) allChildren.get(position)).setVisibility(View.INVISIBLE);
                    }
                    // When there are at least as many facilities as children, every child is used
                    // and facilities beyond the child count are not shown.
                    if (count >= size) {
                        children = CollectionsKt.toList(allChildren);
                    } else if (count == 1) {
                        children = CollectionsKt.listOf(CollectionsKt.last(allChildren));
                    } else {
                        ArrayList lastChildren = new ArrayList(count);
                        if (allChildren instanceof RandomAccess) {
                            for (int position = size - count; position < size; position++) {
                                lastChildren.add(allChildren.get(position));
                            }
                        } else {
                            Iterator childIterator = allChildren.listIterator(size - count);
                            while (childIterator.hasNext()) {
                                lastChildren.add(childIterator.next());
                            }
                        }
                        children = lastChildren;
                    }
                }
            } else {
                if (fromEnd) {
                    throw new NoWhenBranchMatchedException();
                }
                // From the start, every child is iterated, so with 4 children and 2 facilities,
                // children 0 and 1 show icons and children 2 and 3 fall through to the invisible
                // branch.
                children = SequencesKt.toList(ViewGroupKt.getChildren(view));
            }
            int index = 0;
            for (Object child : children) {
                int nextIndex = index + 1;
                if (index >= 0) {
                    View childView = (View) child;
                    // An index past the end of the array yields null, which is what hides the
                    // surplus children.
                    Integer facility = !(index < 0 || index > facilities.length - 1) ? facilities[index] : null;
                    if (facility != null) {
                        childView.setVisibility(View.VISIBLE);
                        AppCompatImageView appCompatImageView = (AppCompatImageView) childView;
                        appCompatImageView.setImageTintList(tintList);
                        appCompatImageView.setImageResource(facility);
                        // The tag keeps the drawable resource id on the view after the image is
                        // set, so it can be read back later.
                        appCompatImageView.setTag(facility);
                    } else {
                        childView.setVisibility(View.INVISIBLE);
                    }
                    index = nextIndex;
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
        }
    }
}
