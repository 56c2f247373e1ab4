/*
 * Overlay with a progress indicator and a text line that debounces its visibility: show() delays
 * its show runnable by 500 ms, and hide() keeps the view up until 500 ms have passed since
 * shownAtMillis. Both post runnables on the view's own queue, mark them with showScheduled and
 * hideScheduled so each is queued at most once, and cancel the other's pending runnable. Attaching
 * to or detaching from a window drops whatever is still queued.
 */
package uk.co.norralio.getoutside.core.platform.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.popup.ProgressHideRunnable;
import app.popup.ProgressShowRunnable;

import uk.co.norralio.getoutside.features.newaccount.OverlayView;
import uk.os.getoutside.R;

public final class ProgressView extends OverlayView {
    public static final int INITIAL_STATE = 0;
    /** The least time, in ms, the view waits before showing and stays shown before hiding. */
    public static final int MIN_DELAY = 500;
    public boolean showScheduled;
    public boolean hideRequested;
    public boolean hideScheduled;
    /**
     * -1 means no show time is recorded; this class only ever resets it to -1, so a real timestamp
     * must be written by other code with access to this public field.
     */
    public long shownAtMillis;

    @NotNull
    public final Runnable showRunnable;
    @NotNull
    public final Runnable hideRunnable;

    @JvmOverloads
    public ProgressView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, INITIAL_STATE);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");

        View.inflate(context, R.layout.view_progress, this);
        shownAtMillis = -1L;

        hideRunnable = new ProgressHideRunnable(this);
        showRunnable = new ProgressShowRunnable(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(hideRunnable);
        removeCallbacks(showRunnable);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(hideRunnable);
        removeCallbacks(showRunnable);
    }

    // Hides at once, or delays the hide until the view has been shown for at least 500 ms.
    public final synchronized void hide() {
        hideRequested = true;
        removeCallbacks(showRunnable);
        showScheduled = false;
        // Example: shownAtMillis 1000 and hide() at 1200 give diff 200, so hideRunnable is posted
        // with a 300 ms delay, landing 500 ms after the show time; a second hide() at 1300 posts
        // nothing because hideScheduled is already set.
        long diff = System.currentTimeMillis() - shownAtMillis;
        if (diff < 500L && shownAtMillis != -1L) {
            if (!hideScheduled) {
                postDelayed(hideRunnable, 500L - diff);
                hideScheduled = true;
            }
        } else {
            setVisibility(View.GONE);
        }
    }

    // Schedules the view to be shown after a 500 ms delay.
    public final synchronized void show() {
        // Clearing the show time means a hide() before a new time is recorded takes the immediate
        // branch.
        shownAtMillis = -1L;
        hideRequested = false;
        removeCallbacks(hideRunnable);
        hideScheduled = false;
        if (!showScheduled) {
            postDelayed(showRunnable, 500L);
            showScheduled = true;
        }
    }

    public final void setProgressBarText(@NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        AppCompatTextView progressBarText = this.findViewById(R.id.progressBarText);
        progressBarText.setText(text);
    }
}
