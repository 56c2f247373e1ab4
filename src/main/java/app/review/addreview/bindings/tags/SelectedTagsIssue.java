/*
 * Serializable value that pairs an error message with a list of RatingTags. Its equals, hashCode
 * and toString follow data-class rules over both fields, so two issues match only when both the
 * message and the list are equal.
 */
package app.review.addreview.bindings.tags;

import app.review.model.RatingTag;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

//The data class holds an error message and a list of selected tags.
public final class SelectedTagsIssue implements Serializable {
    @NotNull
    public final String errorMessage;
    @NotNull
    public final List<RatingTag> selectedTags;

    /**
     * The given list reference is stored as it is, so later changes to that list show through this
     * object and its hash. Serializing works only if the list and each RatingTag are serializable
     * too.
     */
    public SelectedTagsIssue(@NotNull String errorMessage, @NotNull List<RatingTag> selectedTags) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        Intrinsics.checkNotNullParameter(selectedTags, "selectedTags");
        this.errorMessage = errorMessage;
        this.selectedTags = selectedTags;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedTagsIssue)) {
            return false;
        }
        SelectedTagsIssue selectedTagsIssue = (SelectedTagsIssue) obj;
        if (!Intrinsics.areEqual(this.errorMessage, selectedTagsIssue.errorMessage)) {
            return false;
        }
        // List equality compares elements one by one in order, so the same tags in a different
        // order make two issues unequal.
        if (!Intrinsics.areEqual(this.selectedTags, selectedTagsIssue.selectedTags)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.errorMessage;
        int i = 0;
        // A message hash h and a list hash k give h*31 + k. For example, 10 and 3 give 313.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        List<RatingTag> list = this.selectedTags;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder m = new StringBuilder("SelectedTagsIssue(errorMessage=");
        m.append(this.errorMessage);
        m.append(", selectedTags=");
        m.append(this.selectedTags);
        m.append(")");
        return m.toString();
    }
}
