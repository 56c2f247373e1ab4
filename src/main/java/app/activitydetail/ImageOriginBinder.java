package app.activitydetail;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.extensions.ExtensionsKt;
import e0.i0_2;
import e0.w0.u.l;
import e0.w0.v.j;
import e0.w0.v.k;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import uk.os.getoutside.R;

/**
 * Loads the provider image URL into imageOriginInformation, with provider_placeholder as the
 * placeholder. The constructor's int parameter is not used.
 */
public final class ImageOriginBinder extends k implements l {
    public final ActivityDetailFragment fragment;

    @Override
    public Object n(Object obj) {
        String imageUrl = (String) obj;
        j.e(imageUrl, "imageUrl");
        // If L is null, the view is null and the cast passes null on to loadImageWithDefaults.
        View root = this.fragment.L;
        View imageOriginInformation;
        if (root == null) {
            imageOriginInformation = null;
        } else {
            imageOriginInformation = root.findViewById(R.id.imageOriginInformation);
        }
        j.d(imageOriginInformation, "imageOriginInformation");
        ExtensionsKt.loadImageWithDefaults((AppCompatImageView) imageOriginInformation, imageUrl, R.drawable.provider_placeholder, false, null, 4);
        return i0_2.a;
    }

    public ImageOriginBinder(ActivityDetailFragment activityDetailFragment, int i) {
        super(1);
        this.fragment = activityDetailFragment;
    }
}
