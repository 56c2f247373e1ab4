package app.popup;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.core.platform.view.ProgressView;

public final class ProgressHideRunnable implements Runnable {
    public final ProgressView progressView;

    public ProgressHideRunnable(ProgressView progressView) {
        this.progressView = progressView;
    }

    @Override
    public final void run() {
        ProgressView progressView = this.progressView;
        int minDelay = ProgressView.MIN_DELAY;
        Intrinsics.checkNotNullParameter(progressView, "this$0");
        // Clears the pending-hide flag and resets startTime to -1 so the view no longer counts as
        // shown.
        progressView.hideScheduled = false;
        progressView.shownAtMillis = -1L;
        progressView.setVisibility(View.GONE);
    }
}
