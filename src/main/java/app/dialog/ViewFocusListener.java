/*
 * One-shot window focus listener: when the window gains focus it posts FocusedViewRunnable if the
 * view is focused, then unregisters itself; focus losses are ignored and leave it registered.
 */
package app.dialog;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
   public final View view;

   public ViewFocusListener(View view) {
      this.view = view;
   }

   @Override
   public void onWindowFocusChanged(boolean hasFocus) {
      if (hasFocus) {
         View view = this.view;
         if (view.isFocused()) {
            view.post(new FocusedViewRunnable(view));
         }

         this.view.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
      }

   }
}
