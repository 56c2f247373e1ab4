package app.home.banner;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.internal.Ref;

import io.supercharge.shimmerlayout.ShimmerLayout;

import uk.os.getoutside.R;

/**
 * Sizes the banner image and its shimmer once the banner has been laid out, keeping an aspect
 * ratio of 2:1 based on the laid out width.
 *
 * The listener removes itself first: changing the layout params below would otherwise fire it
 * again and again.
 */
public final class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final Ref.ObjectRef<ViewTreeObserver.OnGlobalLayoutListener> layoutListenerHolder;
    public final BannerViewHolder viewHolder;

    @Override
    public final void onGlobalLayout() {
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        // Removal works only if the holder's element is this registered listener by the time the
        // first layout pass runs.
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListenerHolder.element);
        int width = view.getWidth();
        view.getHeight();
        // Example: a laid out width of 1080 px gives 540 px for both the image and the shimmer.
        // Integer division drops the half pixel of an odd width.
        int imageHeight = width / 2;
        ((ShapeableImageView) viewHolder.containerView.findViewById(R.id.homeItemBannerImage)).getLayoutParams().height =
                imageHeight;
        ((ShimmerLayout) viewHolder.containerView.findViewById(R.id.homeItemBannerImageShimmer)).getLayoutParams().height =
                imageHeight;
    }

    public BannerLayoutListener(View view,
                                Ref.ObjectRef<ViewTreeObserver.OnGlobalLayoutListener> layoutListenerHolder,
                                BannerViewHolder viewHolder) {
        this.view = view;
        this.layoutListenerHolder = layoutListenerHolder;
        this.viewHolder = viewHolder;
    }
}
