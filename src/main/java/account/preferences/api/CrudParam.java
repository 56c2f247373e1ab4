package account.preferences.api;

import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;

public final class CrudParam {

    @j0.d.a.f
    public ActivityKind activityType;

    @j0.d.a.f
    public String destination;

    @j0.d.a.f
    public String id;

    @Override
    public boolean equals(@j0.d.a.g Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CrudParam)) {
            return false;
        }
        CrudParam crudParam = (CrudParam) obj;
        if (!Intrinsics.areEqual(this.id, crudParam.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destination, crudParam.destination)) {
            return false;
        }
        // activityType is compared with ==, so equality relies on reference identity.
        return this.activityType == crudParam.activityType;
    }

    @Override
    public int hashCode() {
        // id and activityType are dereferenced directly, so a null in either throws
        // NullPointerException here, even though equals accepts nulls.
        return this.activityType.hashCode() + a0.a.a.a.a.x(this.destination, this.id.hashCode() * 31, 31);
    }

    @Override
    @j0.d.a.f
    public String toString() {
        // The output takes the form CrudParam(id=..., destination=..., activityType=...).
        StringBuilder builder = a0.a.a.a.a.z("CrudParam(id=");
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
