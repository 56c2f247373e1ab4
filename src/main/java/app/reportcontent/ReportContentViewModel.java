package app.reportcontent;

import androidx.lifecycle.LiveData;

import e0.i0_2;
import e0.w0.v.j;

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
    public final SingleLiveEvent<i0_2> mutableEvent;

    @j0.d.a.f
    public final LiveData<i0_2> event;

    @d0.b.a
    public ReportContentViewModel() {
        z.s.s<ReportingSourceModel> sVar = new z.s.s<>();
        this.mutableSourceModel = sVar;
        j.e(sVar, "<this>");
        // sourceModel is the same object as mutableSourceModel, and event is the same object as
        // mutableEvent. Typing them as LiveData keeps readers from posting values.
        this.sourceModel = sVar;
        SingleLiveEvent<i0_2> singleLiveEvent = new SingleLiveEvent<>();
        this.mutableEvent = singleLiveEvent;
        j.e(singleLiveEvent, "<this>");
        this.event = singleLiveEvent;
    }
}
