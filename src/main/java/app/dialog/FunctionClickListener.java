package app.dialog;

import android.view.View;

import e0.w0.u.l;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a one-argument function to View.OnClickListener, passing the clicked view.
 */
public final class FunctionClickListener implements View.OnClickListener {
   public final l function;

   public FunctionClickListener(l function) {
      this.function = function;
   }

   @Override
   public final void onClick(View view) {
      l function = this.function;
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      function.n(view);
   }
}
