package app.activitydetail;

import androidx.annotation.Nullable;

import app.createactivity.CreateActivityOutcome;
import app.extensions.ExtensionsKt;
import app.places.metadata.PlaceMetadataResponse;

import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;
import uk.co.norralio.getoutside.features.createActivity.place.EditPlaceUiModel;

/**
 * Builds the edit model of a loaded place, for the edit-place screen and the full-screen carousel.
 */
public final class EditPlaceUiModels {

    private EditPlaceUiModels() {
    }

    /**
     * Null when the place has no location, since a place cannot be saved without one. The readable
     * location is the server's address, else the resolved one.
     */
    @Nullable
    public static CreateActivityOutcome fromPlace(PlaceMetadataResponse place, @Nullable String resolvedAddress) {
        LocationResponse location = place.location;
        if (location == null) {
            return null;
        }
        String readableLocation = place.formattedAddress != null ? place.formattedAddress : resolvedAddress;
        String description = place.description != null ? place.description : "";
        String webLink = place.organizerInfo.contactInformation == null ? null : place.organizerInfo.contactInformation.getWebsite();
        return new EditPlaceUiModel(
                String.valueOf(place.placeId),
                place.titleWithCategory.title,
                description,
                readableLocation != null ? readableLocation : "",
                location,
                ExtensionsKt.toMediaModels(place.media),
                place.facilities,
                place.placeCategory,
                webLink);
    }
}
