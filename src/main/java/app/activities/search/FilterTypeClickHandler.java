/*
 * Turns a chip click, given as an item and its position, into a tap on the matching filter group.
 * The position indexes the stored group list and the group found there is passed to the listener.
 * The item is only null-checked, so the list must follow the order of the chips shown, and a
 * position outside it throws.
 */
package app.activities.search;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.util.List;

import app.activitydetail.HorizontalItem;
import app.home.activity.cell.ActivityTapListener;
import search.model.FilterUiModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FilterTypeClickHandler extends Lambda implements Function2 {
    public final ActivityTapListener filterSelectionListener;
    public final List<FilterUiModel> filterGroups;
    @Override
    public Object invoke(Object o, Object o1) {
        HorizontalItem horizontalItem = (HorizontalItem) o;
        int intValue = ((Number) o1).intValue();
        Intrinsics.checkNotNullParameter(horizontalItem, "$noName_0");
        this.filterSelectionListener.onActivityTapped(this.filterGroups.get(intValue));
        return Unit.INSTANCE;
    }

    public FilterTypeClickHandler(ActivityTapListener filterSelectionListener, List<FilterUiModel> filterGroups) {
        super(2);
        this.filterSelectionListener = filterSelectionListener;
        this.filterGroups = filterGroups;
    }
}
