package app.reportcontent;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.ui.base.FailureViewModel;
import app.ui.base.SingleLiveEvent;

import uk.co.norralio.getoutside.core.interactor.reportingcontent.model.ReportingSourceModel;

/**
 * Exposes the source model and one-shot events as LiveData. Each LiveData is backed by a mutable
 * field that only this class writes.
 */
public final class ReportContentViewModel extends FailureViewModel {

    @j0.d.a.f
    public final z.s.s<ReportingSourceModel> mutableSourceModel;

    @j0.d.a.f
    public final LiveData<ReportingSourceModel> sourceModel;

    @j0.d.a.f
    public final SingleLiveEvent<Unit> mutableEvent;

    @j0.d.a.f
    public final LiveData<Unit> event;

    @d0.b.a
    public ReportContentViewModel() {
        z.s.s<ReportingSourceModel> sVar = new z.s.s<>();
        this.mutableSourceModel = sVar;
        Intrinsics.checkNotNullParameter(sVar, "<this>");
        // sourceModel is the same object as mutableSourceModel, and event is the same object as
        // mutableEvent. Typing them as LiveData keeps readers from posting values.
        this.sourceModel = sVar;
        SingleLiveEvent<Unit> singleLiveEvent = new SingleLiveEvent<>();
        this.mutableEvent = singleLiveEvent;
        Intrinsics.checkNotNullParameter(singleLiveEvent, "<this>");
        this.event = singleLiveEvent;
    }
}
