/*
 * Holds the sheet's working filter list and params across view recreations, plus the event the
 * sheet observes to close. FilterItemClickListener writes filtersChangedTrigger, and
 * filtersChangedEvent exposes that same object as LiveData.
 */
package app.activityfilter;

import androidx.lifecycle.LiveData;

import app.ui.base.FailureViewModel;
import app.ui.base.SingleLiveEvent;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class ActivityFilterViewModel extends FailureViewModel {
    @NotNull
    public final List<ActivityFilterUiModel> filters = new ArrayList<>();
    @NotNull
    public final LiveData<Unit> filtersChangedEvent;
    @NotNull
    public final SingleLiveEvent<Unit> filtersChangedTrigger = new SingleLiveEvent<>();
    public ActivityFilterBottomSheetParams params;

    @Inject
    public ActivityFilterViewModel() {
        this.filtersChangedEvent = this.filtersChangedTrigger;
    }
}
