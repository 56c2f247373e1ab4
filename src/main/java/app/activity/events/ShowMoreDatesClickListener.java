/*
 * Pages a CyclicEventsView through a list of dates. While the view is collapsed, each click
 * appends up to ten more dates, and the click that reaches the end marks the view expanded. The
 * next click then clears the container and shows only the first date again. updateToggleText is
 * called both before and after the change.
 */
package app.activity.events;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import uk.co.norralio.getoutside.features.activityDetail.events.CyclicEventsView;
import uk.os.getoutside.R;

public final class ShowMoreDatesClickListener implements View.OnClickListener {
    public final CyclicEventsView eventsView;
    public final List dates;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CyclicEventsView eventsView = this.eventsView;
        List dates = this.dates;
        Intrinsics.checkNotNullParameter(eventsView, "this$0");
        Intrinsics.checkNotNullParameter(dates, "$dates");
        eventsView.updateToggleText();
        if (eventsView.expanded) {
            // collapse back to the first date
            ((LinearLayout) eventsView.findViewById(R.id.cyclicEventsContainer)).removeAllViews();
            // subList(0, 1) requires at least one date, so an empty list throws here.
            eventsView.addEvents(dates.subList(0, 1));
            eventsView.expanded = false;
        } else {
            // number of dates already shown, two child views each
            int shownCount = ((LinearLayout) eventsView.findViewById(R.id.cyclicEventsContainer)).getChildCount() / 2;
            // With 3 dates shown and 20 in the list, nextEnd is 13 and dates 3 to 12 are added.
            // With 12 in the list, 13 is not below 12, so dates 3 to 11 are added and the view is
            // marked expanded.
            int nextEnd = shownCount + 10;
            if (nextEnd < dates.size()) {
                eventsView.addEvents(dates.subList(shownCount, nextEnd));
            } else {
                eventsView.addEvents(dates.subList(shownCount, dates.size()));
                eventsView.expanded = true;
            }
        }
        eventsView.updateToggleText();
    }

    public ShowMoreDatesClickListener(CyclicEventsView eventsView, List dates) {
        this.eventsView = eventsView;
        this.dates = dates;
    }
}
