/*
 * Builds the intent that opens a route in a separate maps app. If that package has a launch
 * intent, it is turned into a view intent pointing at the route's web address; if not, a
 * store-listing view intent is returned instead.
 */
package app.activitydetail.fullscreenmap;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import javax.inject.Inject;

public final class RouteIntentResolver {
    public final Context context;

    @Inject
    public RouteIntentResolver(Context context) {
        this.context = context;
    }

    public final Intent buildRouteIntent(String routeId) {
        // The route id is placed in the path as maps/route/<id>/, so an id of 42 gives a path
        // ending in maps/route/42/.
        Uri uri = Uri.parse("http://www.outdoor-maps.example/" + "maps/route/" + routeId + "/");

        // A null result means the package is not installed or has no launchable activity.
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("uk.co.norralio.osmaps");
        if (launchIntent == null) {
            // Not installed: point to the store listing instead
            Intent intent;
            try {
                intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + "uk.co.norralio.osmaps"));
            } catch (ActivityNotFoundException exception) {
                intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + "uk.co.norralio.osmaps"));
            }
            return intent;
        }
        // Reusing the launch intent keeps its target component, so the VIEW action, the browsable
        // and default categories and the route address are delivered to that app rather than to
        // any browser.
        launchIntent.setAction(Intent.ACTION_VIEW);
        launchIntent.addCategory(Intent.CATEGORY_BROWSABLE);
        launchIntent.addCategory(Intent.CATEGORY_DEFAULT);
        launchIntent.setData(uri);
        return launchIntent;
    }
}
