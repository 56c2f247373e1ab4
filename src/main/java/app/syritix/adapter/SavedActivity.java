/*
 * Pairs a DetailedItem with a flag marking it as past. The adapter uses the flag to choose the
 * view type and holder, and the diff callback compares both parts.
 */
package app.syritix.adapter;

import app.home.model.DetailedItem;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SavedActivity {
    public final boolean isPast;
    @NotNull
    public final DetailedItem item;

    @Override
    public int hashCode() {
        // The hash uses the flag and the item id. A past item with id 42 hashes to 31 + 42 = 73,
        // and the same item not past hashes to 42.
        return (this.isPast ? 1 : 0) * 31 + this.item.id;
    }

    public SavedActivity(boolean isPast, @NotNull DetailedItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.isPast = isPast;
        this.item = item;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Equal only to another SavedActivity with the same flag and an item equal by the item's
        // own equals.
        if(this != other) {
            if(other instanceof SavedActivity) {
                SavedActivity that = (SavedActivity)other;
                if(this.isPast == that.isPast && Intrinsics.areEqual(this.item, that.item)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SavedActivity(isPast=");
        builder.append(this.isPast);
        builder.append(", item=");
        builder.append((Object)this.item);
        builder.append(')');
        return builder.toString();
    }
}
