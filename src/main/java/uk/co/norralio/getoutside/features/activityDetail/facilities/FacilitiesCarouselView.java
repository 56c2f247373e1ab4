/*
 * Container view that inflates the facilities carousel layout into itself when constructed and
 * adds no other behaviour.
 */
package uk.co.norralio.getoutside.features.activityDetail.facilities;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.os.getoutside.R;

public final class FacilitiesCarouselView extends ConstraintLayout {
    @JvmOverloads
    public FacilitiesCarouselView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");

        // With this as root, the layout's children become direct children of this view.
        View.inflate(context, R.layout.view_facilities_carousel, this);
    }
}
