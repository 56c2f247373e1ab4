/*
 * Shows the route-details section of the detail fragment and writes the received text into its
 * route-length widget. Both views are looked up in the fragment's current view each time the
 * function is invoked.
 */
package app.activitydetail;

import android.view.View;

import app.extensions.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import uk.co.norralio.getoutside.features.activityDetail.DetailsDescriptionWidget;
import uk.os.getoutside.R;

public final class RouteTitleUpdater extends Lambda implements Function1 {
    public final ActivityDetailFragment fragment;

    @Override
    public Object invoke(Object obj) {
        String title = (String) obj;
        View view = fragment.getView();
        View view2 = null;
        // If the fragment has no view yet, or the layout lacks this id, the lookup gives null and
        // the next check throws. The fragment must therefore be showing its layout.
        View findViewById = view == null ? null : view.findViewById(R.id.viewRouteDetails);
        Intrinsics.checkNotNullExpressionValue(findViewById, "viewRouteDetails");
        // Passing true makes the section visible; false would hide it while keeping its layout
        // space.
        ExtensionsKt.setVisibleOrInvisible(findViewById, true);
        View view3 = fragment.getView();
        if (view3 != null) {
            view2 = view3.findViewById(R.id.descriptionRouteLength);
        }
        // The view with this id must be a DetailsDescriptionWidget, and a null title fails the
        // check below before any text is set.
        DetailsDescriptionWidget detailsDescriptionWidget = (DetailsDescriptionWidget) view2;
        Intrinsics.checkNotNullExpressionValue(title, "it");
        detailsDescriptionWidget.setTitleText(title);
        return Unit.INSTANCE;
    }

    public RouteTitleUpdater(ActivityDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
