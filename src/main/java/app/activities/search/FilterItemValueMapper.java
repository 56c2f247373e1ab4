package app.activities.search;

import kotlin.jvm.internal.Intrinsics;

import search.model.FacilityModel;

public final class FilterItemValueMapper extends e0.w0.v.k implements e0.w0.u.l {
    /**
     * Holds no state, so this single shared instance serves every call; yields each facility's
     * name.
     */
    public static final FilterItemValueMapper instance = new FilterItemValueMapper();

    public FilterItemValueMapper() {
        super(1);
    }

    @Override
    public Object n(Object facilityModel) {
        FacilityModel it = (FacilityModel) facilityModel;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.name;
    }
}
