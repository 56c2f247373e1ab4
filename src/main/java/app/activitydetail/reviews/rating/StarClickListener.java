package app.activitydetail.reviews.rating;

import android.view.View;

import e0.w0.u.l;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance per star. starIndex is zero-based, so index 0 reports a rating of 1 and index 4
 * reports 5.
 */
public final class StarClickListener implements View.OnClickListener {
    public final l listener;
    public final int starIndex;

    public StarClickListener(l listener, int starIndex) {
        this.listener = listener;
        this.starIndex = starIndex;
    }

    @Override
    public final void onClick(View v) {
        l listener = this.listener;
        int starIndex = this.starIndex;
        Intrinsics.checkNotNullParameter(listener, "$listener");
        // Stars are counted from one
        listener.n(Integer.valueOf(starIndex + 1));
    }
}
