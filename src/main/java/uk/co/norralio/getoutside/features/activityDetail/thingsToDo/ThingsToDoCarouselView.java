/*
 * A ConstraintLayout that inflates R.layout.view_things_to_do_carousel into itself during
 * construction, so its child views exist as soon as the constructor returns; the public presenter
 * field is not set here.
 */
package uk.co.norralio.getoutside.features.activityDetail.thingsToDo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.home.holder.things.cell.ThingsToDoAdapter;

import kotlin.Metadata;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.os.getoutside.R;

@Metadata
public final class ThingsToDoCarouselView extends ConstraintLayout {

    public ThingsToDoAdapter presenter;

    @JvmOverloads
    public ThingsToDoCarouselView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        // Default style attribute 0 means no default style is applied, so only the theme and any
        // XML attributes style the view.
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        inflate(context, R.layout.view_things_to_do_carousel, this);
    }
}
