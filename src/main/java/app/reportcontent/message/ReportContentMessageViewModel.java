/*
 * View model for the report message step. It holds the chosen reason, the typed report details and
 * the source model, and publishes a one-shot event stream, the reason, a report message and a
 * can-submit flag as LiveData. ReportMessageTextWatcher writes trimmed text into reportDetails and
 * then calls updateCanSubmit. ReportContentMenuListener reads reason and posts events through
 * mutableEvent. Each read-only LiveData field is the same object as its mutable partner.
 */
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
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import javax.inject.Inject;
import androidx.lifecycle.MutableLiveData;
import kotlin.text.StringsKt;

public final class ReportContentMessageViewModel extends FailureViewModel {

    /**
     * The constructor does not assign this field, so it stays null until code outside the view
     * model sets it.
     */
    public ReportingSourceModel sourceModel;

    /**
     * Holds the trimmed comment text, or null when the watcher received no Editable;
     * updateCanSubmit reads it.
     */
    @Nullable
    public String reportDetails;

    @NotNull
    public final SubmitReportRequestUseCase submitReportRequestUseCase;

    @NotNull
    public final ResourceProvider resourceRepository;

    @NotNull
    public final ReportContentAnalytics reportContentAnalytics;

    /**
     * Submit and Retry events are posted here by ReportContentMenuListener and RetryCallback.
     */
    @NotNull
    public final SingleLiveEvent<ReportContentEvent> mutableEvent;

    @NotNull
    public final LiveData<ReportContentEvent> event;

    @NotNull
    public final MutableLiveData<ReportReasonUiModel> mutableReason;

    @NotNull
    public final LiveData<ReportReasonUiModel> reason;

    @NotNull
    public final MutableLiveData<String> mutableReportMessage;

    @NotNull
    public final LiveData<String> reportMessage;

    @NotNull
    public final MutableLiveData<Boolean> mutableCanSubmit;

    @NotNull
    public final LiveData<Boolean> canSubmit;

    @Inject
    public ReportContentMessageViewModel(@NotNull SubmitReportRequestUseCase submitReportRequestUseCase, @NotNull ResourceProvider resourceRepository, @NotNull ReportContentAnalytics reportContentAnalytics) {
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
        MutableLiveData<ReportReasonUiModel> sVar = new MutableLiveData<>();
        this.mutableReason = sVar;
        Intrinsics.checkNotNullParameter(sVar, "<this>");
        this.reason = sVar;
        MutableLiveData<String> sVar2 = new MutableLiveData<>();
        this.mutableReportMessage = sVar2;
        Intrinsics.checkNotNullParameter(sVar2, "<this>");
        this.reportMessage = sVar2;
        MutableLiveData<Boolean> sVar3 = new MutableLiveData<>();
        this.mutableCanSubmit = sVar3;
        Intrinsics.checkNotNullParameter(sVar3, "<this>");
        // canSubmit starts with no value and gets one only once updateCanSubmit runs.
        this.canSubmit = sVar3;
    }

    // Submitting is allowed unless the reason requires a comment and none was entered
    public final void updateCanSubmit() {
        boolean commentMandatory;
        // A null reason counts as not requiring a comment, which makes the flag true.
        ReportReasonUiModel model = this.reason.getValue();
        boolean blank = false;
        if (model == null) {
            commentMandatory = false;
        } else {
            commentMandatory = model.isCommentMandatory;
        }
        MutableLiveData<Boolean> canSubmitData = this.mutableCanSubmit;
        // Example: for a mandatory reason with details "  ", isBlank is true, so the code falls
        // through and sets !true = false. With "spam" it sets true and returns early.
        if (commentMandatory) {
            String details = this.reportDetails;
            if (details == null || StringsKt.isBlank(details)) {
                blank = true;
            }
            if (!blank) {
                canSubmitData.setValue(Boolean.TRUE);
                return;
            }
        }
        // This line is reached for reasons that need no comment, setting true, and for mandatory
        // reasons with no usable text, setting false.
        canSubmitData.setValue(Boolean.valueOf(!commentMandatory));
    }
}
