/*
 * Defines a closed family of events. The one subtype declared here, ReportContentMessage, carries
 * a chosen ReportReasonUiModel, and its equals, hashCode and toString depend on that reason alone.
 */
package app.reportcontent.reasons;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.text.StringUtils;
import uk.co.norralio.getoutside.features.reportingcontent.model.ReportReasonUiModel;

public abstract class ReportContentEvent {
    public ReportContentEvent() {
    }

    /**
     * Takes a DefaultConstructorMarker and ignores it. ReportContentMessage calls it with null.
     */
    public ReportContentEvent(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public static final class ReportContentMessage extends ReportContentEvent {
        @NotNull
        public final ReportReasonUiModel reason;

        public ReportContentMessage(@NotNull ReportReasonUiModel reportReasonUiModel) {
            super(null);
            // Throws at once, naming the reason parameter, if null is passed, so reason is
            // non-null on every instance.
            Intrinsics.checkNotNullParameter(reportReasonUiModel, "reason");
            this.reason = reportReasonUiModel;
        }

        @Override
        public boolean equals(@Nullable Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ReportContentMessage)) {
                return false;
            }
            ReportContentMessage reportContentMessage = (ReportContentMessage) object;
            // Two messages are equal exactly when their reasons are equal by the reason's own
            // equals.
            if (!Intrinsics.areEqual(this.reason, reportContentMessage.reason)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hashing only the reason keeps this consistent with equals. No null guard is needed
            // because the constructor rejects null.
            return this.reason.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // Output looks like ReportContentMessage(reason=<reason's toString>).
            StringBuilder builder = StringUtils.newStringBuilder("ReportContentMessage(reason=");
            builder.append(this.reason);
            builder.append(')');
            return builder.toString();
        }
    }
}
