/*
 * Dialog cancel listener that records a CLOSE_RATE_APPLICATION selection event through the
 * fragment's analytics when the dialog is cancelled; a plain dismiss does not call it.
 */
package app.dialog;

import android.content.DialogInterface;

import app.analytics.SelectionEvent;
import app.ui.base.BaseFragment2;

import kotlin.jvm.internal.Intrinsics;

public final class RatingReminderCancelListener implements DialogInterface.OnCancelListener {
   public final BaseFragment2 fragment;

   public RatingReminderCancelListener(BaseFragment2 fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onCancel(DialogInterface dialog) {
      BaseFragment2 fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, "$this_appStoreRatingReminderDialog");
      fragment.getAnalytics().track(SelectionEvent.CLOSE_RATE_APPLICATION);
   }
}
