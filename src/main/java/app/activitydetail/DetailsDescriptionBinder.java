/*
 * Applies a DateSectionModel to the fragment's description widget and top divider. Both are shown
 * only when the model's title or subtitle is visible. After that, the subtitle visibility and icon
 * tint are always applied, while title and subtitle text are applied only when the model supplies
 * them. Each step looks the views up again from the fragment's root view.
 */
package app.activitydetail;

import android.view.View;

import app.extensions.ExtensionsKt;
import app.date.section.DateSectionModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import timber.log.Timber;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import uk.co.norralio.getoutside.features.activityDetail.DetailsDescriptionWidget;
import uk.os.getoutside.R;

public final class DetailsDescriptionBinder extends Lambda implements Function1 {
    public final ActivityDetailFragment fragment;

    @Override
    public Object invoke(Object obj) {
        DateSectionModel model = (DateSectionModel) obj;
        // Logs the whole model at debug level each time the section is set up.
        Timber.d(Intrinsics.stringPlus("setupDateSection ", model), new Object[0]);
        View view = null;
        boolean z = false;
        View root = this.fragment.getView();
        View descriptionTop;
        if (root == null) {
            descriptionTop = null;
        } else {
            descriptionTop = root.findViewById(R.id.description_top);
        }
        // This throws when the fragment view is missing, so the binder must run while the view
        // exists.
        Intrinsics.checkNotNullExpressionValue(descriptionTop, "description_top");
        // Example: subtitleVisibility false with titleVisibility true still shows the widget. Only
        // both false hides it.
        ExtensionsKt.setVisibleOrGone(descriptionTop, model.subtitleVisibility || model.titleVisibility);
        View dividerRoot = this.fragment.getView();
        View dividerTop;
        if (dividerRoot == null) {
            dividerTop = null;
        } else {
            dividerTop = dividerRoot.findViewById(R.id.divider_top);
        }
        Intrinsics.checkNotNullExpressionValue(dividerTop, "divider_top");
        // The divider uses the same condition as the widget, so it never shows without the
        // description. z is always false here, so the ternary equals the plain or.
        ExtensionsKt.setVisibleOrGone(dividerTop, model.subtitleVisibility || model.titleVisibility ? true : z);
        View subtitleRoot = this.fragment.getView();
        ((DetailsDescriptionWidget) (subtitleRoot == null ? null : subtitleRoot.findViewById(R.id.description_top))).setSubTitleVisibleOrGone(model.subtitleVisibility);
        View tintRoot = this.fragment.getView();
        ((DetailsDescriptionWidget) (tintRoot == null ? null : tintRoot.findViewById(R.id.description_top))).setIconTint(model.iconTintColor);
        String titleText = model.titleText;
        // A null title leaves the text the widget already shows.
        if (titleText != null) {
            View titleRoot = this.fragment.getView();
            ((DetailsDescriptionWidget) (titleRoot == null ? null : titleRoot.findViewById(R.id.description_top))).setTitleText(titleText);
        }
        String subTitleText = model.subTitleText;
        // A null subtitle likewise leaves the existing subtitle text unchanged.
        if (subTitleText != null) {
            View subTitleRoot = this.fragment.getView();
            ((DetailsDescriptionWidget) (subTitleRoot != null ? subTitleRoot.findViewById(R.id.description_top) : view)).setSubtitleText(subTitleText);
        }
        return Unit.INSTANCE;
    }

    public DetailsDescriptionBinder(ActivityDetailFragment activityDetailFragment) {
        super(1);
        this.fragment = activityDetailFragment;
    }
}
