/*
 * Click handler that records a selection analytics event and asks the fragment's route handler for
 * an intent for the stored route id. It launches the intent only if some activity can resolve it;
 * otherwise it shows a toast with the no-store message.
 */
package app.activitydetail.fullscreenmap;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.analytics.SelectionEvent;
import app.extensions.ExtensionsKt;
import uk.co.norralio.getoutside.features.activityDetail.fullscreenMap.FullScreenMapFragment;
import uk.os.getoutside.R;

public final class OpenOsMapsClickListener implements View.OnClickListener {
    public final FullScreenMapFragment fragment;
    public final String routeId;

    public OpenOsMapsClickListener(FullScreenMapFragment fragment, String routeId) {
        this.fragment = fragment;
        this.routeId = routeId;
    }

    @Override
    public final void onClick(View view) {
        // The event is tracked before the intent is built, so it is logged even when nothing
        // opens.
        fragment.getFirebaseTracker().track(SelectionEvent.OPEN_OS_MAPS);
        Intent intent = fragment.getRouteDetailHandler().buildRouteIntent(routeId);
        Context context = fragment.requireContext();
        // Checking resolution first avoids the ActivityNotFoundException that startActivity throws
        // when no app handles the intent.
        if (ExtensionsKt.canResolveActivity(intent, context)) {
            fragment.startActivity(intent);
        } else {
            fragment.showToast(fragment.getString(R.string.no_google_play_store));
        }
    }
}
