/*
 * Launches the image picker for the activity detail fragment when triggered with Unit. It builds a
 * picker on the fragment's activity offering camera and gallery, attaches an interceptor tied to
 * the fragment's add-photo view model, sets compression and a maximum result size, and starts it
 * for a result.
 */
package app.activitydetail;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.github.dhaval2404.imagepicker.constant.ImageProvider;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;

public final class PhotoPickerConfigurator extends Lambda implements Function1 {
    public final ActivityDetailFragment fragment;

    public PhotoPickerConfigurator(ActivityDetailFragment activityDetailFragment) {
        super(1);
        this.fragment = activityDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Unit it = (Unit) obj;
        ActivityDetailFragment activityDetailFragment = this.fragment;
        int i = ActivityDetailFragment.DEFAULT_INDEX;
        FragmentActivity requireActivity = activityDetailFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        Intrinsics.checkNotNullParameter(requireActivity, "activity");
        ImagePicker.Builder imagePickerBuilder = new ImagePicker.Builder(requireActivity);
        // ImageProvider.BOTH offers camera and gallery instead of one fixed source.
        imagePickerBuilder.provider(ImageProvider.BOTH);
        PhotoPickerInterceptor interceptor = new PhotoPickerInterceptor(activityDetailFragment.getAddNewPhotoViewModel());
        Intrinsics.checkNotNullParameter(interceptor, "interceptor");
        imagePickerBuilder.setImageProviderInterceptor(interceptor);
        imagePickerBuilder.compress(20480);
        // Result images are limited to at most 1080 by 1080.
        imagePickerBuilder.maxResultSize(1080, 1080);
        // The request code given to start identifies this picker's result when it comes back to
        // the activity.
        imagePickerBuilder.start(2404);
        return Unit.INSTANCE;
    }
}
