/*
 * Immutable value holding three settings for an activity detail screen's action buttons: whether
 * sharing is enabled, the title used when sharing, and whether bookmarking is enabled. Equality,
 * hashing and the text form all cover exactly these three fields, so two models with the same
 * values compare equal and hash alike.
 */
package app.activitydetail;

import app.util.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActionButtonModel {
    @NotNull
    public final String activityTitleForShareAction;
    public final boolean bookmarkingEnabled;
    public final boolean shareEnabled;

    /**
     * Rejects a null title when the object is built. The title field is therefore non-null in
     * every instance, and equals and hashCode use it without null guards.
     */
    public ActionButtonModel(boolean shareEnabled, @NotNull String activityTitleForShareAction, boolean bookmarkingEnabled) {
        Intrinsics.checkNotNullParameter(activityTitleForShareAction, "activityTitleForShareAction");
        this.shareEnabled = shareEnabled;
        this.activityTitleForShareAction = activityTitleForShareAction;
        this.bookmarkingEnabled = bookmarkingEnabled;
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionButtonModel)) {
            return false;
        }
        ActionButtonModel actionButtonModel = (ActionButtonModel) obj;
        return this.shareEnabled == actionButtonModel.shareEnabled && Intrinsics.areEqual(this.activityTitleForShareAction, actionButtonModel.activityTitleForShareAction) && this.bookmarkingEnabled == actionButtonModel.bookmarkingEnabled;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Fields are hashed in the order shareEnabled, title, bookmarkingEnabled, and each boolean
        // counts as 1 or 0. The helper gets the title, a factor of 31 and a seed of shareEnabled
        // times 31, so the seed is 0 when sharing is off and 31 when it is on. The bookmarking 0
        // or 1 is added to the helper's result last.
        int i = this.shareEnabled ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        int hashStringAndMultiply = StringUtils.hashStringAndMultiply(this.activityTitleForShareAction, i * 31, 31);
        int bookmarking = this.bookmarkingEnabled ? 1 : 0;
        return hashStringAndMultiply + (bookmarking == 0 ? bookmarking : 1);
    }

    @Override // java.lang.Object
    @NotNull
    public String toString() {
        // Builds text such as ActionButtonModel(shareEnabled=true,
        // activityTitleForShareAction=Walk, bookmarkingEnabled=false). The helper receives the
        // last flag together with the closing parenthesis.
        StringBuilder builderWith = StringUtils.newBuilderWith("ActionButtonModel(shareEnabled=");
        builderWith.append(this.shareEnabled);
        builderWith.append(", activityTitleForShareAction=");
        builderWith.append(this.activityTitleForShareAction);
        builderWith.append(", bookmarkingEnabled=");
        return StringUtils.appendBooleanChar(builderWith, this.bookmarkingEnabled, ')');
    }
}
