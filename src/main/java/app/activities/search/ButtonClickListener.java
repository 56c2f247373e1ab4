/*
 * Wraps a Kotlin one-argument function as a view click listener, so a handler supplied by the
 * caller receives the clicked view.
 */
package app.activities.search;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import uk.co.norralio.getoutside.features.activitiesSearchResults.SearchEdgeCaseView;
import kotlin.jvm.functions.Function1;

public final class ButtonClickListener implements View.OnClickListener {
    public final Function1 listener;

    public ButtonClickListener(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View it) {
        Function1 listener = this.listener;
        int i = SearchEdgeCaseView.DEFAULT_STYLE;
        // Both checks throw before the call, so the function is never invoked with a null view.
        Intrinsics.checkNotNullParameter(listener, "$buttonClickListener");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        listener.invoke(it);
    }
}
