/*
 * Sets the origin information image in the fragment's view to the drawable resource id it
 * receives.
 */
package app.activitydetail;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import uk.os.getoutside.R;

public final class OriginImageSetter extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final ActivityDetailFragment $fragment;

    public OriginImageSetter(ActivityDetailFragment activityDetailFragment) {
        super(1);
        this.$fragment = activityDetailFragment;
    }

    @Override // e0.w0.u.l
    public Unit invoke(Integer num) {
        // The integer is a drawable resource id and goes straight to setImageResource.
        int intValue = num.intValue();
        // With no fragment view the lookup yields null and the call throws, so this must run only
        // while the view exists.
        View view = this.$fragment.getView();
        ((AppCompatImageView) (view == null ? null : view.findViewById(R.id.imageOriginInformation))).setImageResource(intValue);
        return Unit.INSTANCE;
    }
}
