/*
 * Row action for the units setting. It records CHANGE_UNITS in analytics, then reads the current
 * unit index and the unit names from the settings repository. It posts them together as a
 * UnitSettings on unitSettingsEvent, which holds what a units picker needs to open with the
 * current choice checked.
 */
package app.home.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.analytics.SelectionEvent;
import settings.units.UnitSettings;
import uk.co.norralio.getoutside.features.settings.SettingsFragment;

public final class ChangeUnitsAction extends Lambda<Unit> implements Function0<Unit> {

    public final SettingsFragment fragment;

    @Override
    public Unit invoke() {
        SettingsViewModel viewModel = fragment.getViewModel();
        viewModel.settingsAnalytics.analytics.trackSelectionOnly(SelectionEvent.CHANGE_UNITS);
        // Both values are read when the row is tapped, not when it was bound, so the picker
        // reflects the repository's current state.
        UnitSettings unitSettings = new UnitSettings(viewModel.settingsRepository.getUnitIndex(),
                viewModel.settingsRepository.getUnitNames());
        viewModel.unitSettingsEvent.postValue(unitSettings);
        return Unit.INSTANCE;
    }

    public ChangeUnitsAction(SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
