/*
 * Function reference bound to a FeedbackFragment, describing its
 * onScreenshotPickedOrRemoved(String) method, that switches the attach-screenshot widget between
 * its empty and picked layouts. Each call reinstalls the widget's add and remove callbacks, then
 * sets visibility, label text and click listeners from the name it receives. Null means no
 * screenshot.
 */
package app.feedback;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;

import uk.co.norralio.getoutside.features.feedback.AttachScreenshotView;
import uk.co.norralio.getoutside.features.feedback.FeedbackFragment;

import unnamed.ScreenshotAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ScreenshotStateBinder extends FunctionReferenceImpl implements Function1 {

    public ScreenshotStateBinder(Object receiver) {
        super(1,
                receiver,
                FeedbackFragment.class,
                "onScreenshotPickedOrRemoved",
                "onScreenshotPickedOrRemoved(Ljava/lang/String;)V",
                0
        );
    }

    @Override
    public Object invoke(Object o) {
        String screenshotName = (String) o;
        // receiver is the fragment passed to the constructor.
        FeedbackFragment feedbackFragment = (FeedbackFragment) receiver;
        View view = feedbackFragment.getView();
        AttachScreenshotView attachScreenshotView = (AttachScreenshotView) (view == null ? null
                : view.findViewById(uk.os.getoutside.R.id.attachScreenshotView));
        // New add and remove callbacks are created on every call. The click listeners set below
        // read these fields at click time, so they always reach the latest pair.
        ScreenshotAction addScreenshotListener = new ScreenshotAction(0, feedbackFragment);
        ScreenshotAction removeScreenshotListener = new ScreenshotAction(1, feedbackFragment);
        attachScreenshotView.addScreenshotListener = addScreenshotListener;
        attachScreenshotView.removeScreenshotListener = removeScreenshotListener;
        // With no name, the whole row becomes the add target while the label and remove icon are
        // hidden. With a name, the label shows it, the add text is hidden, the row's click
        // listener is removed and only the remove icon responds.
        if (screenshotName == null) {
            ((AppCompatImageView) attachScreenshotView.findViewById(uk.os.getoutside.R.id.remove_screenshot_icon)).setVisibility(View.GONE);
            ((TextView) attachScreenshotView.findViewById(uk.os.getoutside.R.id.picked_screenshot_label)).setVisibility(View.GONE);
            ((TextView) attachScreenshotView.findViewById(uk.os.getoutside.R.id.add_photo)).setVisibility(View.VISIBLE);
            ((ConstraintLayout) attachScreenshotView.findViewById(uk.os.getoutside.R.id.view_attach_screenshot_rootview))
                    .setOnClickListener(new AddScreenshotClickListener(attachScreenshotView));
        } else {
            ((AppCompatImageView) attachScreenshotView.findViewById(uk.os.getoutside.R.id.remove_screenshot_icon)).setVisibility(View.VISIBLE);
            ((TextView) attachScreenshotView.findViewById(uk.os.getoutside.R.id.picked_screenshot_label)).setVisibility(View.VISIBLE);
            ((TextView) attachScreenshotView.findViewById(uk.os.getoutside.R.id.add_photo)).setVisibility(View.GONE);
            ((TextView) attachScreenshotView.findViewById(uk.os.getoutside.R.id.picked_screenshot_label)).setText(screenshotName);
            ((ConstraintLayout) attachScreenshotView.findViewById(uk.os.getoutside.R.id.view_attach_screenshot_rootview))
                    .setOnClickListener(null);
            ((AppCompatImageView) attachScreenshotView.findViewById(uk.os.getoutside.R.id.remove_screenshot_icon))
                    .setOnClickListener(new RemoveScreenshotClickListener(attachScreenshotView));
        }
        return Unit.INSTANCE;
    }
}
