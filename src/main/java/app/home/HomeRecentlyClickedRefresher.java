/*
 * Kotlin function reference bound to a HomeAdapter receiver and standing for its
 * refresh(RecentlyClickedItem). invoke finds the first adapter row whose section matches the
 * item's section, stores the item on the adapter and rebinds just that row.
 */
package app.home;

import app.home.adapter2.HomeAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import uk.co.norralio.getoutside.features.home.adapter.model.HomeItem;
import uk.co.norralio.getoutside.features.home.adapter.model.HomeSection;
import uk.co.norralio.getoutside.features.home.model.RecentlyClickedItem;

public final class HomeRecentlyClickedRefresher extends FunctionReferenceImpl implements Function1 {
    public HomeRecentlyClickedRefresher(Object obj) {
        // Arity 1, with the name and JVM signature Kotlin uses to describe this reference; they do
        // not change what invoke runs.
        super(1, obj, HomeAdapter.class, "refresh", "refresh(Luk/co/norralio/getoutside/features/home/model/RecentlyClickedItem;)V", 0);
    }

    @Override public Object invoke(Object obj) {
        RecentlyClickedItem recentlyClickedItem2 = (RecentlyClickedItem) obj;
        HomeAdapter homeAdapter = (HomeAdapter) this.receiver;
        HomeSection section = recentlyClickedItem2.section;
        int itemCount = homeAdapter.getItemCount();
        Integer num = null;
        // Linear scan from row 0. If the adapter is empty or no row has the section, num stays
        // null, and neither the adapter's recentlyClickedItem nor any row is touched.
        if (itemCount > 0) {
            int i2 = 0;
            while (true) {
                int i3 = i2 + 1;
                if (((HomeItem) homeAdapter.getCurrentList().get(i2)).getSection() == section) {
                    num = Integer.valueOf(i2);
                    break;
                } else if (i2 == itemCount - 1) {
                    break;
                } else {
                    i2 = i3;
                }
            }
        }
        if (num != null) {
            homeAdapter.recentlyClickedItem = recentlyClickedItem2;
            // Only the matched row is redrawn; if the section first appears at index 3, only row 3
            // rebinds and picks up the stored item.
            homeAdapter.notifyItemRangeChanged(num.intValue(), 1, null);
        }
        return Unit.INSTANCE;
    }
}
