/*
 * Navigation directions for the report-content action, carrying one required ReportingSourceModel.
 * The source model is stored in a map under source_model, copied into a Bundle on request, and
 * read back by the typed getter, equals and hashCode. Two directions holding equal source models
 * are equal and hash alike.
 */
package app.activitydetail;

import app.util.text.StringUtils;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import uk.co.norralio.getoutside.core.interactor.reportingcontent.model.ReportingSourceModel;
import uk.os.getoutside.R;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

public class ReportContentDirections implements NavDirections {
    /**
     * Argument map whose keys are also the Bundle keys; the constructor always fills source_model.
     */
    public final HashMap arguments;

    /**
     * The second parameter is not used. A null source model throws IllegalArgumentException and
     * nothing is stored.
     */
    public ReportContentDirections(ReportingSourceModel sourceModel, NavigationArgsMarker directions) {
        this.arguments = new HashMap();
        if (sourceModel == null) {
            throw new IllegalArgumentException("Argument \"source_model\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("source_model", sourceModel);
    }

    @Override // z.w.q
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("source_model")) {
            ReportingSourceModel reportingSourceModel = (ReportingSourceModel) this.arguments.get("source_model");
            // The Parcelable choice is made from the declared class, so a null value also ends up
            // here and is stored as null.
            if (Parcelable.class.isAssignableFrom(ReportingSourceModel.class) || reportingSourceModel == null) {
                bundle.putParcelable("source_model", (Parcelable) Parcelable.class.cast(reportingSourceModel));
            } else if (Serializable.class.isAssignableFrom(ReportingSourceModel.class)) {
                bundle.putSerializable("source_model", (Serializable) Serializable.class.cast(reportingSourceModel));
            } else {
                // Thrown only if the model type is neither Parcelable nor Serializable.
                throw new UnsupportedOperationException(StringUtils.appendClassName(ReportingSourceModel.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override // z.w.q
    public int getActionId() {
        return R.id.navigate_to_report_content;
    }

    @NonNull
    public ReportingSourceModel getSourceModel() {
        return (ReportingSourceModel) this.arguments.get("source_model");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the exact same class can match. Both sides must then agree on whether the key is
        // present, and a null model equals only another null.
        if (!(obj == null || ReportContentDirections.class != obj.getClass())) {
            ReportContentDirections other = (ReportContentDirections) obj;
            if (this.arguments.containsKey("source_model") != other.arguments.containsKey("source_model")) {
                return false;
            }
            if (getSourceModel() != null) {
                return getSourceModel().equals(other.getSourceModel());
            }
            if (other.getSourceModel() == null) {
                return true;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        // Example: a model hash of h gives (h + 31) * 31 plus the action id; a null model counts
        // as 0.
        return R.id.navigate_to_report_content + (((getSourceModel() != null ? getSourceModel().hashCode() : 0) + 31) * 31);
    }

    public String toString() {
        return StringUtils.buildStringWithInt("NavigateToReportContent(actionId=", R.id.navigate_to_report_content, "){sourceModel=")
                .append(getSourceModel()).append("}").toString();
    }
}
