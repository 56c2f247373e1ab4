package app.dialog;

import android.content.DialogInterface;

import e0.w0.u.l;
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
      l selectOption = action.selectOption;
      if (selectOption != null) {
         // which is the position of the chosen item in the items array; without a callback the
         // click has no effect.
         selectOption.n(which);
      }

   }
}
