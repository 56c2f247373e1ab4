/*
 * Footer action bound to one adapter and the footer's position. Invoking it passes that position
 * to the adapter's footerClickListener and does nothing when no listener is set; it always returns
 * Unit.
 */
package app.home.adapter.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ShowMoreCallback extends Lambda implements Function0 {
    public final ActivitiesAdapter adapter;
    public final int position;

    public ShowMoreCallback(ActivitiesAdapter activitiesAdapter, int i) {
        super(0);
        this.adapter = activitiesAdapter;
        this.position = i;
    }

    @Override
    public Object invoke() {
        Function1<Integer, Unit> footerClickListener = this.adapter.footerParams.footerClickListener;
        if (footerClickListener != null) {
            footerClickListener.invoke(this.position);
        }
        return Unit.INSTANCE;
    }
}
