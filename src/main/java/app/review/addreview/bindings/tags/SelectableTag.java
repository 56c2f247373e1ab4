/*
 * Immutable value for one tag chip in the add-review tag list. The adapter reads tagName and
 * selected to draw it, the click listener hands the whole object back, and the merger swaps
 * entries whose tagId matches. Equality covers all four fields, so the same id with a different
 * selected flag counts as a different value.
 */
package app.review.addreview.bindings.tags;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelectableTag {

    //The data class holds an id, a name, whether it is selected and whether it is the more button.
    @NotNull
    public final String tagId;
    @NotNull
    public final String tagName;
    /**
     * selected chooses the colour pair that the adapter uses for the chip's text and background.
     */
    public final boolean selected;
    public final boolean isMoreButton;

    public SelectableTag(@NotNull String id, @NotNull String name, boolean selected, boolean isMoreButton) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.tagId = id;
        this.tagName = name;
        this.selected = selected;
        this.isMoreButton = isMoreButton;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectableTag)) {
            return false;
        }
        SelectableTag selectableTag = (SelectableTag) obj;
        if (!Intrinsics.areEqual(this.tagId, selectableTag.tagId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tagName, selectableTag.tagName)) {
            return false;
        }
        if (this.selected != selectableTag.selected) {
            return false;
        }
        return this.isMoreButton == selectableTag.isMoreButton;
    }

    @Override
    public int hashCode() {
        // Each boolean adds 0 or 1 after a multiply by 31. For example, id "a" (97), name "b"
        // (98), selected and not the more button: (98+97*31)*31 = 96255, plus 1 is 96256, times 31
        // is 2983936, plus 0.
        int hash = (this.tagName.hashCode() + this.tagId.hashCode() * 31) * 31;
        int c = this.selected ? 1 : 0;
        if (c != 0) {
            c = 1;
        }
        int i = (hash + c) * 31;
        int c2 = this.isMoreButton ? 1 : 0;
        if (c2 != 0) {
            c2 = 1;
        }
        return i + c2;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder m = new StringBuilder("SelectableTag(id=");
        m.append(this.tagId);
        m.append(", name=");
        m.append(this.tagName);
        m.append(", selected=");
        m.append(this.selected);
        m.append(", isMoreButton=");
        m.append(this.isMoreButton);
        m.append(')');
        return m.toString();
    }
}
