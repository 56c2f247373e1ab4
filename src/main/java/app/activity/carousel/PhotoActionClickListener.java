/*
 * On a click, reads which page the photo pager shows and passes that position to the view model's
 * onLikeClicked, treating the pager position as an index into viewModel.photos.
 */
package app.activity.carousel;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.features.activityDetail.fullscreenCarousel.FullScreenCarouselFragment;
import uk.os.getoutside.R;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
        // Throws when the fragment's viewModel is not yet assigned, before any view lookup.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        View fragmentView = fragment.getView();
        // Requires the fragment's view to exist, since the pager is looked up on it at click time.
        int currentItem = ((ViewPager2) (fragmentView == null ? null : fragmentView.findViewById(R.id.activityFullscreenViewPager))).getCurrentItem();
        // The call only happens when photos.size() is at least currentItem; e.g. with 3 photos,
        // page 2 passes and page 4 does not.
        if (viewModel.photos.size() >= currentItem) {
            viewModel.onLikeClicked(
                    currentItem);
        }
    }
}
