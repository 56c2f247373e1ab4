/*
 * Adapts a photo tap to a no-argument callback, dropping the view and the tap's x and y, so every
 * tap on the photo runs the same action.
 */
package app.activity.carousel;

import android.widget.ImageView;

import com.github.chrisbanes.photoview.OnPhotoTapListener;

import kotlin.jvm.functions.Function0;

public final class PhotoTapListener implements OnPhotoTapListener {
    public final Function0 onItemTapped;

    @Override
    public void onPhotoTap(ImageView view, float x, float y) {
        this.onItemTapped.invoke();
    }

    public PhotoTapListener(Function0 onItemTapped) {
        this.onItemTapped = onItemTapped;
    }
}
