/*
 * Runs with the uploaded cover image's URL response in the edit flow: it wraps the response in a
 * Media, has the view model merge it with the event's existing user media as the cover photo, and
 * submits the edit with the captured visibility.
 */
package app.createactivity.event;

import java.util.List;

import app.event.dto.Media;
import m.a.a.a.c.j.s.model.ImageUrlResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import uk.co.norralio.getoutside.core.interactor.activities.model.ActivityVisibility;
import uk.co.norralio.getoutside.features.createActivity.event.EditEventUiModel;

public final class EditEventUploadLambda extends Lambda<Unit> implements Function1<ImageUrlResponse, Unit> {
    public final CreateEventViewModel viewModel;
    public final EditEventUiModel editEventUiModel;
    public final ActivityVisibility eventVisibility;

    public EditEventUploadLambda(
        CreateEventViewModel viewModel,
        EditEventUiModel editEventUiModel,
        ActivityVisibility eventVisibility
    ) {
        super(1);
        this.viewModel = viewModel;
        this.editEventUiModel = editEventUiModel;
        this.eventVisibility = eventVisibility;
    }

    @Override
    public Unit invoke(ImageUrlResponse imageUrlResponse) {
        Media media = new Media(imageUrlResponse);
        // withCoverPhoto receives both the new image and the edit model's current media, so the
        // edit is sent with the merged list.
        List<Media> mediaList = viewModel.withCoverPhoto(media, editEventUiModel.getUserMedia());
        viewModel.editEvent(
            editEventUiModel,
            eventVisibility,
            mediaList
        );
        return Unit.INSTANCE;
    }
}
