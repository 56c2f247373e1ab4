/*
 * Immutable pair of marketing consent flags, inspiration and detailsOffers, read and written as
 * JSON through Gson under those same keys. Equality, hashing and toString cover both flags, so the
 * class behaves as a plain value.
 */
package app.marketing.prefs;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MarketingPreferences {
    @SerializedName("inspiration")
    private final boolean inspiration;
    @SerializedName("detailsOffers")
    private final boolean detailsOffers;

    public MarketingPreferences(boolean inspiration, boolean detailsOffers) {
        this.inspiration = inspiration;
        this.detailsOffers = detailsOffers;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketingPreferences)) {
            return false;
        }
        MarketingPreferences marketingPreferences = (MarketingPreferences) obj;
        return this.inspiration == marketingPreferences.inspiration && this.detailsOffers == marketingPreferences.detailsOffers;
    }

    public final boolean getDetailsOffers() {
        return this.detailsOffers;
    }

    public final boolean getInspiration() {
        return this.inspiration;
    }

    @Override
    public int hashCode() {
        // Computes inspiration*31 + detailsOffers with each flag as 1 or 0: true/false gives 31,
        // false/true gives 1, both true gives 32, both false gives 0. detailsHash starts at 1 and
        // is reset to 0 only when detailsOffers is false.
        boolean inspiration = this.inspiration;
        int detailsHash = 1;
        int inspirationHash = inspiration ? 1 : 0;
        int result = inspirationHash * 31;
        boolean detailsOffers = this.detailsOffers;
        if (!detailsOffers) {
            detailsHash = detailsOffers ? 1 : 0;
        }
        return result + detailsHash;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder r = new StringBuilder("MarketingPreferences(inspiration=");
        r.append(this.inspiration);
        r.append(", detailsOffers=");
        return r.append(this.detailsOffers).append(')').toString();
    }
}
