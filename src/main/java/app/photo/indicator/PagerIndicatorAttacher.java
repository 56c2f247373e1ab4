/*
 * Connects a scrolling dot indicator to a ViewPager2: attach sets the dot count and current
 * position from the pager, then registers an adapter observer and a page-change callback that keep
 * the indicator in sync. detach unregisters both. The adapter and pager fields are shared with the
 * page-change listener, which reads them on page selection, so attach must run before detach and
 * before any page event.
 */
package app.photo.indicator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.features.activityDetail.photos.dotIndicator.ScrollingPagerIndicator;

public final class PagerIndicatorAttacher implements ScrollingPagerIndicator.Attacher {

    /**
     * Captured from the pager at attach time; a later adapter swap on the pager is not picked up.
     */
    @Nullable
    public RecyclerView.Adapter<?> adapter;

    /**
     * Set during attach and needed by detach to unregister.
     */
    public RecyclerView.AdapterDataObserver dataSetObserver;

    public ViewPager2.OnPageChangeCallback pageChangeListener;

    public ViewPager2 pager;

    @Override
    public void attach(ScrollingPagerIndicator indicator, Object rawPager) {
        // The cast throws if the pager passed in is not a ViewPager2.
        ViewPager2 pager = (ViewPager2) rawPager;
        Intrinsics.checkNotNullParameter(indicator, "indicator");
        Intrinsics.checkNotNullParameter(pager, "pager");
        this.adapter = pager.getAdapter();
        this.pager = pager;
        RecyclerView.Adapter adapter = this.adapter;
        Integer itemCount;
        if (adapter == null) {
            itemCount = null;
        } else {
            itemCount = adapter.getItemCount();
        }

        if (itemCount == null) {
            // A pager with no adapter cannot supply a dot count, so attach fails here and
            // registers nothing.
            throw new IllegalStateException("Required value was null.".toString());
        } else {
            indicator.setDotCount(itemCount);
            // Dot count is set before the position, so the position falls within the new count.
            indicator.setCurrentPosition(pager.getCurrentItem());
            this.dataSetObserver = new IndicatorDataObserver(indicator);
            RecyclerView.Adapter currentAdapter = this.adapter;
            if (currentAdapter != null) {
                // The adapter was checked non-null above, so this registration always happens.
                currentAdapter.registerAdapterDataObserver(this.dataSetObserver);
            }

            // The listener keeps a reference to this attacher to read the adapter and pager later.
            this.pageChangeListener = new PagerPageChangeListener(indicator, this);
            pager.registerOnPageChangeCallback(this.pageChangeListener);
        }
    }

    @Override
    public void detach() {
        // Detach without a prior attach finds a null adapter and skips this step, then fails on
        // the missing pager below.
        RecyclerView.Adapter adapter = this.adapter;
        if (adapter != null) {
            RecyclerView.AdapterDataObserver dataSetObserver = this.dataSetObserver;
            if (dataSetObserver == null) {
                // An adapter with no observer means attach did not finish; this throws instead of
                // passing null.
                Intrinsics.throwUninitializedPropertyAccessException("dataSetObserver");
                throw null;
            }
            adapter.unregisterAdapterDataObserver(dataSetObserver);
        }

        ViewPager2 pager = this.pager;
        if (pager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pager");
            throw null;
        }
        ViewPager2.OnPageChangeCallback pageCallback = this.pageChangeListener;
        if (pageCallback == null) {
            // The callback must exist to be unregistered; a null one means attach never reached
            // registration.
            Intrinsics.throwUninitializedPropertyAccessException("onPageChangeListener");
            throw null;
        }
        pager.unregisterOnPageChangeCallback(pageCallback);
    }
}
