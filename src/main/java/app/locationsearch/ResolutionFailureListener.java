/*
 * Failure callback for a location task. When the failure can be resolved by the user, it launches
 * the resolution intent from the stored activity with the stored request code, so the outcome
 * comes back to that activity's result callback under that code. Any other failure is ignored.
 */
package app.locationsearch;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;

public final class ResolutionFailureListener implements OnFailureListener {
    public final Activity activity;
    public final int requestCode;

    public ResolutionFailureListener(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public final void onFailure(Exception exc) {
        Activity activity = this.activity;
        int requestCode = this.requestCode;
        // Only resolvable failures carry a resolution the user can act on
        if (exc instanceof ResolvableApiException) {
            try {
                PendingIntent resolution = ((ResolvableApiException) exc).getResolution();
                // A resolvable exception with no resolution intent does nothing.
                if (resolution != null) {
                    // No fill-in intent is passed, and both flag arguments and the extra flags are
                    // 0.
                    activity.startIntentSenderForResult(resolution.getIntentSender(), requestCode, null, 0, 0, 0);
                }
            } catch (IntentSender.SendIntentException sendException) {
                // A failed launch is logged at info level and its stack trace printed; the
                // exception does not leave the listener.
                String message = Intrinsics.stringPlus("GetLastLocationUseCase / createLocationCoroutine / ", sendException.getMessage());
                Object[] formatArgs = new Object[0];
                Timber.i(message, formatArgs);
                sendException.printStackTrace();
            }
        }
    }
}
