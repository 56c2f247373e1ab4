/*
 * Runs with the uploaded image's URL response in the create flow: it wraps the image as the only
 * Media and asks the view model for a CreateEventRequest. If a request comes back, it sets a
 * loading state and posts the event in a coroutine on the main dispatcher within the view model's
 * scope.
 */
package app.createactivity.event;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;

import app.activities.create.CreateEventRequest;
import app.createactivity.CreateActivityViewModel;
import app.event.dto.Media;
import m.a.a.a.c.j.s.model.ImageUrlResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import uk.co.norralio.getoutside.core.interactor.activities.model.ActivityVisibility;
import uk.os.getoutside.R;

public final class EventUploadLambda extends Lambda<Unit> implements Function1<ImageUrlResponse, Unit> {
    public final CreateEventViewModel viewModel;
    public final ActivityVisibility eventVisibility;

    public EventUploadLambda(
        CreateEventViewModel viewModel,
        ActivityVisibility eventVisibility
    ) {
        super(1);
        this.viewModel = viewModel;
        this.eventVisibility = eventVisibility;
    }

    @Override
    public Unit invoke(ImageUrlResponse imageUrlResponse) {
        ArrayList<Media> media = new ArrayList<>();
        media.add(new Media(imageUrlResponse));
        // A null request means none could be built; nothing is launched and uploadState is left
        // unchanged.
        CreateEventRequest request = viewModel.createEventRequest(eventVisibility, media);
        if (request != null) {
            viewModel.uploadState.setValue(
                new CreateActivityViewModel.UploadState.Loading(
                    viewModel.resourceRepository.getString(
                        R.string.uploading_event
                    )
                )
            );
            // Launching in viewModelScope ties the post to the view model's lifetime, and the
            // loading state is set first so it shows from the moment posting begins.
            BuildersKt.launch(
                ViewModelKt.getViewModelScope(viewModel),
                Dispatchers.getMain(),
                CoroutineStart.DEFAULT,
                new PostEventLambda(viewModel, request, eventVisibility, null)
            );
        }
        return Unit.INSTANCE;
    }
}
