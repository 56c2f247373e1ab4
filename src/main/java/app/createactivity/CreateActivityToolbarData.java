/*
 * Immutable pair of strings for the create-activity toolbar: the screen title and the text of the
 * action button. ToolbarTitleUpdater applies both to the fragment. Both must be non-null, or the
 * constructor throws.
 */
package app.createactivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class CreateActivityToolbarData {

    @NonNull
    public final String actionButtonText;

    @NonNull
    public final String toolbarTitle;

    public CreateActivityToolbarData(@NonNull String str, @NonNull String str2) {
        Intrinsics.checkNotNullParameter(str, "toolbarTitle");
        Intrinsics.checkNotNullParameter(str2, "actionButtonText");
        this.toolbarTitle = str;
        this.actionButtonText = str2;
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateActivityToolbarData)) {
            return false;
        }
        CreateActivityToolbarData createActivityToolbarData = (CreateActivityToolbarData) obj;
        // Equal only when both strings match field by field, so a swapped title and button text
        // are not equal.
        return Intrinsics.areEqual(this.toolbarTitle, createActivityToolbarData.toolbarTitle) && Intrinsics.areEqual(this.actionButtonText, createActivityToolbarData.actionButtonText);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The title hash times 31 plus the button hash. For example, title hash 2 and button hash
        // 5 give 2*31+5 = 67.
        return this.actionButtonText.hashCode() + (this.toolbarTitle.hashCode() * 31);
    }

    @Override // java.lang.Object
    @NonNull
    public String toString() {
        String str = this.toolbarTitle;
        String str2 = this.actionButtonText;
        StringBuilder sb = new StringBuilder();
        sb.append("CreateActivityToolbarData(toolbarTitle=");
        sb.append(str);
        sb.append(", actionButtonText=");
        sb.append(str2);
        sb.append(')');
        return sb.toString();
    }
}
