/*
 * Navigation action to the report-content screen carrying one required "source_model" argument.
 * The constructor rejects null and stores the model, and getArguments copies it into a Bundle as a
 * Parcelable or Serializable depending on the model's declared type. equals, hashCode and toString
 * read the value back through getSourceModel.
 */
package app.activity.carousel;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uk.co.norralio.getoutside.core.interactor.reportingcontent.model.ReportingSourceModel;
import uk.os.getoutside.R;

public class NavigateToReportContentAction implements NavDirections {

    public final HashMap arguments = new HashMap();

    /**
     * The marker is ignored; after this constructor returns, "source_model" is present and
     * non-null, so getSourceModel never returns null on a constructed instance.
     */
    public NavigateToReportContentAction(ReportingSourceModel reportingSourceModel, ArgsMarker argsMarker) {
        if (reportingSourceModel != null) {
            this.arguments.put("source_model", reportingSourceModel);
            return;
        }
        throw new IllegalArgumentException("Argument \"source_model\" is marked as non-null but was passed a null value.");
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Unlike the edit actions there is no else branch, so a missing key would leave the bundle
        // empty rather than holding a null entry; with this constructor the key is always present.
        if (this.arguments.containsKey("source_model")) {
            ReportingSourceModel reportingSourceModel = (ReportingSourceModel) this.arguments.get("source_model");
            // Parcelable types, or a null value, go through putParcelable; Serializable types use
            // putSerializable; any other type throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(ReportingSourceModel.class) || reportingSourceModel == null) {
                bundle.putParcelable("source_model", (Parcelable) Parcelable.class.cast(reportingSourceModel));
            } else if (Serializable.class.isAssignableFrom(ReportingSourceModel.class)) {
                bundle.putSerializable("source_model", (Serializable) Serializable.class.cast(reportingSourceModel));
            } else {
                throw new UnsupportedOperationException(ReportingSourceModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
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
        if (obj == null || NavigateToReportContentAction.class != obj.getClass()) {
            return false;
        }
        NavigateToReportContentAction navigateToReportContentAction = (NavigateToReportContentAction) obj;
        if (this.arguments.containsKey("source_model") != navigateToReportContentAction.arguments.containsKey("source_model")) {
            return false;
        }
        if (getSourceModel() != null) {
            return getSourceModel().equals(navigateToReportContentAction.getSourceModel());
        }
        return navigateToReportContentAction.getSourceModel() == null;
    }

    public int hashCode() {
        // Example: a model hashing to 2 gives 33 * 31 = 1023, plus the action id.
        return ((31 + (getSourceModel() != null ? getSourceModel().hashCode() : 0)) * 31) + R.id.navigate_to_report_content;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NavigateToReportContent(actionId=");
        sb.append(R.id.navigate_to_report_content);
        sb.append("){sourceModel=");
        sb.append(getSourceModel());
        sb.append("}");
        return sb.toString();
    }
}
