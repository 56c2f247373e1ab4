/*
 * Holds the snapping service's address and key as an immutable value compared by both strings.
 */
package app.routes.config;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Configuration for snapping waypoints
 *
 * @property url the address of the snapping service
 * @property apiKey the key for the snapping service
 */
public final class SnapConfiguration {
   @NotNull
   public final String url;
   @NotNull
   public final String apiKey;

   /**
    * Both strings are stored as given; neither is checked for emptiness or format.
    */
   public SnapConfiguration( @NotNull String url,@NotNull String apiKey) {
      this.url = url;
      this.apiKey = apiKey;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if(this != other) {
         if(other instanceof SnapConfiguration) {
            SnapConfiguration that = (SnapConfiguration)other;
            // Intrinsics.areEqual compares with equals and treats two nulls as equal, so a match
            // needs both url and apiKey to be equal.
            if(Intrinsics.areEqual(this.url, that.url) && Intrinsics.areEqual(this.apiKey, that.apiKey)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      String value = this.url;
      // Hashes as url*31+apiKey, taking 0 for a null string, which keeps the hash consistent with
      // equals.
      int urlHash = value != null?value.hashCode():0;
      value = this.apiKey;
      int apiKeyHash = value != null?value.hashCode():0;
      return urlHash * 31 + apiKeyHash;
   }

   @Override
   @NotNull
   public String toString() {
      return new StringBuilder("SnapConfiguration(url=").append(this.url).append(", apiKey=").append(this.apiKey).append(")").toString();
   }
}
