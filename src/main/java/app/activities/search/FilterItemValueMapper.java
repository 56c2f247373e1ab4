/*
 * A shared one-argument function that maps a facility model to its name.
 */
package app.activities.search;

import kotlin.jvm.internal.Intrinsics;

import search.model.FacilityModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterItemValueMapper extends Lambda implements Function1 {
    /**
     * The function keeps no state, so one instance serves every caller.
     */
    public static final FilterItemValueMapper instance = new FilterItemValueMapper();

    public FilterItemValueMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object facilityModel) {
        // An input that is not a FacilityModel fails here with a ClassCastException.
        FacilityModel it = (FacilityModel) facilityModel;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.name;
    }
}
