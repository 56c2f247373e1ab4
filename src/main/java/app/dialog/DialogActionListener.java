package app.dialog;

import android.content.DialogInterface;

import e0.i0_2;
import e0.w0.u.a;
import e0.w0.v.j;

public final class DialogActionListener implements DialogInterface.OnClickListener {
   public final DialogAction action;

   public DialogActionListener(DialogAction action) {
      this.action = action;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      DialogAction action = this.action;
      j.e(action, "$action");
      // A null onClick makes the click do nothing; the dialog itself is never touched here.
      a<i0_2> onClick = action.onClick;
      if (onClick != null) {
         onClick.c();
      }

   }
}
