/*
 * Renders a list of ReportReasonUiModel rows and reports taps through a ReasonClickListener.
 * ListAdapter works out list changes with ReasonDiffCallback. onCreateViewHolder inflates the row
 * layout, and onBindViewHolder sets the title and installs a fresh ReasonItemClickListener bound
 * to that row's reason.
 */
package reportcontent.reasons.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.extensions.ExtensionsKt;
import uk.co.norralio.getoutside.features.reportingcontent.model.ReportReasonUiModel;
import uk.os.getoutside.R;

public final class ReasonsAdapter extends ListAdapter<ReportReasonUiModel, ReasonViewHolder> {
    @NotNull
    public final ReasonClickListener clickListener;

    /**
     * Items count as the same when the whole models are equal, and their contents count as the
     * same when their ids are equal.
     */
    public static final class ReasonDiffCallback extends DiffUtil.ItemCallback<ReportReasonUiModel> {
        @NotNull
        public static final ReasonsAdapter.ReasonDiffCallback DIFF_CALLBACK = new ReasonsAdapter.ReasonDiffCallback();

        public boolean areItemsTheSame(@NotNull ReportReasonUiModel reportReasonUiModel, @NotNull ReportReasonUiModel reportReasonUiModel2) {
            Intrinsics.checkNotNullParameter(reportReasonUiModel, "oldItem");
            Intrinsics.checkNotNullParameter(reportReasonUiModel2, "newItem");
            return Intrinsics.areEqual(reportReasonUiModel, reportReasonUiModel2);
        }

        public boolean areContentsTheSame(@NotNull ReportReasonUiModel reportReasonUiModel, @NotNull ReportReasonUiModel reportReasonUiModel2) {
            Intrinsics.checkNotNullParameter(reportReasonUiModel, "oldItem");
            Intrinsics.checkNotNullParameter(reportReasonUiModel2, "newItem");
            // ListAdapter calls this only for pairs that areItemsTheSame has already matched.
            return Intrinsics.areEqual(reportReasonUiModel.id, reportReasonUiModel2.id);
        }
    }

    public ReasonsAdapter(@NotNull ReasonClickListener reasonClickListener) {
        super(ReasonDiffCallback.DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(reasonClickListener, "reasonClickListener");
        this.clickListener = reasonClickListener;
    }

    @Override
    @NotNull
    public ReasonViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflateLayout = ExtensionsKt.inflateLayout(viewGroup, R.layout.item_report_content_reason);
        return new ReasonViewHolder(inflateLayout);
    }

    @Override
    public void onBindViewHolder(@NotNull ReasonViewHolder reasonViewHolder, int i) {
        Intrinsics.checkNotNullParameter(reasonViewHolder, "holder");
        // getItem reads from the list most recently submitted, so the position must be within its
        // size.
        ReportReasonUiModel reportReasonUiModel = (ReportReasonUiModel) getItem(i);
        Intrinsics.checkNotNullExpressionValue(reportReasonUiModel, "getItem(position)");
        ReasonClickListener clickListener = this.clickListener;
        Intrinsics.checkNotNullParameter(reportReasonUiModel, "reason");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        View containerView = reasonViewHolder.containerView;
        ((AppCompatTextView) (containerView == null ? null : containerView.findViewById(R.id.reportContentReasonsItemTitle))).setText(reportReasonUiModel.title);
        // Replaces any listener left from an earlier bind, so a recycled row reports the reason it
        // now shows, not an old one.
        reasonViewHolder.containerView.setOnClickListener(new ReasonItemClickListener(clickListener, reportReasonUiModel));
    }
}
