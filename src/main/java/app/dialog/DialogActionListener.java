/*
 * Dialog button listener that runs the DialogAction's onClick callback on each click, whatever
 * dialog or button index it receives; if the callback is null the click has no effect.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogActionListener implements DialogInterface.OnClickListener {
   public final DialogAction action;

   public DialogActionListener(DialogAction action) {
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
