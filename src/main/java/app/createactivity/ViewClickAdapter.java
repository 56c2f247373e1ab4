/*
 * Adapts a Kotlin one-argument function to a View click listener: each click passes the clicked
 * view to the stored function.
 */
package app.createactivity;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.features.createActivity.CreateActivityFragment;

public final class ViewClickAdapter implements View.OnClickListener {
    public final Function1 action;

    @Override
    public final void onClick(View view) {
        Function1 function1 = this.action;
        int DEFAULT_INDEX = CreateActivityFragment.DEFAULT_INDEX;
        // A null function is detected here at click time and throws, not at construction.
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(view);
    }

    public ViewClickAdapter(Function1 function1) {
        this.action = function1;
    }
}
