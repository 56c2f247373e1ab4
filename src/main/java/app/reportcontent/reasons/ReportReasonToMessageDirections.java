/*
 * Describes one navigation action that carries a single required report reason to the next
 * destination. The reason is stored in an arguments map at construction. getArguments copies it
 * into a Bundle as Parcelable or Serializable, depending on which interface ReportReasonUiModel
 * implements. equals, hashCode and toString look only at that entry and the fixed action id.
 */
package app.reportcontent.reasons;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import app.util.text.StringUtils;
import uk.co.norralio.getoutside.features.reportingcontent.model.ReportReasonUiModel;
import uk.os.getoutside.R;

public class ReportReasonToMessageDirections implements NavDirections {
    /**
     * Keyed by the same strings used in the Bundle. The constructor puts the reason entry, so it
     * is present on every instance built here.
     */
    public final HashMap arguments;

    /**
     * A null reason is rejected with IllegalArgumentException, because the non-null annotation is
     * not enforced at run time. The marker argument is not read.
     */
    public ReportReasonToMessageDirections(@NonNull ReportReasonUiModel reason, ReportContentDirections marker) {
        this.arguments = new HashMap<>();
        if (reason != null) {
            this.arguments.put("reason", reason);
            return;
        }
        throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_reportContentReasonsFragment_to_reportContentMessageFragment;
    }

    @Override // androidx.navigation.NavDirections
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("reason")) {
            ReportReasonUiModel reportReasonUiModel = (ReportReasonUiModel) this.arguments.get("reason");
            // Parcelable is tried first. A null reason also goes through putParcelable, because
            // casting null succeeds. If the type implements neither interface, a non-null reason
            // makes this method throw UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(ReportReasonUiModel.class) || reportReasonUiModel == null) {
                bundle.putParcelable("reason", (Parcelable) Parcelable.class.cast(reportReasonUiModel));
            } else if (Serializable.class.isAssignableFrom(ReportReasonUiModel.class)) {
                bundle.putSerializable("reason", (Serializable) Serializable.class.cast(reportReasonUiModel));
            } else {
                throw new UnsupportedOperationException(StringUtils.appendClassName(ReportReasonUiModel.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @NonNull
    public ReportReasonUiModel getReason() {
        return (ReportReasonUiModel) this.arguments.get("reason");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The class must match exactly, not by instanceof, so an instance of a subclass never
        // equals one of this class.
        if (object == null || ReportReasonToMessageDirections.class != object.getClass()) {
            return false;
        }
        ReportReasonToMessageDirections reportReasonToMessageDirections = (ReportReasonToMessageDirections) object;
        // A missing key and a key mapped to null are told apart here, before the values are
        // compared.
        if (this.arguments.containsKey("reason") != reportReasonToMessageDirections.arguments.containsKey("reason")) {
            return false;
        }
        if (getReason() != null) {
            if (!getReason().equals(reportReasonToMessageDirections.getReason())) {
                return false;
            }
        } else if (reportReasonToMessageDirections.getReason() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Feeds the reason's hash (0 for null) and the fixed action id into
        // StringUtils.combineHash. Directions that are equal therefore hash alike.
        return StringUtils.combineHash(getReason() != null ? getReason().hashCode() : 0, 31, 31, R.id.action_reportContentReasonsFragment_to_reportContentMessageFragment);
    }

    @Override
    public String toString() {
        // Output looks like
        // ActionReportContentReasonsFragmentToReportContentMessageFragment(actionId=<id>){reason=<reason>}.
        StringBuilder buildStringWithInt = StringUtils.buildStringWithInt("ActionReportContentReasonsFragmentToReportContentMessageFragment(actionId=", R.id.action_reportContentReasonsFragment_to_reportContentMessageFragment, "){reason=");
        buildStringWithInt.append(getReason());
        buildStringWithInt.append("}");
        return buildStringWithInt.toString();
    }
}
