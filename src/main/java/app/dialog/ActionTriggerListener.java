/*
 * Dialog button listener that invokes the captured DialogAction's onClick callback on any button
 * press; the dialog and the button index are not used, and a missing callback leaves the click
 * without effect.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionTriggerListener implements DialogInterface.OnClickListener {
   public final DialogAction action;

   public ActionTriggerListener(DialogAction action) {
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
