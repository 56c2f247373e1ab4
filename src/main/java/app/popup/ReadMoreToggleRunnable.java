/*
 * Toggles a ReadMoreTextView between collapsed and expanded each time it runs, flipping the flag
 * first and then rebuilding the text from it.
 */
package app.popup;

import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.core.platform.view.ReadMoreTextView;

public final class ReadMoreToggleRunnable implements Runnable {
    public final ReadMoreTextView readMoreTextView;

    @Override
    public final void run() {
        ReadMoreTextView readMoreTextView = this.readMoreTextView;
        int defaultMaxLines = ReadMoreTextView.DEFAULT_MAX_LINES;
        Intrinsics.checkNotNullParameter(readMoreTextView, "this$0");
        // Running it twice leaves the view as it started.
        readMoreTextView.collapsed ^= true;
        readMoreTextView.updateText();
    }

    public ReadMoreToggleRunnable(ReadMoreTextView readMoreTextView) {
        this.readMoreTextView = readMoreTextView;
    }
}
