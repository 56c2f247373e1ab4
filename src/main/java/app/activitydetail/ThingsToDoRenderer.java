/*
 * Shows the things-to-do section and fills its carousel from a list. It reveals the section group
 * and sets up the carousel's recycler view with a layout manager and one divider decoration. It
 * then builds a ThingsToDoAdapter whose item clicks go to MiraTroClickFunction, submits the list,
 * and installs the adapter on the carousel and its recycler view. The whole setup runs on every
 * call, including for an empty list.
 */
package app.activitydetail;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.mikelau.views.shimmer.ShimmerRecyclerViewX;

import java.util.List;
import java.util.Objects;

import app.extensions.ExtensionsKt;
import app.dialog.UiExtensionsKt;
import app.home.holder.things.cell.ThingsToDoAdapter;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import uk.co.norralio.getoutside.features.activityDetail.thingsToDo.ThingsToDoCarouselView;
import uk.os.getoutside.R;
import androidx.recyclerview.widget.DividerItemDecoration;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ThingsToDoRenderer extends Lambda implements Function1 {
    public final ActivityDetailFragment fragment;

    public ThingsToDoRenderer(ActivityDetailFragment activityDetailFragment) {
        super(1);
        this.fragment = activityDetailFragment;
    }

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        View view = this.fragment.getView();
        View view2 = null;
        View findViewById = view == null ? null : view.findViewById(R.id.group_things_to_do);
        Intrinsics.checkNotNullExpressionValue(findViewById, "group_things_to_do");
        // The group is shown unconditionally, so an empty list still leaves the section visible.
        ExtensionsKt.setVisibleOrGone(findViewById, true);
        View view3 = this.fragment.getView();
        if (view3 != null) {
            view2 = view3.findViewById(R.id.things_to_do_view);
        }
        ThingsToDoCarouselView thingsToDoCarouselView = (ThingsToDoCarouselView) view2;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        MiraTroClickFunction miraTroClickFunction = new MiraTroClickFunction(this.fragment);
        // Both the group lookup and this carousel lookup need the fragment's view; without it
        // these checks throw.
        Objects.requireNonNull(thingsToDoCarouselView);
        Intrinsics.checkNotNullParameter(list, "thingsTodo");
        Intrinsics.checkNotNullParameter(miraTroClickFunction, "listener");
        ShimmerRecyclerViewX shimmerRecyclerViewX = (ShimmerRecyclerViewX) thingsToDoCarouselView.findViewById(R.id.activityDetailThingsToDoRecyclerView);
        Intrinsics.checkNotNullExpressionValue(shimmerRecyclerViewX, "");
        // A new layout manager is set on every call, replacing any earlier one.
        shimmerRecyclerViewX.setLayoutManager(UiExtensionsKt.createLinearLayoutManager(shimmerRecyclerViewX));
        // Orientation 0 is DividerItemDecoration's horizontal constant.
        DividerItemDecoration qVar = new DividerItemDecoration(thingsToDoCarouselView.getContext(), 0);
        Context context = thingsToDoCarouselView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Drawable drawableCompat = ExtensionsKt.getDrawableCompat(context, R.drawable.thing_to_do_recycler_view_divider);
        // If the divider drawable can't be loaded, the decoration keeps its default drawable.
        if (drawableCompat != null) {
            qVar.setDrawable(drawableCompat);
        }
        // The loop walks backwards so that removals don't shift indices still to be visited. It
        // strips every existing DividerItemDecoration, so repeated renders leave exactly one.
        for (int i = shimmerRecyclerViewX.getItemDecorationCount() - 1; i >= 0; i--) {
            if (shimmerRecyclerViewX.getItemDecorationAt(i) instanceof DividerItemDecoration) {
                shimmerRecyclerViewX.removeItemDecorationAt(i);
            }
        }
        shimmerRecyclerViewX.addItemDecoration(qVar);
        // The mask 1 leaves the first constructor argument defaulted. Item clicks go through
        // MiraTroClickFunction.
        ThingsToDoAdapter thingsToDoAdapter = new ThingsToDoAdapter(null, miraTroClickFunction, 1);
        thingsToDoAdapter.submitList(list, null);
        // The adapter is kept as the carousel's presenter and also set on the recycler view; each
        // call replaces both with a new adapter.
        thingsToDoCarouselView.presenter = thingsToDoAdapter;
        shimmerRecyclerViewX.setAdapter(thingsToDoAdapter);
        return kotlin.Unit.INSTANCE;
    }
}
