/*
 * Holds the privacy sheet's event stream and the resource provider used to build guidance text.
 */
package app.createactivity.privacy;

import androidx.lifecycle.LiveData;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import app.data.ResourceProvider;
import app.ui.base.FailureViewModel;
import app.ui.base.SingleLiveEvent;

public final class PrivacyViewModel extends FailureViewModel {
    @NotNull
    public final SingleLiveEvent<CreateActivityEvent> events;
    @NotNull
    public final LiveData<CreateActivityEvent> state;
    @NotNull
    public final ResourceProvider resourceRepository;

    @Inject
    public PrivacyViewModel(@NotNull ResourceProvider resourceProvider) {
        this.resourceRepository = resourceProvider;
        // One SingleLiveEvent backs both fields: click handlers post through the mutable events
        // reference, while observers read the read-only state view of the same object.
        SingleLiveEvent<CreateActivityEvent> singleLiveEvent = new SingleLiveEvent<>();
        this.events = singleLiveEvent;
        this.state = singleLiveEvent;
    }
}
