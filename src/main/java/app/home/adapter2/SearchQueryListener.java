/*
 * Callback that receives the updated search query text as a non-null string.
 */
package app.home.adapter2;

import org.jetbrains.annotations.NotNull;

public interface SearchQueryListener {
    void onSearchQueryChanged(@NotNull String str);
}
