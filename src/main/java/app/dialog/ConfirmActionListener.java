/*
 * Dialog button listener that calls the held DialogAction's onClick callback whenever the button
 * is clicked; which button and which dialog are ignored, and a null callback means nothing
 * happens.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmActionListener implements DialogInterface.OnClickListener {
   public final DialogAction action;

   public ConfirmActionListener(DialogAction action) {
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
