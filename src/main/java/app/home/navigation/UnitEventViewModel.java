/*
 * View model with one single-use Unit event, exposed three ways: unitEvent for posting,
 * unitEventLiveData as a LiveData-typed view, and dataChangedEvent. All three fields refer to the
 * same object, so a value posted through one reaches the observers of all three.
 */
package app.home.navigation;

import androidx.lifecycle.LiveData;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.ui.base.FailureViewModel;
import app.ui.base.SingleLiveEvent;

public final class UnitEventViewModel extends FailureViewModel {

    @NotNull
    public final SingleLiveEvent<Unit> unitEvent = new SingleLiveEvent<>();

    @NotNull
    public final LiveData<Unit> unitEventLiveData;

    /** The account settings sheet's name for unitEvent: the account's data changed. */
    @NotNull
    public final SingleLiveEvent<Unit> dataChangedEvent = this.unitEvent;

    @Inject
    public UnitEventViewModel() {
        Intrinsics.checkNotNullParameter(this.unitEvent, "<this>");
        // This runs after the field initializers, so unitEvent already exists when it is checked
        // and aliased here.
        this.unitEventLiveData = this.unitEvent;
    }
}
