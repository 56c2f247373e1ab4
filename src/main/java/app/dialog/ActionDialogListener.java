/*
 * Dialog button listener that runs the stored DialogAction's onClick callback when the button is
 * pressed, ignoring the dialog and button index; a null callback makes the click do nothing.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionDialogListener implements DialogInterface.OnClickListener {
   public final DialogAction action;

   public ActionDialogListener(DialogAction action) {
      this.action = action;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      DialogAction action = this.action;
      Intrinsics.checkNotNullParameter(action, "$action");
      Function0<Unit> onClick = action.onClick;
      if (onClick != null) {
         onClick.invoke();
      }

   }
}
