/*
 * An image view that clips everything it draws to a rounded rectangle covering the whole view. The
 * corner radius starts from a dimension resource and may be replaced by layout attributes in the
 * constructor. Each frame, onDraw rebuilds the clip path from the current width, height and radius
 * before the image is drawn. It reuses the bounds and path fields, so drawing allocates nothing.
 */
package uk.co.norralio.getoutside.core.extension;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import core.ui.res.attrs.AppStyleable;

import uk.os.getoutside.R;

/**
 * ImageView object that can have rounded corners.
 *
 * @property cornerRadius configurable radius
 */
public final class RoundedImageView extends AppCompatImageView {

    @NotNull
    public final RectF bounds = new RectF();
    @NotNull
    public final Path clipPath = new Path();
    /**
     * Radius in pixels, read from a dimension resource when the field is initialised. A new value
     * takes effect at the next draw.
     */
    public float cornerRadius =
        getResources().getDimension(R.dimen.activity_image_rounding_radius);

    @JvmOverloads
    public RoundedImageView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        if (attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(
                attributeSet, AppStyleable.RoundedImageView, 0, 0);
            // Index 0 of the styleable is read as a dimension. Once a layout passes attributes, an
            // unset attribute gives 5 pixels, not the resource default above.
            cornerRadius = typedArray.getDimension(0, 5f);
            // Recycling returns the array to the framework pool, so it must come after the value
            // is read.
            typedArray.recycle();
        }
    }

    @Override
    public void onDraw(@NotNull Canvas canvas) {
        // The bounds are refilled from the current size on every draw, so a resized view gets a
        // matching clip.
        bounds.left = 0f;
        bounds.top = 0f;
        bounds.right = getWidth();
        bounds.bottom = getHeight();

        // Without the reset, every frame would add another rounded contour to the same path.
        clipPath.reset();

        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);

        // The clip is applied before super.onDraw, so image pixels outside the rounded corners are
        // never painted.
        canvas.clipPath(clipPath);

        clipPath.close();
        super.onDraw(canvas);
    }
}
