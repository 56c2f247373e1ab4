/*
 * Runs after an image upload returns its URL and builds the create-place request around that
 * single image. If the form yields a request, it marks the upload as loading and starts the
 * create-place coroutine in the view model's scope.
 */
package app.createplace.ui;

import app.activities.create.CreatePlaceRequest;
import app.event.dto.Media;
import m.a.a.a.c.j.s.model.ImageUrlResponse;
import app.createactivity.CreateActivityViewModel.UploadState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.List;

import uk.os.getoutside.R;

public final class UploadResponseHandler extends Lambda<Unit> implements Function1<ImageUrlResponse, Unit> {
    public final CreatePlaceViewModel viewModel;

    public UploadResponseHandler(CreatePlaceViewModel createPlaceViewModel) {
        super(1);
        this.viewModel = createPlaceViewModel;
    }

    @Override
    public Unit invoke(ImageUrlResponse imageUrlResponse) {
        // Fresh list holding only the image that was just uploaded.
        List<Media> list = new ArrayList<>();
        list.add(new Media(imageUrlResponse));
        CreatePlaceViewModel createPlaceViewModel = viewModel;
        CreatePlaceRequest buildCreatePlaceParams = createPlaceViewModel.buildCreatePlaceParams(list);
        // A null request means the view model could not build parameters from the form. In that
        // case nothing happens and the upload state is left as it was.
        if (buildCreatePlaceParams != null) {
            // The loading state is set before the launch so that observers show the uploading
            // message while CreatePlaceSuspend runs.
            createPlaceViewModel.uploadState.setValue(new UploadState.Loading(createPlaceViewModel.resourceRepository.getString2(R.string.uploading_place)));
            // Launched in viewModelScope, so the work is cancelled when the view model is cleared.
            // CoroutineStart.DEFAULT schedules it to run straight away.
            BuildersKt.launch(ViewModelKt.getViewModelScope(createPlaceViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreatePlaceSuspend(createPlaceViewModel, buildCreatePlaceParams, null));
        }
        return Unit.INSTANCE;
    }
}
