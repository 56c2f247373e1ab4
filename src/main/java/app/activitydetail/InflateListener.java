/*
 * Receives a view that was inflated off the main thread, logs how long inflation took, and, if the
 * fragment still has a host context, attaches the view and fills it with the description. The
 * start time, label, container, fragment and description model are all captured at construction.
 * The elapsed time is measured from the moment the listener was created, so it includes any
 * queueing before inflation began.
 */
package app.activitydetail;

import android.view.View;
import android.view.ViewGroup;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

import app.dialog.UiExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.platform.view.ReadMoreTextView;
import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import timber.log.Timber;

public final class InflateListener implements AsyncLayoutInflater.OnInflateFinishedListener {
    public final long startTime;
    public final String label;
    public final ViewGroup container;
    public final ActivityDetailFragment fragment;
    public final ReadMoreModel readMoreModel;

    @Override
    public final void onInflateFinished(@NotNull View view, int i, @Nullable ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Example: a startTime of 1000 and a current time of 1045 log "inflated in 45 ms" after
        // the label.
        long elapsed = System.currentTimeMillis() - this.startTime;
        Timber.Tree logger = Timber.asTree();
        logger.d(this.label + " inflated in " + elapsed + " ms", new Object[0]);
        // When hasHostContext returns false, the view is neither attached nor bound; only a log
        // line is written.
        if (!UiExtensionsKt.hasHostContext(this.fragment)) {
            logger.i(Intrinsics.stringPlus("unable to attach ", this.label));
            return;
        }
        String message = Intrinsics.stringPlus("attaching ", this.label);
        logger.d(message);
        // Only attach the inflated view if the container is still empty
        if (this.container.getChildCount() == 0) {
            this.container.addView(view);
        }
        // The cast requires the inflated layout's root to be a ReadMoreTextView, otherwise it
        // throws. Binding runs whether or not the view was added above.
        ReadMoreTextView readMoreView = (ReadMoreTextView) view;
        ActivityDetailFragment detail = this.fragment;
        // The model must be non-null here; a null model makes this check throw before binding
        // starts.
        Intrinsics.checkNotNullExpressionValue(this.readMoreModel, "readMoreModel");
        ActivityDetailFragment.bindDescription(detail, readMoreView, this.readMoreModel);
    }

    public InflateListener(long startTime, String label, ViewGroup container, ActivityDetailFragment fragment,
            ReadMoreModel readMoreModel) {
        this.startTime = startTime;
        this.label = label;
        this.container = container;
        this.fragment = fragment;
        this.readMoreModel = readMoreModel;
    }
}
