package app.dialog;

import android.content.DialogInterface;

import e0.w0.u.l;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DialogPositiveClickListener implements DialogInterface.OnClickListener {
   public final l positiveAction;
   public final List selected;

   public DialogPositiveClickListener(l positiveAction, List selected) {
      this.positiveAction = positiveAction;
      this.selected = selected;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      l positiveAction = this.positiveAction;
      List selected = this.selected;
      Intrinsics.checkNotNullParameter(positiveAction, "$positiveAction");
      Intrinsics.checkNotNullParameter(selected, "$selected");
      // Passes the whole selected list, not the clicked index, so the action sees every choice
      // made so far.
      positiveAction.n(selected);
   }
}
