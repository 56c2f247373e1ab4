/*
 * Click listener that hands the one SelectableTag captured at bind time to the adapter's
 * onTagClick callback.
 */
package app.review.addreview.bindings.tags;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

//Passes the clicked tag to the listener.
public final class SelectableTagClickListener implements View.OnClickListener {
    public final Function1 listener;
    public final SelectableTag tag;

    @Override
    public final void onClick(View view) {
        Function1 listener = this.listener;
        SelectableTag selectableTag = this.tag;
        // The constructor does no checks, so a null listener or tag is only caught here, when the
        // click happens.
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(selectableTag, "$tag");
        listener.invoke(selectableTag);
    }

    public SelectableTagClickListener(Function1 function1, SelectableTag selectableTag) {
        this.listener = function1;
        this.tag = selectableTag;
    }
}
