package app.activity.carousel;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.features.activityDetail.fullscreenCarousel.FullScreenCarouselFragment;
import uk.os.getoutside.R;

/**
 * Click listener that starts LikeToggleCoroutine for the photo currently shown in the pager.
 */
public final class PhotoActionClickListener implements View.OnClickListener {
    public final FullScreenCarouselFragment fragment;

    public PhotoActionClickListener(FullScreenCarouselFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FullScreenCarouselFragment fragment = this.fragment;
        int defaultStyle = FullScreenCarouselFragment.DEFAULT_STYLE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FullScreenCarouselViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        View fragmentView = fragment.L;
        // If the fragment view or the pager is missing, the cast yields null and getCurrentItem
        // throws NullPointerException.
        int currentItem = ((ViewPager2) (fragmentView == null ? null : fragmentView.findViewById(R.id.activityFullscreenViewPager))).getCurrentItem();
        if (viewModel.photos.size() >= currentItem) {
            // LikeToggleCoroutine gets the pager position, not a media id.
            c0.d.a.a.b0(z.k.b.e.K(viewModel), null, null,
                    new LikeToggleCoroutine(viewModel, currentItem, null), 3, null);
        }
    }
}
