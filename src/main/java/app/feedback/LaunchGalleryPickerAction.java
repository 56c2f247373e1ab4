/*
 * One-argument function that ignores its argument and opens the third-party image picker on the
 * gallery source for the feedback fragment's activity.
 */
package app.feedback;

import app.media.picker.MediaPicker;

import kotlin.Unit;

import uk.co.norralio.getoutside.features.feedback.FeedbackFragment;
import androidx.fragment.app.FragmentActivity;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.github.dhaval2404.imagepicker.constant.ImageProvider;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the gallery image picker.
 */
public final class LaunchGalleryPickerAction extends Lambda implements Function1 {

    public final FeedbackFragment feedbackFragment;

    public LaunchGalleryPickerAction(FeedbackFragment feedbackFragment) {
        super(1);
        this.feedbackFragment = feedbackFragment;
    }

    @Override
    public Object invoke(Object o) {
        MediaPicker imagePickerHelper = feedbackFragment.imagePickerHelper;
        FragmentActivity activity = feedbackFragment.requireActivity();
        ImagePicker.Builder builder = new ImagePicker.Builder(activity);
        // The gallery provider is set before MediaPicker.configure runs, so any settings configure
        // applies are layered on top of it.
        builder.provider(ImageProvider.GALLERY);
        imagePickerHelper.configure(builder, activity);
        // request code
        builder.start(2404);
        return Unit.INSTANCE;
    }
}
