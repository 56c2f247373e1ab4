/*
 * Stateless dialog button listener that dismisses the dialog it fires for, whatever button was
 * pressed; INSTANCE is created once in the static initializer.
 */
package app.dialog;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
   public static final DismissClickListener INSTANCE;

   static {
      DismissClickListener instance = new DismissClickListener();
      INSTANCE = instance;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
