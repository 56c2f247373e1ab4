/*
 * Immutable value that pairs an activity id with its kind and is passed as navigation arguments to
 * the activity-detail destination. DeepLinkValidator builds it from a parsed link. Equality and
 * hashing cover both fields, so two params for the same activity compare equal.
 */
package app.deeplink;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActivityDetailParams {
  @NotNull
  public final String activityKind;
  @NotNull
  public final String id;

  public ActivityDetailParams(@NotNull String id, @NotNull String activityKind) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(activityKind, "activityKind");
    this.id = id;
    this.activityKind = activityKind;
  }

  @NotNull
  public Bundle toBundle() {
    // The bundle keys are activity_detail_id and activity_detail_kind. should_save is always
    // Boolean.TRUE for bundles built here, whatever the id or kind.
    return BundleKt.bundleOf((Pair<String, ? extends Object>[]) new Pair[] { new Pair<>("activity_detail_id", this.id), new Pair<>("activity_detail_kind", this.activityKind), new Pair<>("should_save", Boolean.TRUE) });
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ActivityDetailParams)) {
      return false;
    }
    ActivityDetailParams activityDetailParams = (ActivityDetailParams) obj;
    return Intrinsics.areEqual(this.id, activityDetailParams.id) && Intrinsics.areEqual(this.activityKind, activityDetailParams.activityKind);
  }

  @Override
  public int hashCode() {
    // This is the data-class style hash 31 * id.hashCode() + activityKind.hashCode(), built from
    // the same two fields that equals compares.
    int hashCode = this.activityKind.hashCode();
    return hashCode + (this.id.hashCode() * 31);
  }

  @Override
  @NotNull
  public String toString() {
    // For id "42" and kind "x" this yields ActivityDetailParams(id=42, activityKind=x).
    StringBuilder builder = new StringBuilder("ActivityDetailParams(id=");
    builder.append(this.id);
    builder.append(", activityKind=");
    builder.append(this.activityKind);
    builder.append(')');
    return builder.toString();
  }
}
