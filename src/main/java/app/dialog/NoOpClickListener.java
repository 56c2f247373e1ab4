/*
 * Stateless dialog button listener whose click does nothing itself; INSTANCE is created once and
 * can be shared by any button.
 */
package app.dialog;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
   public static final NoOpClickListener INSTANCE;

   static {
      NoOpClickListener instance = new NoOpClickListener();
      INSTANCE = instance;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
   }
}
