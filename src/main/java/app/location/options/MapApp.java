/*
 * Lists the outside navigation apps. Each has a label, the package used both to target it and to
 * find its store page, and its own way to turn coordinates into a launch URI.
 */
package app.location.options;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum MapApp implements MapUriFactory {
   GOOGLE_MAPS("Google Maps", "com.google.android.apps.maps", null) {
      @Override
      @NotNull
      public Uri createUri(double latitude, double longitude) {
         // Coordinates use Double's default string form, so 51.5 and -0.12 give q=51.5,-0.12.
         Uri uri = Uri.parse("google.navigation:q=" + latitude + "," + longitude);
         Intrinsics.checkNotNullExpressionValue(uri, "parse(uriString)");
         return uri;
      }
   },
   WAZE("Waze", "com.waze", null) {
      @Override
      @NotNull
      public Uri createUri(double latitude, double longitude) {
         // The comma between the two numbers is written percent-encoded as %2C.
         Uri uri = Uri.parse("https://www.waze.com/ul?ll=" + latitude + "%2C" + longitude + "&navigate=yes");
         Intrinsics.checkNotNullExpressionValue(uri, "parse(uriString)");
         return uri;
      }
   };

   @NotNull
   public final String displayName;
   @NotNull
   public final String packageName;

   MapApp(String displayName, String packageName, DefaultConstructorMarker marker) {
      this.displayName = displayName;
      this.packageName = packageName;
   }
}
