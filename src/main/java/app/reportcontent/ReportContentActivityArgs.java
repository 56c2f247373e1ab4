/*
 * Navigation arguments for the report-content screen, holding one required ReportingSourceModel
 * under the key source_model. fromBundle builds an instance from a Bundle and throws at once when
 * the argument is absent or null. getSourceModel, equals, hashCode and toString all read that one
 * map entry.
 */
package app.reportcontent;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import app.util.text.StringUtils;

import uk.co.norralio.getoutside.core.interactor.reportingcontent.model.ReportingSourceModel;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

@SuppressWarnings("unchecked")
public class ReportContentActivityArgs implements NavArgs {
  /**
   * This is a raw map keyed by argument name, and only fromBundle fills it, so an instance built
   * with the default constructor has no source_model and getSourceModel returns null.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static ReportContentActivityArgs fromBundle(@NonNull Bundle bundle) {
    ReportContentActivityArgs __result = new ReportContentActivityArgs();
    if (StringUtils.containsArgument(ReportContentActivityArgs.class, bundle, "source_model")) {
      // The check is made on the class, not on the value, so the result depends only on how
      // ReportingSourceModel is declared; if it is neither Parcelable nor Serializable, the else
      // branch throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(ReportingSourceModel.class) || Serializable.class.isAssignableFrom(ReportingSourceModel.class)) {
        ReportingSourceModel sourceModel = (ReportingSourceModel) bundle.get("source_model");
        // A key that is present but holds null passes the containment check above and is rejected
        // here.
        if (sourceModel == null) {
          throw new IllegalArgumentException("Argument \"source_model\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("source_model", sourceModel);
      } else {
        throw new UnsupportedOperationException(StringUtils.classNameWithSuffix(ReportingSourceModel.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    } else {
      throw new IllegalArgumentException("Required argument \"source_model\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ReportingSourceModel getSourceModel() {
    return (ReportingSourceModel) arguments.get("source_model");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || ReportContentActivityArgs.class != object.getClass()) {
        return false;
    }
    ReportContentActivityArgs that = (ReportContentActivityArgs) object;
    // Key presence is compared first, so an instance with no entry and one holding null are
    // unequal even though both getters return null.
    if (arguments.containsKey("source_model") != that.arguments.containsKey("source_model")) {
      return false;
    }
    if (getSourceModel() != null ? !getSourceModel().equals(that.getSourceModel()) : that.getSourceModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Example: with no source model, result is 31 * 1 + 0 = 31. Otherwise it is 31 plus the
    // model's own hash.
    result = 31 * result + (getSourceModel() != null ? getSourceModel().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return StringUtils.newStringBuilder("ReportContentActivityArgs{sourceModel=").append(getSourceModel()).append("}").toString();
  }
}
