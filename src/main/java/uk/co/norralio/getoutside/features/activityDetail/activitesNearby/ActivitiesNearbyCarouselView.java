/*
 * Container view that inflates the nearby-activities carousel layout into itself and exposes a
 * public slot for its adapter.
 */
package uk.co.norralio.getoutside.features.activityDetail.activitesNearby;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.home.adapter.activities.ActivitiesAdapter;

import uk.os.getoutside.R;

public final class ActivitiesNearbyCarouselView extends ConstraintLayout {
    @JvmOverloads
    public ActivitiesNearbyCarouselView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");

        // With this as root, the layout's children become direct children of this view.
        View.inflate(context, R.layout.view_activites_nearby_carousel, this);
    }

    /**
     * Not assigned anywhere in this class, so it stays null until a caller sets it.
     */
    public ActivitiesAdapter activitiesAdapter;
}
