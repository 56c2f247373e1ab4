/*
 * A navigation action to the report-content screen that carries a ReportingSourceModel under the
 * key "source_model". The constructor stores the model, getArguments writes it into a Bundle under
 * the same key, and getActionId names the navigate_to_report_content action. The key therefore has
 * to match the one the destination reads from its arguments. getSourceModel, equals, hashCode and
 * toString all read the same map entry.
 */
package app.activity.detail.reviews;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import uk.co.norralio.getoutside.core.interactor.reportingcontent.model.ReportingSourceModel;
import uk.os.getoutside.R;

public class NavigateToReportContent implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * A null reportingSourceModel throws IllegalArgumentException before anything is stored.
     */
    public NavigateToReportContent(ReportingSourceModel reportingSourceModel, NavigationDefaults navigationDefaults) {
        if (reportingSourceModel != null) {
            this.arguments.put("source_model", reportingSourceModel);
            return;
        }
        throw new IllegalArgumentException("Argument \"source_model\" is marked as non-null but was passed a null value.");
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("source_model")) {
            ReportingSourceModel reportingSourceModel = (ReportingSourceModel) this.arguments.get("source_model");
            // Writes the model with putParcelable when ReportingSourceModel is a Parcelable class,
            // and falls back to putSerializable for a Serializable class. The test uses the class,
            // so the same branch is taken on every call.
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

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NavigateToReportContent.class != obj.getClass()) {
            return false;
        }
        NavigateToReportContent navigateToReportContent = (NavigateToReportContent) obj;
        // An instance whose map lacks "source_model" only equals another that also lacks it.
        // Otherwise the models are compared with equals, which is null-safe on this side.
        if (this.arguments.containsKey("source_model") != navigateToReportContent.arguments.containsKey("source_model")) {
            return false;
        }
        return getSourceModel() == null ? navigateToReportContent.getSourceModel() == null : getSourceModel().equals(navigateToReportContent.getSourceModel());
    }

    @Override
    public int hashCode() {
        int i;
        if (getSourceModel() != null) {
            i = getSourceModel().hashCode();
        } else {
            i = 0;
        }
        return (31 + i) * 31 + R.id.navigate_to_report_content;
    }

    @Override
    public String toString() {
        // Produces text such as NavigateToReportContent(actionId=<id>){sourceModel=<model>}, which
        // helps when comparing navigation events in logs.
        StringBuilder builder = new StringBuilder("NavigateToReportContent(actionId=");
        builder.append(R.id.navigate_to_report_content);
        builder.append("){sourceModel=");
        builder.append(getSourceModel());
        builder.append("}");
        return builder.toString();
    }
}
