/*
 * Home-screen row holder whose container view holds the activities RecyclerView. When the row is
 * given a new position, onPositionChanged looks up that list inside the container and scrolls it
 * there through the inherited scrollToPositionSafely.
 */
package app.home.adapter3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.home.adapter2.HomeViewHolder;

import uk.os.getoutside.R;

public final class ActivitiesViewHolder extends HomeViewHolder {
    @NotNull
    public final View containerView;

    public ActivitiesViewHolder(@NotNull View containerView2) {
        super(containerView2);
        Intrinsics.checkNotNullParameter(containerView2, "containerView");
        this.containerView = containerView2;
    }

    @Override
    public void onPositionChanged(int newIndex) {
        View containerView = this.containerView;
        View recyclerView = containerView == null ? null : containerView.findViewById(R.id.item_home_activities_recyclerview);
        // Fails at once if the container lacks the list view.
        Intrinsics.checkNotNullExpressionValue(recyclerView, "item_home_activities_recyclerview");
        scrollToPositionSafely((RecyclerView) recyclerView, newIndex);
    }
}
