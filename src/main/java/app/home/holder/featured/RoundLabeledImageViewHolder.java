/*
 * Keeps its container view and builds RoundLabeledImageWidget instances on demand. createWidget
 * does not add the widget to any parent, so the caller must attach it. The widget's LinearLayout
 * params are meant for a LinearLayout parent.
 */
package app.home.holder.featured;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.extensions.ExtensionsKt;
import app.home.adapter2.HomeViewHolder;

import uk.co.norralio.getoutside.core.platform.view.RoundLabeledImageWidget;
import uk.os.getoutside.R;

public final class RoundLabeledImageViewHolder extends HomeViewHolder {

    @NotNull
    public final View containerView;

    public RoundLabeledImageViewHolder(@NotNull View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.containerView = view;
    }

    public final RoundLabeledImageWidget createWidget() {
        Context context = this.containerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "containerView.context");
        // The widget takes the container's context, and so its theme; the null attribute set means
        // no XML attributes apply.
        RoundLabeledImageWidget roundLabeledImageWidget = new RoundLabeledImageWidget(context, null);
        // -2 is WRAP_CONTENT for both width and height.
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        Context widgetContext = roundLabeledImageWidget.getContext();
        Intrinsics.checkNotNullExpressionValue(widgetContext, "context");
        // Only the right margin (the third setMargins argument) is set, to the small padding
        // dimension converted to pixels. The other margins are passed back unchanged, which is 0
        // for freshly created params.
        int smallPadding = ExtensionsKt.dimenToPx(widgetContext, R.dimen.padding_small);
        layoutParams.setMargins(
            layoutParams.leftMargin,
            layoutParams.topMargin,
            smallPadding,
            layoutParams.bottomMargin
        );
        roundLabeledImageWidget.setLayoutParams(layoutParams);
        return roundLabeledImageWidget;
    }
}
