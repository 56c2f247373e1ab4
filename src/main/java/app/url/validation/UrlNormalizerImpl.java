package app.url.validation;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.net.URL;

public final class UrlNormalizerImpl implements UrlNormalizer {
   @d0.b.a
   public UrlNormalizerImpl() {
   }

   /**
    * Returns null when the pattern does not match or when URL parsing throws.
    */
   @Override
   @Nullable
   public String normalize(@NotNull String url) {
      Intrinsics.checkNotNullParameter(url, "url");
      if (!e0.c1.f.E(url, "http", false, 2)) {
         url = "http://" + url;
      }

      String normalizedUrl = null;

      try {
         // Rejects input before URL parsing is attempted.
         if (!z.k.k.c_2.c.matcher(url).matches()) {
            return null;
         }
         normalizedUrl = new URL(url).toURI().toString();
      } catch (Exception e) {
         // Malformed URLs yield null.
      }

      return normalizedUrl;
   }
}
