/*
 * View click listener that forwards the clicked view to a stored single-argument function; the
 * function is null-checked on each click rather than at construction.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionClickListener implements View.OnClickListener {
   public final Function1 function;

   public FunctionClickListener(Function1 function) {
      this.function = function;
   }

   @Override
   public final void onClick(View view) {
      Function1 function = this.function;
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.invoke(view);
   }
}
