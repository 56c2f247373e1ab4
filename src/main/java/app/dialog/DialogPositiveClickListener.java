/*
 * Dialog button listener that hands the captured list to the positive callback when clicked,
 * ignoring the dialog and button index; the list reference is passed as held, so it reflects any
 * changes made to it before the click.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DialogPositiveClickListener implements DialogInterface.OnClickListener {
   public final Function1 positiveAction;
   public final List selected;

   public DialogPositiveClickListener(Function1 positiveAction, List selected) {
      this.positiveAction = positiveAction;
      this.selected = selected;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      Function1 positiveAction = this.positiveAction;
      List selected = this.selected;
      Intrinsics.checkNotNullParameter(positiveAction, "$positiveAction");
      Intrinsics.checkNotNullParameter(selected, "$selected");
      positiveAction.invoke(selected);
   }
}
