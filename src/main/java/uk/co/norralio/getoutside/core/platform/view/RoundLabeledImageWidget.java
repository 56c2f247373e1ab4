/*
 * Compound view pairing a shaped round image with a text label, inflated from
 * widget_round_labeled_image into this ConstraintLayout. Layout attributes can give the label
 * (index 0) and image (index 1) once at construction; later, setImageDrawable and setLabel update
 * the child views, looking each one up by ID on every call.
 */
package uk.co.norralio.getoutside.core.platform.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.Metadata;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import core.ui.res.attrs.AppStyleable;

import uk.os.getoutside.R;

import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;

@Metadata
public final class RoundLabeledImageWidget extends ConstraintLayout {
    /**
     * Holds only what setLabel stored; a label from layout attributes goes straight to the
     * TextView, so getLabel then still returns an empty string.
     */
    @NotNull
    public String label = "";

    @JvmOverloads
    public RoundLabeledImageWidget(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        View.inflate(context, R.layout.widget_round_labeled_image, this);
        if (attrs != null) {
            TypedArray args = context.obtainStyledAttributes(attrs, AppStyleable.RoundLabeledImageWidget, 0, 0);
            Intrinsics.checkNotNullExpressionValue(args, "context.obtainStyledAttr…idget, 0, 0\n            )");
            ShapeableImageView roundLabeledImage = (ShapeableImageView) this.findViewById(R.id.roundLabeledImage);

            // An absent image attribute yields null, which leaves the image view empty.
            roundLabeledImage.setImageDrawable(args.getDrawable(1));
            TextView roundLabeledText = (TextView) this.findViewById(R.id.roundLabeledText);


            roundLabeledText.setText((CharSequence) args.getString(0));
            // Recycled once both values are read; the array is not used after this.
            args.recycle();
        }
    }

    @NotNull
    public final String getLabel() {
        return this.label;
    }

    public final void setImageDrawable(@DrawableRes int drawableResId) {
        ShapeableImageView imageView = (ShapeableImageView) this.findViewById(R.id.roundLabeledImage);
        // AppCompatResources also resolves vector drawables on older API levels; an unknown ID
        // throws Resources.NotFoundException.
        Drawable drawable = AppCompatResources.getDrawable(this.getContext(), drawableResId);
        imageView.setImageDrawable(drawable);
    }

    public final void setLabel(@NotNull String value) {
        label = value;
        TextView labelText = (TextView) this.findViewById(R.id.roundLabeledText);
        labelText.setText((CharSequence) value);
    }
}
