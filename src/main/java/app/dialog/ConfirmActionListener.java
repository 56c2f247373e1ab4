package app.dialog;

import android.content.DialogInterface;

import e0.i0_2;
import e0.w0.u.a;
import e0.w0.v.j;

public final class ConfirmActionListener implements DialogInterface.OnClickListener {
   public final DialogAction action;

   public ConfirmActionListener(DialogAction action) {
      this.action = action;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      DialogAction action = this.action;
      j.e(action, "$action");
      // Only a non-null onClick is run; the dialog and which are ignored.
      a<i0_2> onClick = action.onClick;
      if (onClick != null) {
         onClick.c();
      }

   }
}
