/*
 * Deferred task that attaches a pager to a scrolling dot indicator when run: it clears the
 * indicator's pending position and then performs the attach with the captured pager and attacher.
 * The three values are captured at construction and read only when run is called.
 */
package app.photo.indicator;

import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.features.activityDetail.photos.dotIndicator.ScrollingPagerIndicator;

public final class AttachRunnable implements Runnable {
    public final ScrollingPagerIndicator indicator;
    public final Object pager;
    public final ScrollingPagerIndicator.Attacher attacher;

    public final void run() {
        ScrollingPagerIndicator indicator = this.indicator;
        Object pager = this.pager;
        ScrollingPagerIndicator.Attacher attacher = this.attacher;
        // The indicator and attacher must be non-null when run; the pager is passed on unchecked.
        Intrinsics.checkNotNullParameter(indicator, "this$0");
        Intrinsics.checkNotNullParameter(attacher, "$attacher");
        // Cleared before attaching so the attach sees no stale pending position.
        indicator.pendingPosition = -1;
        indicator.attachPager(pager, attacher);
    }

    public AttachRunnable(ScrollingPagerIndicator indicator, Object pager, ScrollingPagerIndicator.Attacher attacher) {
        this.indicator = indicator;
        this.pager = pager;
        this.attacher = attacher;
    }
}
