/*
 * Runnable that smoothly scrolls the captured ScrollView back to position 0,0 when run, animating
 * there rather than jumping.
 */
package app.dialog;

import android.widget.ScrollView;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollToTopRunnable implements Runnable {
   public final ScrollView scrollView;

   public ScrollToTopRunnable(ScrollView scrollView) {
      this.scrollView = scrollView;
   }

   @Override
   public final void run() {
      ScrollView scrollView = this.scrollView;
      Intrinsics.checkNotNullParameter(scrollView, "$this_scrollToTop");
      scrollView.smoothScrollTo(0, 0);
   }
}
