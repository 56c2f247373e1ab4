/*
 * A holder whose only behaviour is scrolling a nested RecyclerView: onPositionChanged finds the
 * list with id myActivitiesRecyclerView inside the container view and hands the requested position
 * to the inherited scrollToPositionSafely.
 */
package app.home.holder.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.home.adapter2.HomeViewHolder;

import uk.os.getoutside.R;

public final class MyActivitiesViewHolder extends HomeViewHolder {

    @Override
    public void onPositionChanged(int i) {
        // The list is looked up again on each call rather than cached.
        View view = this.containerView;
        View myActivitiesRecyclerView;
        if (view == null) {
            myActivitiesRecyclerView = null;
        } else {
            myActivitiesRecyclerView = view.findViewById(R.id.myActivitiesRecyclerView);
        }
        // This throws if the layout has no view with that id.
        Intrinsics.checkNotNullExpressionValue(myActivitiesRecyclerView, "myActivitiesRecyclerView");
        scrollToPositionSafely((RecyclerView) myActivitiesRecyclerView, i);
    }

    public MyActivitiesViewHolder(@NotNull View containerView) {
        super(containerView);
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        this.containerView = containerView;
    }

    @NotNull
    public final View containerView;

}
