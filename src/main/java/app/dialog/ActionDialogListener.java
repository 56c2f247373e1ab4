package app.dialog;

import android.content.DialogInterface;

import e0.i0_2;
import e0.w0.u.a;
import e0.w0.v.j;

public final class ActionDialogListener implements DialogInterface.OnClickListener {
   public final DialogAction action;

   public ActionDialogListener(DialogAction action) {
      this.action = action;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      DialogAction action = this.action;
      j.e(action, "$action");
      // Runs the action's callback only when one is set; a null onClick leaves the click without
      // effect.
      a<i0_2> onClick = action.onClick;
      if (onClick != null) {
         onClick.c();
      }

   }
}
