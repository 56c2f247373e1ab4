package app.dialog;

import android.app.Dialog;

import app.ui.dialog.FeedbackAlertDialog;

import kotlin.Unit;
import e0.w0.u.l;
import kotlin.jvm.internal.Intrinsics;
import e0.w0.v.k;

public final class CancelDialogFunction extends k implements l {
   public static final CancelDialogFunction INSTANCE;

   static {
      CancelDialogFunction instance = new CancelDialogFunction();
      INSTANCE = instance;
   }

   public CancelDialogFunction() {
      super(1);
   }

   @Override
   public Object n(Object argument) {
      // The argument must be a FeedbackAlertDialog; cancel() rather than dismiss() also fires any
      // cancel listener.
      Dialog dialog = (FeedbackAlertDialog) argument;
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      dialog.cancel();
      return Unit.INSTANCE;
   }
}
