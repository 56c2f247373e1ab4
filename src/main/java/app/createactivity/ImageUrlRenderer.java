/*
 * Shows the chosen cover image on the create-activity fragment. Glide loads the URI into the
 * background image view with a placeholder. The two camera icons then switch: the centre one is
 * visible only when there is no image, and the edge one only when there is. The class is a
 * function reference bound to the fragment's renderImageUrl method, with the fragment held as
 * receiver.
 */
package app.createactivity;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.extensions.ExtensionsKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import androidx.fragment.app.Fragment;

import uk.co.norralio.getoutside.features.createActivity.CreateActivityFragment;
import uk.os.getoutside.R;

public final class ImageUrlRenderer extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        Uri uri = (Uri) obj;
        Fragment fragment = (CreateActivityFragment) this.receiver;
        int DEFAULT_INDEX = CreateActivityFragment.DEFAULT_INDEX;
        // A null URI is still passed to Glide rather than skipped, with the photo placeholder
        // configured.
        RequestBuilder<Drawable> requestBuilder = (RequestBuilder) Glide.with(fragment.requireContext()).load(uri).placeholder(R.drawable.photo_placeholder);
        View view = fragment.getView();
        View view2 = null;
        Intrinsics.checkNotNullExpressionValue(requestBuilder.into((ImageView) (view == null ? null : view.findViewById(R.id.createActivityBackgroundImage))), "with(requireContext())\n …eActivityBackgroundImage)");
        View view3 = fragment.getView();
        View findViewById = view3 == null ? null : view3.findViewById(R.id.createActivityCameraCenter);
        // The camera views are looked up in the fragment's current view. If there is no view,
        // these null checks throw, so rendering needs a created view.
        Intrinsics.checkNotNullExpressionValue(findViewById, "createActivityCameraCenter");
        // For example, a null URI leaves the centre camera visible and the edge one gone; a set
        // URI does the reverse.
        ExtensionsKt.setVisibleOrGone(findViewById, uri == null);
        View view4 = fragment.getView();
        if (view4 != null) {
            view2 = view4.findViewById(R.id.createActivityCameraEdge);
        }
        Intrinsics.checkNotNullExpressionValue(view2, "createActivityCameraEdge");
        ExtensionsKt.setVisibleOrGone(view2, uri != null);
        return Unit.INSTANCE;
    }

    public ImageUrlRenderer(Object obj) {
        // The arity 1 and the method signature describe the referenced renderImageUrl(Uri) method
        // on CreateActivityFragment.
        super(1, obj, CreateActivityFragment.class, "renderImageUrl", "renderImageUrl(Landroid/net/Uri;)V", 0);
    }
}
