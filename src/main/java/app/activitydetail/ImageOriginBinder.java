/*
 * Loads an image URL into the fragment's image origin view. The provider placeholder drawable is
 * passed to loadImageUrl as its placeholder.
 */
package app.activitydetail;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.extensions.ExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import uk.os.getoutside.R;

public final class ImageOriginBinder extends Lambda implements Function1 {
    public final ActivityDetailFragment fragment;

    @Override
    public Object invoke(Object obj) {
        String imageUrl = (String) obj;
        // A null URL throws here, before any view lookup.
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        View root = this.fragment.getView();
        View imageOriginInformation;
        if (root == null) {
            imageOriginInformation = null;
        } else {
            imageOriginInformation = root.findViewById(R.id.imageOriginInformation);
        }
        // This throws if the fragment has no view or the layout has no imageOriginInformation
        // view.
        Intrinsics.checkNotNullExpressionValue(imageOriginInformation, "imageOriginInformation");
        // The view is cast to AppCompatImageView, so a view of another type throws
        // ClassCastException.
        ExtensionsKt.loadImageUrl((AppCompatImageView) imageOriginInformation, imageUrl, R.drawable.provider_placeholder, false, null);
        return Unit.INSTANCE;
    }

    public ImageOriginBinder(ActivityDetailFragment activityDetailFragment, int i) {
        // super(1) gives the lambda an arity of one argument.
        super(1);
        this.fragment = activityDetailFragment;
    }
}
