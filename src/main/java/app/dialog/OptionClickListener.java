/*
 * Single-choice dialog listener that passes the clicked item position to the action's selectOption
 * callback; when that callback is null the click does nothing, and the dialog itself is not
 * touched.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OptionClickListener implements DialogInterface.OnClickListener {
   public final DialogOptionSelectedAction action;

   public OptionClickListener(DialogOptionSelectedAction action) {
      this.action = action;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      DialogOptionSelectedAction action = this.action;
      Intrinsics.checkNotNullParameter(action, "$action");
      Function1 selectOption = action.selectOption;
      if (selectOption != null) {
         selectOption.invoke(which);
      }

   }
}
