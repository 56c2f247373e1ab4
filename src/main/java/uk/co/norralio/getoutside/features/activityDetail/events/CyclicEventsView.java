/*
 * Lists the dates of a repeating event in a container inside this view, each as an EventDateView
 * followed by a spacer, and switches a show more or show less label. addEvents only appends, so
 * each call adds to any rows already present. updateToggleText reads expanded, so callers set that
 * field first.
 */
package uk.co.norralio.getoutside.features.activityDetail.events;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import app.activity.events.EventDateView;
import app.date.section.DateSectionModel;
import app.extensions.ExtensionsKt;

import uk.os.getoutside.R;

public final class CyclicEventsView extends ConstraintLayout {

    @JvmOverloads
    public CyclicEventsView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");

        View.inflate(context, R.layout.view_cyclic_events, this);
    }

    /**
     * For each section the date row is added first and its spacer second. A null list throws as
     * soon as the loop starts.
     */
    public final void addEvents(List<DateSectionModel> sections) {
        for (DateSectionModel section : sections) {
            final Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            EventDateView eventDateView = new EventDateView(context, null, 0, 6);
            eventDateView.setDate(section.titleText);
            eventDateView.setTime(section.subTitleText);
            ((LinearLayout) findViewById(R.id.cyclicEventsContainer)).addView(eventDateView);

            // A past section tints the single shared cyclicEventsIcon rather than its own row.
            // With several past sections, the last one's tint colour is the one that remains.
            if (Intrinsics.areEqual(section.type, DateSectionModel.SectionType.PastType.INSTANCE)) {
                final Drawable drawable = ((AppCompatImageView) findViewById(R.id.cyclicEventsIcon)).getDrawable();
                Context context2 = getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                drawable.setTintList(ColorStateList.valueOf(ExtensionsKt.getColorInt(context2, section.iconTintColor)));
            }

            final LinearLayout cyclicEventsContainer = ((LinearLayout) findViewById(R.id.cyclicEventsContainer));
            final Space space = new Space(getContext());
            Context context3 = space.getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "context");
            // The spacer is the padding_moderate_small dimension in pixels high and fills the
            // container's width, separating consecutive rows.
            final int height = ExtensionsKt.dimenToPx(context3, R.dimen.padding_moderate_small);
            space.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            cyclicEventsContainer.addView(space);
        }
    }

    /**
     * Only changes the label; it neither flips expanded nor shows or hides rows.
     */
    public final void updateToggleText() {
        final TextView textView;
        if (expanded) {
            textView = ((AppCompatTextView) findViewById(R.id.cyclicEventsBottomText));
            textView.setText(getContext().getString(R.string.show_less));
        } else {
            textView = ((AppCompatTextView) findViewById(R.id.cyclicEventsBottomText));
            textView.setText(getContext().getString(R.string.show_more));
        }
    }

    /**
     * True selects the show less label in updateToggleText.
     */
    public boolean expanded;
    /**
     * Not read by this class's own methods.
     */
    public boolean collapsible;
    public static final int DEFAULT_STYLE = 0;
}
