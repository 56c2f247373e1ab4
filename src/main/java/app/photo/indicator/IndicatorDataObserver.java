/*
 * Adapter observer that tells a scrolling dot indicator to rebuild itself whenever the adapter
 * reports a whole-data-set change.
 */
package app.photo.indicator;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.norralio.getoutside.features.activityDetail.photos.dotIndicator.ScrollingPagerIndicator;

public final class IndicatorDataObserver extends RecyclerView.AdapterDataObserver {
    public final ScrollingPagerIndicator indicator;

    /**
     * Holds the indicator for the observer's lifetime, so the observer must be unregistered to
     * release it.
     */
    public IndicatorDataObserver(ScrollingPagerIndicator indicator) {
        this.indicator = indicator;
    }

    // Called when the adapter's data set changes.
    @Override
    public void onChanged() {
        // Only this callback is overridden; item-range notifications fall to the base class and do
        // not update the indicator.
        this.indicator.onDataSetChanged();
    }
}
