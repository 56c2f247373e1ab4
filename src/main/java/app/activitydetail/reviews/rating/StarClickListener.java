/*
 * Click listener for one star in a row of stars. The star's zero-based index is stored, and each
 * click reports it as a one-based rating.
 */
package app.activitydetail.reviews.rating;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StarClickListener implements View.OnClickListener {
    public final Function1 listener;
    public final int starIndex;

    public StarClickListener(Function1 listener, int starIndex) {
        this.listener = listener;
        this.starIndex = starIndex;
    }

    @Override
    public final void onClick(View v) {
        Function1 listener = this.listener;
        // For example, the third star has starIndex 2 and reports a rating of 3.
        int starIndex = this.starIndex;
        Intrinsics.checkNotNullParameter(listener, "$listener");
        // Stars are counted from one
        listener.invoke(Integer.valueOf(starIndex + 1));
    }
}
