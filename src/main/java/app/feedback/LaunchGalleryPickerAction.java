package app.feedback;

import app.media.picker.MediaPicker;

import kotlin.Unit;

import uk.co.norralio.getoutside.features.feedback.FeedbackFragment;

/**
 * Opens the gallery image picker.
 */
public final class LaunchGalleryPickerAction extends e0.w0.v.k implements e0.w0.u.l {

    public final FeedbackFragment feedbackFragment;

    public LaunchGalleryPickerAction(FeedbackFragment feedbackFragment) {
        super(1);
        this.feedbackFragment = feedbackFragment;
    }

    @Override
    public Object n(Object o) {
        MediaPicker imagePickerHelper = feedbackFragment.imagePickerHelper;
        z.p.b.p activity = feedbackFragment.s0();
        // GALLERY is chosen before imagePickerHelper.configure receives the builder. The 2404
        // request code is applied last, after configure.
        a0.c.b.a.b builder = new a0.c.b.a.b(activity);
        builder.a(a0.c.b.a.c.a.GALLERY);
        imagePickerHelper.configure(builder, activity);
        // request code
        builder.b(2404);
        return Unit.INSTANCE;
    }
}
