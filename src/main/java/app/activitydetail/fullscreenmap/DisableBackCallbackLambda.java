/*
 * Runs when back is pressed on the full-screen map: it turns off the fragment's back callback,
 * cancels any running view-model job, then replays the back press so normal navigation can go on.
 */
package app.activitydetail.fullscreenmap;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;

import uk.co.norralio.getoutside.features.activityDetail.fullscreenMap.FullScreenMapFragment;

public final class DisableBackCallbackLambda implements Function0<Unit> {
    public final FullScreenMapFragment fragment;

    public DisableBackCallbackLambda(FullScreenMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        // The callback is disabled first so that the replayed onBackPressed passes to the next
        // handler instead of landing here again.
        fragment.getOnBackPressedCallback().setEnabled(false);
        Job job = ((FullScreenMapViewModel) fragment.getViewModel()).job;
        if (job != null) {
            // Only a started job is cancelled; with a null cause the job gets a default
            // cancellation.
            job.cancel((CancellationException) null);
        }
        fragment.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }
}
