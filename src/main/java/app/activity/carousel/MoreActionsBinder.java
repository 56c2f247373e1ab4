/*
 * Each call looks the more icon up again in the fragment's current view and passes the received
 * list straight to showPopupMenu.
 */
package app.activity.carousel;

import android.view.View;

import java.util.List;

import app.extensions.ExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uk.co.norralio.getoutside.features.activityDetail.fullscreenCarousel.FullScreenCarouselFragment;
import uk.os.getoutside.R;

/**
 * Binds the list of "more" actions to the toolbar's overflow icon.
 */
public final class MoreActionsBinder extends Lambda implements Function1 {

    public final FullScreenCarouselFragment fragment;

    public MoreActionsBinder(FullScreenCarouselFragment fullScreenCarouselFragment) {
        super(1);
        this.fragment = fullScreenCarouselFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // Unchecked cast; an argument that is not a List fails here with ClassCastException.
        List list = (List) obj;
        View view = this.fragment.getView();
        // If the fragment has no view yet or the icon is absent, the lookup yields null and the
        // check below throws before any popup is shown.
        View findViewById = view == null ? null : view.findViewById(R.id.iconToolbarMore);
        Intrinsics.checkNotNullExpressionValue(findViewById, "iconToolbarMore");
        Intrinsics.checkNotNullExpressionValue(list, "moreActions");
        ExtensionsKt.showPopupMenu(findViewById, list);
        return Unit.INSTANCE;
    }
}
