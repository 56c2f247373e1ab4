/*
 * Contract for turning user-entered text into a URL string, or null.
 */
package app.url.validation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UrlNormalizer {
   @Nullable
   String normalize(@NotNull String url);
}
