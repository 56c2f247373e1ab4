package app.home.adapter.activities;

import kotlin.Unit;
import e0.w0.u.l;
import e0.w0.v.k;

public final class ShowMoreCallback extends k implements e0.w0.u.a {
    public final ActivitiesAdapter adapter;
    public final int position;

    public ShowMoreCallback(ActivitiesAdapter activitiesAdapter, int i) {
        super(0);
        this.adapter = activitiesAdapter;
        this.position = i;
    }

    @Override
    public Object c() {
        // The footer listener is looked up when clicked, not when bound; when it is null the click
        // does nothing.
        l<Integer, Unit> footerClickListener = this.adapter.footerParams.footerClickListener;
        if (footerClickListener != null) {
            footerClickListener.n(this.position);
        }
        return Unit.INSTANCE;
    }
}
