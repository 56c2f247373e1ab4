/*
 * Reads the fragment's view model at each call and reads and writes its controlsVisible LiveData.
 */
package app.activity.carousel;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uk.co.norralio.getoutside.features.activityDetail.fullscreenCarousel.FullScreenCarouselFragment;

/**
 * Flips the view model's boolean visibility flag; a null value stays null.
 */
public final class ToggleVisibilityAction extends Lambda implements Function0 {

    public final FullScreenCarouselFragment fragment;

    public ToggleVisibilityAction(FullScreenCarouselFragment fullScreenCarouselFragment) {
        super(0);
        this.fragment = fullScreenCarouselFragment;
    }

    @Override
    public Object invoke() {
        FullScreenCarouselViewModel viewModel = this.fragment.viewModel;
        // The fragment's viewModel must be assigned first; a null field throws
        // UninitializedPropertyAccessException naming "viewModel".
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        MutableLiveData<Boolean> visible = viewModel.controlsVisible;
        Boolean current = visible.getValue();
        // Example: true becomes false and false becomes true; because LiveData.setValue is used,
        // this must run on the main thread.
        visible.setValue(current == null ? null : Boolean.valueOf(!current.booleanValue()));
        return Unit.INSTANCE;
    }
}
