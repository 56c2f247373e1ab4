package app.popup;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.core.platform.view.ProgressView;

public final class ProgressShowRunnable implements Runnable {
    public final ProgressView progressView;

    public ProgressShowRunnable(ProgressView progressView) {
        this.progressView = progressView;
    }

    @Override
    public final void run() {
        ProgressView progressView = this.progressView;
        int minDelay = ProgressView.MIN_DELAY;
        Intrinsics.checkNotNullParameter(progressView, "this$0");
        // postedShow is cleared even when dismissed, so a pending show is consumed either way.
        progressView.showScheduled = false;
        // A dismissal before this runs keeps the view hidden; otherwise the show time is recorded
        // and the view is made visible.
        if (!progressView.hideRequested) {
            progressView.shownAtMillis = System.currentTimeMillis();
            progressView.setVisibility(View.VISIBLE);
        }
    }
}
