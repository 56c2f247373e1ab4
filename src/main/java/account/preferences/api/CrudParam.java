/*
 * A mutable holder of an id, a destination and an ActivityKind, with value-based equals, hashCode
 * and toString over all three. There is no constructor, so callers set the public fields directly.
 */
package account.preferences.api;

import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CrudParam {

    @NotNull
    public ActivityKind activityType;

    @NotNull
    public String destination;

    @NotNull
    public String id;

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CrudParam)) {
            return false;
        }
        // Fields are compared in the order id, then destination, then activityType; the first
        // mismatch returns false.
        CrudParam crudParam = (CrudParam) obj;
        if (!Intrinsics.areEqual(this.id, crudParam.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destination, crudParam.destination)) {
            return false;
        }
        // The activityType is compared by reference, which for an enum constant equals value
        // equality.
        return this.activityType == crudParam.activityType;
    }

    @Override
    public int hashCode() {
        // This computes (id*31 + destination)*31 + activityType. It dereferences every field, so
        // all three must be set before hashing or a NullPointerException follows.
        return this.activityType.hashCode() + ((this.destination.hashCode() + this.id.hashCode() * 31) * 31);
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder("CrudParam(id=");
        builder.append(this.id);
        builder.append(", destination=");
        builder.append(this.destination);
        builder.append(", ");
        builder.append("activityType=");
        builder.append(this.activityType);
        builder.append(')');
        return builder.toString();
    }
}
