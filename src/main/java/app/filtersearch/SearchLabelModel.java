/*
 * Immutable value holder for a label's text plus two flags, active and scrollToTop, with equals,
 * hashCode and toString computed from all three fields.
 */
package app.filtersearch;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.text.StringUtils;

public final class SearchLabelModel {
    @NotNull
    public final CharSequence text;
    public final boolean active;
    public final boolean scrollToTop;

    public SearchLabelModel(@NotNull CharSequence text, boolean active, boolean scrollToTop) {
        this.text = text;
        this.active = active;
        this.scrollToTop = scrollToTop;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchLabelModel)) {
            return false;
        }
        SearchLabelModel o = (SearchLabelModel) other;
        // Compares text with its own equals, so a String and a different CharSequence type holding
        // the same characters are not equal.
        if (!Intrinsics.areEqual(text, o.text)) {
            return false;
        }
        if (active != o.active) {
            return false;
        }
        return scrollToTop == o.scrollToTop;
    }

    @Override
    public int hashCode() {
        // Example: with text hash h, active true and scrollToTop false, the result is (h * 31 + 1)
        // * 31.
        return (((((text.hashCode()) * 31) + (active ? 1 : 0)) * 31) + (scrollToTop ? 1 : 0));
    }

    @Override
    @NotNull
    public String toString() {
        return StringUtils.appendBooleanChar(StringUtils.newBuilderWith("SearchLabelModel(text=").append((Object) text).append(", active=").append(active).append(", scrollToTop="), scrollToTop, ')');
    }
}
