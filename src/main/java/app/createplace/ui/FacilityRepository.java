/*
 * Supplies facility options for the create-place form, one FacilityModel per FacilityType except
 * UNKNOWN. Each option is labelled with a string looked up through the ResourceProvider and starts
 * unselected. The constructor builds a mutable list once and keeps it as shared selection state,
 * while getAvailableFacilities builds a separate fresh list on every call.
 */
package app.createplace.ui;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import app.activities.search.FacilityType;
import app.data.ResourceProvider;
import search.model.FacilityModel;

public final class FacilityRepository {
    @NotNull
    public final ResourceProvider resourceRepository;
    /**
     * Because the field is final, the reference cannot change but the list contents can.
     */
    @NotNull
    public final List<FacilityModel> facilities;

    /**
     * The current facility options with their selection state. Callers may rebuild this list in
     * place.
     */
    @NotNull
    public final List<FacilityModel> getFacilities() {
        return this.facilities;
    }

    /**
     * A fresh list of every facility option, none selected.
     */
    @NotNull
    public final List<FacilityModel> getAvailableFacilities() {
        return buildFacilities();
    }

    @Inject
    public FacilityRepository(@NotNull ResourceProvider resourceProvider) {
        this.resourceRepository = resourceProvider;
        // Wrapping the result with toMutableList makes the shared list open to in-place changes.
        this.facilities = CollectionsKt.toMutableList(buildFacilities());
    }

    public final List<FacilityModel> buildFacilities() {
        FacilityType[] values = FacilityType.values();
        ArrayList<FacilityType> availableFacilities = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            FacilityType facilityType = values[i];
            // UNKNOWN is skipped so it never shows up as a choice. With seven enum constants, for
            // example, the result would hold six entries.
            if (facilityType != FacilityType.UNKNOWN) {
                availableFacilities.add(facilityType);
            }
        }

        // collectionSizeOrDefault only sets the starting capacity to the filtered count and falls
        // back to 10 for inputs that are not collections.
        ArrayList<FacilityModel> facilityModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(availableFacilities, 10));
        for (FacilityType facility : availableFacilities) {
            // Entries follow the enum's declaration order, and every entry starts with selected
            // set to false.
            facilityModels.add(new FacilityModel(resourceRepository.getString2(facility.labelRes), facility.code, false));
        }
        return facilityModels;
    }
}
