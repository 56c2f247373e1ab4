/*
 * Backs PreferenceStore with one Android SharedPreferences file, named by prefName and opened in
 * private mode. Reads go straight to SharedPreferences with the caller's default. Each write opens
 * an editor, sets one value and calls apply. apply updates memory at once and writes to disk in
 * the background without reporting failure.
 */
package app.preferences.store;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SharedPreferencesStore implements PreferenceStore {

    @NotNull
    public final SharedPreferences preferences;

    @Inject
    public SharedPreferencesStore(@NotNull Context context, @NotNull String prefName) {
        preferences = context.getSharedPreferences(
                prefName,
                Context.MODE_PRIVATE
        );
    }

    @Override
    public int getInt(@NotNull String key, int defaultValue) {
        // If the key holds a value of another type, SharedPreferences throws ClassCastException
        // instead of returning the default.
        return preferences.getInt(key, defaultValue);
    }

    @Override
    public void putString(@NotNull String key, @NotNull String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    @Override
    public boolean getBoolean(@NotNull String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    @Override
    @Nullable
    public String getString(@NotNull String key, @Nullable String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    @Override
    public void putBoolean(@NotNull String key, boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    @Override
    public void putInt(@NotNull String key, int value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    @Override
    public void removeKeys(@NotNull String... keys) {
        // Each key gets its own editor and apply, so removing n keys schedules n separate writes.
        // An empty array changes nothing.
        for (String key : keys) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove(key);
            editor.apply();
        }
    }
}
