/*
 * Row action, used by AccountSectionHandler for the account row, that posts Unit on the settings
 * view model's accountEvent. Unlike ChangeUnitsAction and EditHomeLocationAction, it records no
 * analytics selection.
 */
package app.home.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ui.base.SingleLiveEvent;
import uk.co.norralio.getoutside.features.settings.SettingsFragment;

public final class PostUnitEventAction extends Lambda<Unit> implements Function0<Unit> {

    public final SettingsFragment fragment;

    @Override
    public Unit invoke() {
        // The view model is looked up through the fragment each time the row is tapped.
        SingleLiveEvent<Unit> accountEvent = fragment.getViewModel().accountEvent;
        Unit unit = Unit.INSTANCE;
        accountEvent.postValue(unit);
        return unit;
    }

    public PostUnitEventAction(SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
