/*
 * Value object describing an error raised while creating an activity. It holds the text shown to
 * the user, the ErrorSource category and a string resource id that names the error for analytics.
 * Equality and hashing cover all three fields, so errors with equal text, source and id compare
 * equal.
 */
package app.createactivity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import kotlin.jvm.internal.Intrinsics;

public final class CreateActivityErrorModel {
    /**
     * A string resource id, not text; PickedImageHandler fills it with ids such as the image ratio
     * or MIME type analytics strings.
     */
    public final int errorAnalyticsName;

    @NonNull
    public final String errorMessage;

    @NonNull
    public final ErrorSource errorSource;

    public CreateActivityErrorModel(@NonNull String str, @NonNull ErrorSource errorSource, @StringRes int i) {
        Intrinsics.checkNotNullParameter(str, "errorMessage");
        Intrinsics.checkNotNullParameter(errorSource, "errorSource");
        this.errorMessage = str;
        this.errorSource = errorSource;
        this.errorAnalyticsName = i;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateActivityErrorModel)) {
            return false;
        }
        CreateActivityErrorModel createActivityErrorModel = (CreateActivityErrorModel) obj;
        // The source is compared by identity, which works for enum constants; the message uses a
        // null-aware equals.
        return Intrinsics.areEqual(this.errorMessage, createActivityErrorModel.errorMessage) && this.errorSource == createActivityErrorModel.errorSource && this.errorAnalyticsName == createActivityErrorModel.errorAnalyticsName;
    }

    @Override
    public int hashCode() {
        // Combines the fields as (message*31 + source)*31 + name. For example, message hash 1,
        // source hash 2 and name 3 give (31+2)*31+3 = 1026.
        return this.errorAnalyticsName + ((this.errorSource.hashCode() + (this.errorMessage.hashCode() * 31)) * 31);
    }

    @Override // java.lang.Object
    @NonNull
    public String toString() {
        String str = this.errorMessage;
        ErrorSource errorSource = this.errorSource;
        int i = this.errorAnalyticsName;
        StringBuilder sb = new StringBuilder();
        sb.append("CreateActivityErrorModel(errorMessage=");
        sb.append(str);
        sb.append(", errorSource=");
        sb.append(errorSource);
        sb.append(", errorAnalyticsName=");
        sb.append(i);
        sb.append(')');
        return sb.toString();
    }
}
