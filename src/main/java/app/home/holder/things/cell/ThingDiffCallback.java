/*
 * Tells ListAdapter how to diff MiraTroDetail lists. Items with equal ids are matched as the same
 * entry, and a matched entry is redrawn only when its name or image URL changed, so changes to
 * other fields don't rebind the cell.
 */
package app.home.holder.things.cell;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import app.home.model.MiraTroDetail;

public final class ThingDiffCallback extends DiffUtil.ItemCallback {
    /**
     * One shared stateless instance, used by both ThingsToDoAdapter constructors.
     */
    public static final ThingDiffCallback INSTANCE = new ThingDiffCallback();

    // Same content when name and image match
    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        MiraTroDetail oldItem = (MiraTroDetail) obj;
        MiraTroDetail newItem = (MiraTroDetail) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // areEqual is null-safe, so two null image URLs count as equal; for example {name "A", url
        // null} against {name "A", url null} gives the same content.
        return Intrinsics.areEqual(oldItem.name, newItem.name) && Intrinsics.areEqual(oldItem.imageUrl, newItem.imageUrl);
    }

    // Same item when the ids match
    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        MiraTroDetail oldItem = (MiraTroDetail) obj;
        MiraTroDetail newItem = (MiraTroDetail) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // The ids are compared with ==.
        return oldItem.id == newItem.id;
    }
}
