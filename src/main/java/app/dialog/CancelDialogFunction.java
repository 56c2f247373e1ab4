package app.dialog;

import android.app.Dialog;

import app.ui.dialog.FeedbackAlertDialog;

import e0.i0_2;
import e0.w0.u.l;
import e0.w0.v.j;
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
      j.e(dialog, "dialog");
      dialog.cancel();
      return i0_2.a;
   }
}
