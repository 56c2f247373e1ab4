/*
 * Passes a list of extra actions to ExtensionsKt.showPopupMenu, together with the toolbar's more
 * icon from the fragment's current view. The icon is looked up anew on each invocation.
 */
package app.activitydetail;

import android.view.View;

import java.util.List;

import app.extensions.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import uk.os.getoutside.R;

public final class ToolbarMoreActionsBinder extends Lambda implements Function1 {
    public final ActivityDetailFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        List it = (List) obj;
        View view = this.fragment.getView();
        View iconToolbarMore = view == null ? null : view.findViewById(R.id.iconToolbarMore);
        // Throws if the fragment has no view or the icon is missing; a null list throws at the
        // next check.
        Intrinsics.checkNotNullExpressionValue(iconToolbarMore, "iconToolbarMore");
        Intrinsics.checkNotNullExpressionValue(it, "moreActions");
        ExtensionsKt.showPopupMenu(iconToolbarMore, it);
        return Unit.INSTANCE;
    }

    public ToolbarMoreActionsBinder(ActivityDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }


}
