/*
 * Persists login session data in a preference store: access and refresh tokens as plain strings,
 * and marketing preferences as Gson JSON, with clear removing all of it at once. Every method is
 * synchronized on the instance, so through this instance a read cannot fall between the two writes
 * of saveTokens.
 */
package app.login;

import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

import app.extensions.ExtensionsKt;
import app.marketing.prefs.MarketingPreferences;
import app.preferences.store.PreferenceStore;
import kotlin.jvm.internal.StringCompanionObject;

@Singleton
public final class TokenRepository implements SessionStore {
    @NotNull
    public final PreferenceStore preferencesRepository;
    @NotNull
    public final Gson gson;

    @Inject
    public TokenRepository(@NotNull PreferenceStore preferencesRepository, @NotNull Gson gson) {
        this.preferencesRepository = preferencesRepository;
        this.gson = gson;
    }

    @NotNull
    public synchronized String getAccessToken() {
        String accessToken = preferencesRepository.getString("ACCESS_TOKEN_KEY", null);
        // A missing token yields an empty string rather than null, keeping the NotNull return
        // promise.
        if (accessToken == null) {
            ExtensionsKt.defaultEmptyText(StringCompanionObject.INSTANCE);
            accessToken = "";
        }
        return accessToken;
    }

    public synchronized void saveMarketingPreferences(@NotNull MarketingPreferences marketingPreferences) {
        String serialized = gson.toJson(marketingPreferences, MarketingPreferences.class);
        preferencesRepository.putString("MARKETING_PREFERENCES_KEY", serialized);
    }

    public synchronized void saveTokens(@NotNull String access, @NotNull String refresh) {
        preferencesRepository.putString("ACCESS_TOKEN_KEY", access);
        preferencesRepository.putString("REFRESH_TOKEN_KEY", refresh);
    }

    @Override
    public synchronized void clear() {
        // Also removes the user-id key, which this class never writes, alongside the three keys it
        // does write.
        preferencesRepository.removeKeys(
            "ACCESS_TOKEN_KEY",
            "REFRESH_TOKEN_KEY",
            "USER_ID_KEY",
            "MARKETING_PREFERENCES_KEY"
        );
    }
}
