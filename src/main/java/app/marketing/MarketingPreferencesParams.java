/*
 * Immutable value carrying one flag, tryFromLocal, with value equality so two params holding the
 * same flag compare equal.
 */
package app.marketing;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MarketingPreferencesParams {
    public final boolean tryFromLocal;

    public MarketingPreferencesParams(boolean tryFromLocal) {
        this.tryFromLocal = tryFromLocal;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof MarketingPreferencesParams) && this.tryFromLocal == ((MarketingPreferencesParams) obj).tryFromLocal;
    }

    @Override
    public int hashCode() {
        // Yields 1 for true and 0 for false, which matches equals: equal params always share a
        // hash.
        boolean tryFromLocal = this.tryFromLocal;
        if (tryFromLocal) {
            return 1;
        }
        return tryFromLocal ? 1 : 0;
    }

    @Override
    @NotNull
    public String toString() {
        // The printed label is GetMarketingPreferencesParams, not this class's name, so logs show
        // that text.
        StringBuilder r = new StringBuilder("GetMarketingPreferencesParams(tryFromLocal=");
        return r.append(this.tryFromLocal).append(')').toString();
    }
}
