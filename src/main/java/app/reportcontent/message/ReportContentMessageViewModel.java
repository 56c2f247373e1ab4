package app.reportcontent.message;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

import app.data.ResourceProvider;
import app.data2.SubmitReportRequestUseCase;
import app.reportcontent.ReportContentAnalytics;
import app.ui.base.FailureViewModel;
import app.ui.base.SingleLiveEvent;

import uk.co.norralio.getoutside.core.interactor.reportingcontent.model.ReportingSourceModel;
import uk.co.norralio.getoutside.features.reportingcontent.model.ReportReasonUiModel;

/**
 * State for the report message screen: the chosen reason, the typed details, one-shot events and
 * whether submitting is allowed. Each LiveData is backed by a mutable field that only this class
 * writes.
 */
public final class ReportContentMessageViewModel extends FailureViewModel {

    public ReportingSourceModel sourceModel;

    /**
     * Null until the message field first changes. updateCanSubmit treats null the same as blank
     * text.
     */
    @j0.d.a.g
    public String reportDetails;

    @j0.d.a.f
    public final SubmitReportRequestUseCase submitReportRequestUseCase;

    @j0.d.a.f
    public final ResourceProvider resourceRepository;

    @j0.d.a.f
    public final ReportContentAnalytics reportContentAnalytics;

    @j0.d.a.f
    public final SingleLiveEvent<ReportContentEvent> mutableEvent;

    @j0.d.a.f
    public final LiveData<ReportContentEvent> event;

    @j0.d.a.f
    public final z.s.s<ReportReasonUiModel> mutableReason;

    @j0.d.a.f
    public final LiveData<ReportReasonUiModel> reason;

    @j0.d.a.f
    public final z.s.s<String> mutableReportMessage;

    @j0.d.a.f
    public final LiveData<String> reportMessage;

    @j0.d.a.f
    public final z.s.s<Boolean> mutableCanSubmit;

    /**
     * canSubmit has no value until updateCanSubmit first runs.
     */
    @j0.d.a.f
    public final LiveData<Boolean> canSubmit;

    @d0.b.a
    public ReportContentMessageViewModel(@j0.d.a.f SubmitReportRequestUseCase submitReportRequestUseCase, @j0.d.a.f ResourceProvider resourceRepository, @j0.d.a.f ReportContentAnalytics reportContentAnalytics) {
        Intrinsics.checkNotNullParameter(submitReportRequestUseCase, "submitReportRequestUseCase");
        Intrinsics.checkNotNullParameter(resourceRepository, "resourceRepository");
        Intrinsics.checkNotNullParameter(reportContentAnalytics, "reportContentAnalytics");
        this.submitReportRequestUseCase = submitReportRequestUseCase;
        this.resourceRepository = resourceRepository;
        this.reportContentAnalytics = reportContentAnalytics;
        SingleLiveEvent<ReportContentEvent> singleLiveEvent = new SingleLiveEvent<>();
        this.mutableEvent = singleLiveEvent;
        Intrinsics.checkNotNullParameter(singleLiveEvent, "<this>");
        this.event = singleLiveEvent;
        z.s.s<ReportReasonUiModel> sVar = new z.s.s<>();
        this.mutableReason = sVar;
        Intrinsics.checkNotNullParameter(sVar, "<this>");
        this.reason = sVar;
        z.s.s<String> sVar2 = new z.s.s<>();
        this.mutableReportMessage = sVar2;
        Intrinsics.checkNotNullParameter(sVar2, "<this>");
        this.reportMessage = sVar2;
        z.s.s<Boolean> sVar3 = new z.s.s<>();
        this.mutableCanSubmit = sVar3;
        Intrinsics.checkNotNullParameter(sVar3, "<this>");
        this.canSubmit = sVar3;
    }

    // Submitting is allowed unless the reason requires a comment and none was entered
    public final void updateCanSubmit() {
        boolean commentMandatory;
        ReportReasonUiModel model = this.reason.d();
        // Outcomes are as follows. No reason gives true, and a reason with an optional comment
        // gives true. A mandatory comment with null or blank details gives false, and a mandatory
        // comment with text gives true.
        boolean blank = false;
        if (model == null) {
            commentMandatory = false;
        } else {
            commentMandatory = model.isCommentMandatory;
        }
        z.s.s<Boolean> canSubmitData = this.mutableCanSubmit;
        if (commentMandatory) {
            String details = this.reportDetails;
            // Null details count as blank without running the blank check.
            if (details == null || e0.c1.f.n(details)) {
                blank = true;
            }
            if (!blank) {
                canSubmitData.l(Boolean.TRUE);
                return;
            }
        }
        // This line is reached in two cases. Either no comment is mandatory, which posts true, or
        // a mandatory comment is blank, which posts false.
        canSubmitData.l(Boolean.valueOf(!commentMandatory));
    }
}
