/*
 * View model for choosing a home location. It holds the use case that saves the home location, a
 * resource provider, a mutable map-coordinates state and a one-shot event stream. Events are
 * pushed into mutableEvent and observed through event, which is the same object exposed as
 * read-only LiveData.
 */
package app.home.location;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.account.homelocation.SaveUserHomeLocationUseCase;
import app.data.ResourceProvider;
import app.map.geometry.MapCoordinates;
import app.ui.base.FailureViewModel;
import app.ui.base.SingleLiveEvent;

import uk.co.norralio.getoutside.features.locationHome.HomeLocationOnFinishNavOptions;

public final class ChooseHomeLocationViewModel extends FailureViewModel {
    @NotNull
    public final SaveUserHomeLocationUseCase saveUserHomeLocationUseCase;
    @NotNull
    public final ResourceProvider resourceRepository;
    @NotNull
    public final MutableLiveData<MapCoordinates> uiState = new MutableLiveData<>();
    @NotNull
    public final SingleLiveEvent<ChooseHomeLocationEvent> mutableEvent = new SingleLiveEvent<>();
    @NotNull
    public final LiveData<ChooseHomeLocationEvent> event;
    /**
     * This field is not set in the constructor, so it stays null until something assigns it.
     */
    public HomeLocationOnFinishNavOptions navOptions;

    /** The resources the screen reads its messages from (the same provider as resourceRepository). */
    @NotNull
    public final ResourceProvider getResourceProvider() {
        return resourceRepository;
    }

    @Inject
    public ChooseHomeLocationViewModel(@NotNull SaveUserHomeLocationUseCase saveUserHomeLocationUseCase, @NotNull ResourceProvider resourceRepository) {
        super();
        Intrinsics.checkNotNullParameter(saveUserHomeLocationUseCase, "saveUserHomeLocationUseCase");
        Intrinsics.checkNotNullParameter(resourceRepository, "resourceRepository");
        this.saveUserHomeLocationUseCase = saveUserHomeLocationUseCase;
        this.resourceRepository = resourceRepository;
        // The single-live-event source is exposed under the LiveData type, so observers reading
        // this field get a view without the posting methods.
        this.event = this.mutableEvent;
    }
}
