/*
 * Tracks whether a view should be shown, exposing a read-only LiveData over its own mutable one.
 * showIfPositive moves the state to Shown once a position past the first arrives; nothing here
 * ever sets Hidden.
 */
package m.a.a.a.a.scrolling.visibility;

import androidx.lifecycle.LiveData;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import androidx.lifecycle.MutableLiveData;

public final class VisibilityStateHolder {
    public final @NotNull LiveData<ViewState> state;
    @NotNull
    public final MutableLiveData<ViewState> mutableState = new MutableLiveData<>();

    @Inject
    public VisibilityStateHolder() {
        // The public state is the same object as mutableState, seen through the LiveData type.
        LiveData<ViewState> liveData = this.mutableState;
        this.state = liveData;
    }

    /**
     * Example: position 0 or -1 changes nothing. Position 3 with no value yet, or with Hidden,
     * sets Shown. A repeated call while Shown does not set the value again.
     */
    public final void showIfPositive(int position) {
        if (position > 0
                && (this.mutableState.getValue() == null || Intrinsics.areEqual(this.mutableState.getValue(), ViewState.Hidden.instance))) {
            this.mutableState.setValue(ViewState.Shown.instance);
        }
    }
}
