/*
 * Handles the URL response for an uploaded image while a place is being edited. It wraps the
 * response as Media, adds it to the place's existing user media through the view model, and saves
 * the edit with the combined list.
 */
package app.createplace.ui;

import app.event.dto.Media;
import m.a.a.a.c.j.s.model.ImageUrlResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.createActivity.place.EditPlaceUiModel;

public final class PlaceUrlResponseHandler extends Lambda<Unit> implements Function1<ImageUrlResponse, Unit> {
    public final CreatePlaceViewModel viewModel;
    public final EditPlaceUiModel editPlaceUiModel;

    public PlaceUrlResponseHandler(CreatePlaceViewModel createPlaceViewModel, EditPlaceUiModel editPlaceUiModel) {
        super(1);
        this.viewModel = createPlaceViewModel;
        this.editPlaceUiModel = editPlaceUiModel;
    }

    @Override
    public Unit invoke(ImageUrlResponse imageUrlResponse) {
        Media media = new Media(imageUrlResponse);
        CreatePlaceViewModel createPlaceViewModel = viewModel;
        // appendMedia runs first, and its result goes to editPlace together with the edit model
        // captured at construction.
        createPlaceViewModel.editPlace(createPlaceViewModel.appendMedia(media, editPlaceUiModel.userMedia), editPlaceUiModel);
        return Unit.INSTANCE;
    }
}
