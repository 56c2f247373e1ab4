/*
 * Receives the list of facilities picked in a selection flow and passes it unchanged to the
 * fragment's view model as the new facility selection.
 */
package app.createplace.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import search.model.FacilityModel;
import uk.co.norralio.getoutside.features.createActivity.place.CreatePlaceFragment;

public final class FacilitiesSelectedHandler extends Lambda<Unit> implements Function1<List<FacilityModel>, Unit> {
    public final CreatePlaceFragment fragment;

    public FacilitiesSelectedHandler(CreatePlaceFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * The view model is looked up on every call rather than stored, so the handler uses whatever
     * view model the fragment returns at that moment.
     */
    @Override
    public Unit invoke(List<FacilityModel> list) {
        ((CreatePlaceViewModel) fragment.getViewModel()).updateFacilitySelection(list);
        return Unit.INSTANCE;
    }
}
