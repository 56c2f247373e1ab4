package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.feedback.FeedbackViewModel;
import app.feedback.LaunchGalleryPickerAction;
import uk.co.norralio.getoutside.features.feedback.FeedbackFragment;

/**
 * The two actions of the feedback screen's screenshot row. Id 0 picks a screenshot from the
 * gallery; id 1 removes the picked one, so the feedback goes without an image.
 */
public final class ScreenshotAction extends Lambda<Unit> implements Function0<Unit> {
    public final int id;
    public final FeedbackFragment fragment;

    public ScreenshotAction(int id, FeedbackFragment fragment) {
        super(0);
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        if (this.id == 0) {
            new LaunchGalleryPickerAction(this.fragment).invoke(null);
        } else {
            FeedbackViewModel viewModel = this.fragment.getViewModel();
            viewModel.selectedImageUri = null;
            viewModel.selectedImageInfo = null;
            viewModel.selectedImageName.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
