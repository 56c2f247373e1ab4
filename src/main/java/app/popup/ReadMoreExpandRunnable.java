/*
 * Each run flips the collapsed state of the given ReadMoreTextView and redraws its text, switching
 * between the collapsed and expanded form.
 */
package app.popup;

import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.core.platform.view.ReadMoreTextView;

public final class ReadMoreExpandRunnable implements Runnable {
    public final ReadMoreTextView readMoreTextView;

    public ReadMoreExpandRunnable(ReadMoreTextView readMoreTextView) {
        this.readMoreTextView = readMoreTextView;
    }

    @Override
    public final void run() {
        ReadMoreTextView readMoreTextView = this.readMoreTextView;
        Intrinsics.checkNotNullParameter(readMoreTextView, "this$0");
        // updateText must follow the flip so the shown text matches the new state.
        readMoreTextView.collapsed ^= true;
        readMoreTextView.updateText();
    }
}
