/*
 * Builds intents that send the user to a package's store listing, checked against the injected
 * PackageManager. The fragment uses it when a map app or the route app cannot be started.
 */
package app.location.options;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Inject;
import org.jetbrains.annotations.NotNull;

public final class NavigationHelper {
   @NotNull
   public final PackageManager packageManager;

   /**
    * The package name is appended to both URIs as is, giving id=com.example for com.example. Only
    * resolution is tested, and the web intent is returned even if it does not resolve either.
    */
   @NotNull
   public final Intent buildStoreIntent(@NotNull String packageName) {
      Intrinsics.checkNotNullParameter(packageName, "packageName");
      Uri marketUri = Uri.parse(Intrinsics.stringPlus("market://details?id=", packageName));
      Intent marketIntent = new Intent("android.intent.action.VIEW", marketUri);
      Intent intent = marketIntent;
      // fall back to the web store page when no store app can handle the market link
      if (marketIntent.resolveActivity(this.packageManager) == null) {
         Uri webUri = Uri.parse(Intrinsics.stringPlus("https://play.google.com/store/apps/details?id=", packageName));
         intent = new Intent("android.intent.action.VIEW", webUri);
      }

      return intent;
   }

   @Inject
   public NavigationHelper(@NotNull PackageManager packageManager) {
      Intrinsics.checkNotNullParameter(packageManager, "packageManager");
      this.packageManager = packageManager;
   }
}
