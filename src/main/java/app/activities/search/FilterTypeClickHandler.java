package app.activities.search;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.util.List;

import app.activitydetail.HorizontalItem;
import app.home.activity.cell.ActivityTapListener;
import search.model.FilterUiModel;

public final class FilterTypeClickHandler extends e0.w0.v.k implements e0.w0.u.p {
    public final ActivityTapListener filterSelectionListener;
    public final List<FilterUiModel> filterGroups;
    @Override
    public Object k(Object o, Object o1) {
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
