/*
 * Bundles the API base URL with the file, snapping and backoff settings as one immutable value.
 * Equality, hashing and the string form are built from those four parts, so they follow each
 * part's own equals, hashCode and toString.
 */
package app.routes.config;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Groups configurations needed by the library, includes:
 *
 * @property baseApiUrl the base URL of the Routes API
 * @property fileConfiguration the local storage configuration
 * @property snapConfiguration the configuration for snapping waypoints
 * @property backoffConfiguration the retry and backoff configuration
 */
public final class RoutesConfiguration {
   @NotNull
   public final String baseApiUrl;
   @NotNull
   public final FileConfiguration fileConfiguration;
   @NotNull
   public final SnapConfiguration snapConfiguration;
   @NotNull
   public final BackoffConfiguration backoffConfiguration;

   /**
    * Stores the arguments as given, with no copying or validation of the URL.
    */
   public RoutesConfiguration(@NotNull String baseApiUrl, @NotNull FileConfiguration fileConfiguration, @NotNull SnapConfiguration snapConfiguration, @NotNull BackoffConfiguration backoffConfiguration) {
      this.baseApiUrl = baseApiUrl;
      this.fileConfiguration = fileConfiguration;
      this.snapConfiguration = snapConfiguration;
      this.backoffConfiguration = backoffConfiguration;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if(this != other) {
         // FileConfiguration does not override equals, so it compares by identity here. Two
         // configurations match only when they share the same FileConfiguration instance, even if
         // both hold the same directory path.
         if(other instanceof RoutesConfiguration) {
            RoutesConfiguration that = (RoutesConfiguration)other;
            if(Intrinsics.areEqual(this.baseApiUrl, that.baseApiUrl) && Intrinsics.areEqual(this.fileConfiguration, that.fileConfiguration) && Intrinsics.areEqual(this.snapConfiguration, that.snapConfiguration) && Intrinsics.areEqual(this.backoffConfiguration, that.backoffConfiguration)) {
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
      String url = this.baseApiUrl;
      // The null checks give 0 for a missing part, though the fields are declared non-null. The
      // four hashes combine as ((url*31+file)*31+snap)*31+backoff.
      int urlHash = url != null?url.hashCode():0;
      FileConfiguration file = this.fileConfiguration;
      int fileHash = file != null?file.hashCode():0;
      SnapConfiguration snap = snapConfiguration;
      int snapHash = snap != null?snap.hashCode():0;

      BackoffConfiguration backoff = this.backoffConfiguration;
      return (((urlHash * 31 + fileHash)*31 + snapHash)*31 + (backoff != null ? backoff.hashCode() : 0) );
   }

   @Override
   @NotNull
   public String toString() {
      // Prints each part through its toString. FileConfiguration has none of its own, so it
      // appears in Object's class-name-and-hash form.
      StringBuilder builder = new StringBuilder("RoutesConfiguration(baseApiUrl=").append(this.baseApiUrl).append(", fileConfiguration=").append(this.fileConfiguration).append(", snapConfiguration=").append(this.snapConfiguration).append(", backoffConfiguration=").append(this.backoffConfiguration);
      return builder.append(")").toString();
   }
}
