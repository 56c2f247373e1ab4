/*
 * View click listener that forwards the view to the stored function only while both its X and Y
 * scale are above zero, so a view at zero or negative scale on either axis does not react.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScaleCheckClickListener implements View.OnClickListener {
   public final Function1 listener;

   public ScaleCheckClickListener(Function1 listener) {
      this.listener = listener;
   }

   @Override
   public final void onClick(View view) {
      Function1 listener = this.listener;
      Intrinsics.checkNotNullParameter(listener, "$listener");
      // Clicks on a view scaled down to nothing are ignored
      if (view.getScaleX() > 0.0F && view.getScaleY() > 0.0F) {
         Intrinsics.checkNotNullExpressionValue(view, "view");
         listener.invoke(view);
      }

   }
}
