/*
 * Key-value settings store for ints, booleans and strings. Each getter takes a default for the
 * implementation to fall back on, and removeKeys accepts any number of keys.
 */
package app.preferences.store;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PreferenceStore {
    int getInt(@NotNull String key, int defaultValue);

    void putString(@NotNull String key, @NotNull String value);

    boolean getBoolean(@NotNull String key, boolean defaultValue);

    @Nullable
    String getString(@NotNull String key, @Nullable String defaultValue);

    void putBoolean(@NotNull String key, boolean value);

    void putInt(@NotNull String key, int value);

    void removeKeys(@NotNull String... keys);
}
