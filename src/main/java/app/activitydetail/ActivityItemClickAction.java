/*
 * Handles a tap on an item in the nearby-activities carousel by storing the tapped item as the
 * view model's selected thumbnail. Any reaction to that value happens elsewhere, not in this
 * class.
 */
package app.activitydetail;

import app.home.model.DetailedItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;

public final class ActivityItemClickAction extends Lambda implements Function1 {
    public final ActivityDetailFragment fragment;

    @Override
    public Object invoke(Object obj) {
        DetailedItem clickedItem = (DetailedItem) obj;
        // A null item throws here, before the view model is touched.
        Intrinsics.checkNotNullParameter(clickedItem, "clickedItem");
        ActivityDetailViewModel viewModel = this.fragment.getViewModel();
        Intrinsics.checkNotNullParameter(clickedItem, "activity");
        viewModel.selectedThumbnail.setValue(clickedItem);
        return Unit.INSTANCE;
    }

    public ActivityItemClickAction(ActivityDetailFragment activityDetailFragment) {
        super(1);
        this.fragment = activityDetailFragment;
    }
}
