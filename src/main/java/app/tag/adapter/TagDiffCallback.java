/*
 * DiffUtil callback for tags that holds no state, shared through INSTANCE. Both the identity check
 * and the content check use full equality. Example: Tag("a", 2) followed by Tag("a", 3) fails
 * areItemsTheSame, so DiffUtil reports the old row removed and a new row inserted rather than one
 * row changed.
 */
package app.tag.adapter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import androidx.recyclerview.widget.DiffUtil;

public final class TagDiffCallback extends DiffUtil.ItemCallback {
    @NotNull
    public static final TagDiffCallback INSTANCE = new TagDiffCallback();

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        Tag tag = (Tag) obj;
        Tag tag2 = (Tag) obj2;
        Intrinsics.checkNotNullParameter(tag, "oldItem");
        Intrinsics.checkNotNullParameter(tag2, "newItem");
        return Intrinsics.areEqual(tag, tag2);
    }

    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        Tag tag = (Tag) obj;
        Tag tag2 = (Tag) obj2;
        Intrinsics.checkNotNullParameter(tag, "oldItem");
        Intrinsics.checkNotNullParameter(tag2, "newItem");
        return Intrinsics.areEqual(tag, tag2);
    }
}
