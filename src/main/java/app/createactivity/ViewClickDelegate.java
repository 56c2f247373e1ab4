/*
 * View click listener that forwards each clicked view to a stored Kotlin one-argument function.
 */
package app.createactivity;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.features.createActivity.CreateActivityFragment;

public final class ViewClickDelegate implements View.OnClickListener {
    public final Function1 action;

    @Override
    public final void onClick(View view) {
        Function1 function1 = this.action;
        int DEFAULT_INDEX = CreateActivityFragment.DEFAULT_INDEX;
        // A null function is detected only when a click arrives, where this check throws.
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(view);
    }

    public ViewClickDelegate(Function1 function1) {
        this.action = function1;
    }
}
