/*
 * View click listener that adapts a Kotlin one-argument function: each click invokes the stored
 * function with the clicked view and discards its result.
 */
package app.filtersearch;

import android.view.View;

import kotlin.jvm.functions.Function1;

import uk.co.norralio.getoutside.features.filterSearch.SearchViewWidget;

public final class FunctionClickListener implements View.OnClickListener {
    public final Function1 handler;

    public FunctionClickListener(Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View it) {
        Function1 handler = this.handler;
        int i = SearchViewWidget.DEFAULT_SEARCH_FLAGS;
        handler.invoke(it);
    }
}
