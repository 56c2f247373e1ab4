/*
 * Click handler used on the remove-screenshot icon that passes the tap on to the
 * AttachScreenshotView's current remove callback.
 */
package app.feedback;

import android.view.View;

import kotlin.Unit;

import uk.co.norralio.getoutside.features.feedback.AttachScreenshotView;
import kotlin.jvm.functions.Function0;

public final class RemoveScreenshotClickListener implements View.OnClickListener {

    public final AttachScreenshotView attachScreenshotView;

    public RemoveScreenshotClickListener(AttachScreenshotView attachScreenshotView) {
        this.attachScreenshotView = attachScreenshotView;
    }

    @Override
    public final void onClick(View view) {
        // The callback is looked up on every click, so the one installed most recently is used.
        // When none is set, the tap is ignored.
        Function0<Unit> removeScreenshotListener = attachScreenshotView.removeScreenshotListener;
        if (removeScreenshotListener != null) {
            removeScreenshotListener.invoke();
        }
    }
}
