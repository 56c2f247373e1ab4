package app.home.holder.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import e0.w0.v.j;

import j0.d.a.f;

import app.home.adapter2.HomeViewHolder;

import uk.os.getoutside.R;

public final class MyActivitiesViewHolder extends HomeViewHolder {

    /**
     * Scrolls the nested activities list to position i. The layout must hold a RecyclerView with
     * id myActivitiesRecyclerView.
     */
    @Override
    public void onPositionChanged(int i) {
        View view = this.containerView;
        View myActivitiesRecyclerView;
        if (view == null) {
            myActivitiesRecyclerView = null;
        } else {
            myActivitiesRecyclerView = view.findViewById(R.id.myActivitiesRecyclerView);
        }
        j.d(myActivitiesRecyclerView, "myActivitiesRecyclerView");
        scrollToPositionSafely((RecyclerView) myActivitiesRecyclerView, i);
    }

    public MyActivitiesViewHolder(@f View containerView) {
        super(containerView);
        j.e(containerView, "containerView");
        this.containerView = containerView;
    }

    @f
    public final View containerView;

}
