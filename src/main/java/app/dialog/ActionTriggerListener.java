package app.dialog;

import android.content.DialogInterface;

import e0.i0_2;
import e0.w0.u.a;
import e0.w0.v.j;

public final class ActionTriggerListener implements DialogInterface.OnClickListener {
   public final DialogAction action;

   public ActionTriggerListener(DialogAction action) {
      this.action = action;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      DialogAction action = this.action;
      j.e(action, "$action");
      // Calls the action's callback when present; otherwise nothing happens and the dialog is left
      // alone.
      a<i0_2> onClick = action.onClick;
      if (onClick != null) {
         onClick.c();
      }

   }
}
