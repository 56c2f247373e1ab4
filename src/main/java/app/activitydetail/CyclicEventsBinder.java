/*
 * Fills the fragment's cyclic events view from a list of event dates. The view is first made
 * visible. The view's collapsible flag then guards a one-time rebuild: the container is cleared
 * and refilled according to how many dates arrive, and then the toggle text is refreshed. Once the
 * flag is set, later calls only show the view again and leave its contents as they are.
 */
package app.activitydetail;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;
import java.util.Objects;

import app.activity.events.ShowMoreDatesClickListener;
import app.extensions.ExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import uk.co.norralio.getoutside.features.activityDetail.events.CyclicEventsView;
import uk.os.getoutside.R;

public final class CyclicEventsBinder extends Lambda implements Function1 {
    public final ActivityDetailFragment fragment;

    @Override
    public Object invoke(Object obj) {
        List events = (List) obj;
        // A null list throws here, before any view is touched.
        Intrinsics.checkNotNullParameter(events, "events");
        View root = this.fragment.getView();
        View view = null;
        View cyclicEvents;
        if (root == null) {
            cyclicEvents = null;
        } else {
            cyclicEvents = root.findViewById(R.id.cyclicEventsView);
        }
        // This throws when the fragment has no view, so the binder may only run while the view
        // exists.
        Intrinsics.checkNotNullExpressionValue(cyclicEvents, "cyclicEventsView");
        ExtensionsKt.show(cyclicEvents);
        View eventsRoot = this.fragment.getView();
        CyclicEventsView cyclicEventsView = (CyclicEventsView) (eventsRoot != null ? eventsRoot.findViewById(R.id.cyclicEventsView) : view);
        Objects.requireNonNull(cyclicEventsView);
        Intrinsics.checkNotNullParameter(events, "dates");
        // collapsible acts as a once-only guard. It is set before filling, so a later emission
        // with different dates does not rebuild the list.
        if (!cyclicEventsView.collapsible) {
            cyclicEventsView.collapsible = true;
            ((LinearLayout) cyclicEventsView.findViewById(R.id.cyclicEventsContainer)).removeAllViews();
            // The view starts collapsed each time it is built.
            cyclicEventsView.expanded = false;
            int size = events.size();
            if (size == 0) {
                // With no dates the whole view is hidden again, even though it was shown just
                // above.
                ExtensionsKt.setVisibleOrGone(cyclicEventsView, false);
            } else if (size != 1) {
                AppCompatTextView appCompatTextView = (AppCompatTextView) cyclicEventsView.findViewById(R.id.cyclicEventsBottomText);
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "cyclicEventsBottomText");
                ExtensionsKt.setVisibleOrGone(appCompatTextView, true);
                // With three dates, only subList(0, 1) (the first date) is added. The click
                // listener keeps the full list of three.
                cyclicEventsView.addEvents(events.subList(0, 1));
                ((AppCompatTextView) cyclicEventsView.findViewById(R.id.cyclicEventsBottomText)).setOnClickListener(new ShowMoreDatesClickListener(cyclicEventsView, events));
            } else {
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) cyclicEventsView.findViewById(R.id.cyclicEventsBottomText);
                Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "cyclicEventsBottomText");
                ExtensionsKt.setVisibleOrGone(appCompatTextView2, false);
                // With exactly one date, that date is added and the bottom text is hidden.
                cyclicEventsView.addEvents(events);
            }
            // This runs in every size case, including zero, after expanded was reset to false.
            cyclicEventsView.updateToggleText();
        }
        return Unit.INSTANCE;
    }

    public CyclicEventsBinder(ActivityDetailFragment activityDetailFragment) {
        super(1);
        this.fragment = activityDetailFragment;
    }
}
