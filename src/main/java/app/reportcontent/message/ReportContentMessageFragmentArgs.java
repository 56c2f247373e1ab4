/*
 * Navigation arguments for the report message fragment, holding one required ReportReasonUiModel
 * under the key reason. fromBundle builds an instance from a Bundle and throws at once when the
 * argument is missing or null. getReason, equals, hashCode and toString all read that single map
 * entry.
 */
package app.reportcontent.message;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import app.util.text.StringUtils;

import uk.co.norralio.getoutside.features.reportingcontent.model.ReportReasonUiModel;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

@SuppressWarnings("unchecked")
public class ReportContentMessageFragmentArgs implements NavArgs {
  /**
   * This is a raw map keyed by argument name, and only fromBundle fills it, so a
   * default-constructed instance has no reason and getReason returns null.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static ReportContentMessageFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ReportContentMessageFragmentArgs __result = new ReportContentMessageFragmentArgs();
    if (StringUtils.containsArgument(ReportContentMessageFragmentArgs.class, bundle, "reason")) {
      // The check is made on the declared class, not the stored value; if ReportReasonUiModel is
      // neither Parcelable nor Serializable, the else branch throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(ReportReasonUiModel.class) || Serializable.class.isAssignableFrom(ReportReasonUiModel.class)) {
        ReportReasonUiModel reason = (ReportReasonUiModel) bundle.get("reason");
        // A key that is present but maps to null passes the containment check above and is
        // rejected here.
        if (reason == null) {
          throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("reason", reason);
      } else {
        throw new UnsupportedOperationException(StringUtils.classNameWithSuffix(ReportReasonUiModel.class, new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
      }
    } else {
      throw new IllegalArgumentException("Required argument \"reason\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ReportReasonUiModel getReason() {
    return (ReportReasonUiModel) arguments.get("reason");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || ReportContentMessageFragmentArgs.class != object.getClass()) {
        return false;
    }
    ReportContentMessageFragmentArgs that = (ReportContentMessageFragmentArgs) object;
    // Key presence is compared before values, so a missing entry and a null entry count as
    // different.
    if (arguments.containsKey("reason") != that.arguments.containsKey("reason")) {
      return false;
    }
    if (getReason() != null ? !getReason().equals(that.getReason()) : that.getReason() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Example: with no reason, result is 31 * 1 + 0 = 31. Otherwise it is 31 plus the reason's
    // hash.
    result = 31 * result + (getReason() != null ? getReason().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return StringUtils.newStringBuilder("ReportContentMessageFragmentArgs{reason=").append(getReason()).append("}").toString();
  }
}
