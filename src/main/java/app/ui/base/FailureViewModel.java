package app.ui.base;

import androidx.lifecycle.ViewModel;

import uk.co.norralio.getoutside.core.exception.Failure;

/**
 * Basic {@link ViewModel} usually used in Android development.
 * View model should post {@link Failure}s upwards.
 */
public abstract class FailureViewModel extends ViewModel {

    /**
     * A SingleLiveEvent, so each failure reaches an observer once and is not replayed when it
     * resubscribes.
     */
    public final SingleLiveEvent<Failure> failureLiveData = new SingleLiveEvent<>();

    /**
     * Delegates to setValue, which is marked main-thread only, so call this from the main thread.
     */
    public final void postFailure(Failure failure) {
        failureLiveData.setValue(failure);
    }
}
