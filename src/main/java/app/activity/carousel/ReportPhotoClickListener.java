/*
 * On a click, looks up the popup actions stored for the pager's current page in
 * viewModel.actionsByPhotoIndex and publishes them through photoItemsState. Pages with no stored
 * actions produce nothing.
 */
package app.activity.carousel;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.popup.PopupMenuModel;

import uk.co.norralio.getoutside.features.activityDetail.fullscreenCarousel.FullScreenCarouselFragment;
import uk.os.getoutside.R;

public final class ReportPhotoClickListener implements View.OnClickListener {
    public final FullScreenCarouselFragment fragment;

    public ReportPhotoClickListener(FullScreenCarouselFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FullScreenCarouselFragment fragment = this.fragment;
        int defaultStyle = FullScreenCarouselFragment.DEFAULT_STYLE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FullScreenCarouselViewModel viewModel = fragment.viewModel;

        // Throws if the fragment's viewModel has not been assigned.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        View fragmentView = fragment.getView();
        // The pager position doubles as the key into actionsByPhotoIndex, so both must number
        // photos the same way, and the fragment's view must exist at click time.
        int currentItem = ((ViewPager2) (fragmentView != null ? fragmentView.findViewById(R.id.activityFullscreenViewPager) : null)).getCurrentItem();
        List<PopupMenuModel> actions = viewModel.actionsByPhotoIndex.get(currentItem);
        if (actions != null) {
            viewModel.photoItemsState.setValue(actions);
        }
    }
}
