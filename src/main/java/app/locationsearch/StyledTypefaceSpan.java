/*
 * Text span that draws and measures with a given Typeface object rather than a family name. Both
 * the draw and the measure updates install it on the paint, so measured widths match the drawn
 * text. These overrides do not use the family passed to the superclass.
 */
package app.locationsearch;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;
import org.jetbrains.annotations.NotNull;

public final class StyledTypefaceSpan extends TypefaceSpan {
    @NotNull
    public final Typeface typeface;

    public StyledTypefaceSpan(@NotNull String family, @NotNull Typeface newType) {
        super(family);
        Intrinsics.checkNotNullParameter(family, "family");
        Intrinsics.checkNotNullParameter(newType, "newType");
        this.typeface = newType;
    }

    public final void applyTypeface(Paint paint, Typeface tf) {
        int i;
        Typeface oldStyle = paint.getTypeface();
        // A paint with no typeface counts as normal style, 0.
        if (oldStyle == null) {
            i = 0;
        } else {
            i = oldStyle.getStyle();
        }
        // Styles of the old typeface that the new one lacks are emulated on the paint
        int fake = i & (tf.getStyle() ^ -1);
        if ((fake & 1) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fake & 2) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        // Fakes set earlier are never cleared here, so a paint reused across spans keeps them.
        paint.setTypeface(tf);
    }

    @Override // android.text.style.CharacterStyle, android.text.style.TypefaceSpan
    public void updateDrawState(@NotNull TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        applyTypeface(ds, this.typeface);
    }

    @Override // android.text.style.MetricAffectingSpan, android.text.style.CharacterStyle, android.text.style.TypefaceSpan
    public void updateMeasureState(@NotNull TextPaint paint) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        applyTypeface(paint, this.typeface);
    }
}
