/*
 * Immutable wrapper around a MarketingPreferences value; equality and hashing delegate wholly to
 * that value, so two requests are equal exactly when their preferences are.
 */
package app.marketing;

import app.marketing.prefs.MarketingPreferences;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MarketingPreferencesRequest {
    @NotNull
    public final MarketingPreferences preferences;

    public MarketingPreferencesRequest(@NotNull MarketingPreferences marketingPreferences) {
        // The null check runs before assignment, so preferences is never null and hashCode() needs
        // no null guard.
        Intrinsics.checkNotNullParameter(marketingPreferences, "preferences");
        this.preferences = marketingPreferences;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Intrinsics.areEqual compares with equals(), so two requests holding distinct but equal
        // MarketingPreferences instances match.
        return (obj instanceof MarketingPreferencesRequest) && Intrinsics.areEqual(this.preferences, ((MarketingPreferencesRequest) obj).preferences);
    }

    @Override
    public int hashCode() {
        return this.preferences.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder r = new StringBuilder("MarketingPreferencesRequest(preferences=");
        r.append(this.preferences);
        r.append(')');
        return r.toString();
    }
}
