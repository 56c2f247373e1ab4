package app.url.validation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.net.URL;
import javax.inject.Inject;
import androidx.core.util.PatternsCompat;

public final class UrlNormalizerImpl implements UrlNormalizer {
   @Inject
   public UrlNormalizerImpl() {
   }

   /**
    * Returns null when the pattern does not match or when URL parsing throws.
    */
   @Override
   @Nullable
   public String normalize(@NotNull String url) {
      Intrinsics.checkNotNullParameter(url, "url");
      if (!StringsKt.startsWith(url, "http", false)) {
         url = "http://" + url;
      }

      String normalizedUrl = null;

      try {
         // Rejects input before URL parsing is attempted.
         if (!PatternsCompat.WEB_URL.matcher(url).matches()) {
            return null;
         }
         normalizedUrl = new URL(url).toURI().toString();
      } catch (Exception e) {
         // Malformed URLs yield null.
      }

      return normalizedUrl;
   }
}
