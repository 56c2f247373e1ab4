package app.activities.search;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import uk.co.norralio.getoutside.features.activitiesSearchResults.SearchEdgeCaseView;

public final class ButtonClickListener implements View.OnClickListener {
    public final e0.w0.u.l listener;

    public ButtonClickListener(e0.w0.u.l listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View it) {
        e0.w0.u.l listener = this.listener;
        int i = SearchEdgeCaseView.DEFAULT_STYLE;
        Intrinsics.checkNotNullParameter(listener, "$buttonClickListener");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // The clicked view is the only argument handed to listener, so one listener can tell
        // buttons apart.
        listener.n(it);
    }
}
