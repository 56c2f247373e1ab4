/*
 * Wraps a single tryItemsFromCache flag as a value object. Two instances are equal exactly when
 * their flags match, and the hash is 1 for true and 0 for false.
 */
package app.interactor.rss;

import app.util.text.StringUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityRequest {

    public ActivityRequest(boolean tryItemsFromCache) {
        this.tryItemsFromCache = tryItemsFromCache;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // ActivityRequest.this is simply this, so an identity match returns before the type check.
        if (ActivityRequest.this == other) {
            return true;
        }

        if (!(other instanceof ActivityRequest)) {
            return false;
        }

        ActivityRequest activityRequest = (ActivityRequest) other;

        return this.tryItemsFromCache == activityRequest.tryItemsFromCache;
    }

    @Override
    public int hashCode() {
        int value = this.tryItemsFromCache ? 1 : 0;
        // true gives 1 and false gives 0. The second test leaves the value unchanged, since it can
        // only be 0 or 1.
        return value != 0 ? 1 : value;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints as PrivaFenItemsUseCaseParams(tryItemsFromCache=true), not under the class
        // name.
        return StringUtils.appendBooleanChar(StringUtils.newBuilderWith("PrivaFenItemsUseCaseParams(tryItemsFromCache="),
                this.tryItemsFromCache, ')');
    }

    public final boolean tryItemsFromCache;
}
