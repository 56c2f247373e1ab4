/*
 * View model that carries a report source model and a one-shot Unit signal. Each is kept as a
 * mutable holder plus a LiveData field whose type hides the setters. Both fields of each pair
 * point at the same object, so a value set on the mutable field reaches observers of the read-only
 * one.
 */
package app.reportcontent;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.ui.base.FailureViewModel;
import app.ui.base.SingleLiveEvent;

import uk.co.norralio.getoutside.core.interactor.reportingcontent.model.ReportingSourceModel;
import org.jetbrains.annotations.NotNull;
import javax.inject.Inject;
import androidx.lifecycle.MutableLiveData;

public final class ReportContentViewModel extends FailureViewModel {

    @NotNull
    public final MutableLiveData<ReportingSourceModel> mutableSourceModel;

    @NotNull
    public final LiveData<ReportingSourceModel> sourceModel;

    @NotNull
    public final SingleLiveEvent<Unit> mutableEvent;

    @NotNull
    public final LiveData<Unit> event;

    @Inject
    public ReportContentViewModel() {
        // The holder starts with no value, so observers receive nothing until something sets the
        // source model.
        MutableLiveData<ReportingSourceModel> sVar = new MutableLiveData<>();
        this.mutableSourceModel = sVar;
        Intrinsics.checkNotNullParameter(sVar, "<this>");
        // This assigns the same object again, only typed as LiveData, so no copy or separate state
        // exists.
        this.sourceModel = sVar;
        SingleLiveEvent<Unit> singleLiveEvent = new SingleLiveEvent<>();
        this.mutableEvent = singleLiveEvent;
        Intrinsics.checkNotNullParameter(singleLiveEvent, "<this>");
        this.event = singleLiveEvent;
    }
}
