/*
 * A ConstraintLayout that inflates view_navigate into itself and sets that layout's label from the
 * first NavigateView styleable attribute. getText and setText read and write that same label view.
 */
package uk.co.norralio.getoutside.features.settings.appInformation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Metadata;
import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;

import app.AppStyleable;

import uk.os.getoutside.R;
import org.jetbrains.annotations.Nullable;

/**
 * Row with a label, read from the layout attributes, used for navigation entries
 */
@Metadata
public final class NavigateView extends ConstraintLayout {
    @JvmOverloads
    public NavigateView(@NotNull Context context, @Nullable AttributeSet set) {
        // Uses default style attribute 0.
        super(context, set, 0);
        View.inflate(context, R.layout.view_navigate, this);
        // Reads the attribute set against AppStyleable.NavigateView with no default style
        // attribute or resource.
        int[] attrs = AppStyleable.NavigateView;
        TypedArray array = context.obtainStyledAttributes(set, attrs, 0, 0);
        String string = array.getString(0);
        // Index 0 is the label attribute. When it is absent, getString returns null and the label
        // falls back to an empty string.
        String text = string == null ? "" : string;
        ((TextView) findViewById(R.id.view_navigate_label)).setText(text);
        // The TypedArray is recycled after its one read and must not be used after this.
        array.recycle();
    }

    @Nullable
    public final CharSequence getText() {
        // Reads the label view each time, so it reflects the latest setText call or the attribute
        // value.
        return ((TextView) findViewById(R.id.view_navigate_label)).getText();
    }

    public final void setText(@Nullable CharSequence value) {
        ((TextView) findViewById(R.id.view_navigate_label)).setText(value);
    }
}
