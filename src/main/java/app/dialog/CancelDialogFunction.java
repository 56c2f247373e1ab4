/*
 * Stateless single-argument function that casts its argument to FeedbackAlertDialog, cancels it
 * and returns Unit; INSTANCE is created once in the static initializer.
 */
package app.dialog;

import android.app.Dialog;

import app.ui.dialog.FeedbackAlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CancelDialogFunction extends Lambda implements Function1 {
   public static final CancelDialogFunction INSTANCE;

   static {
      CancelDialogFunction instance = new CancelDialogFunction();
      INSTANCE = instance;
   }

   public CancelDialogFunction() {
      super(1);
   }

   @Override
   public Object invoke(Object argument) {
      // An argument of any other type throws ClassCastException at this cast.
      Dialog dialog = (FeedbackAlertDialog) argument;
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      dialog.cancel();
      return Unit.INSTANCE;
   }
}
