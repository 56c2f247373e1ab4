/*
 * Row action for the home location setting. It records EDIT_HOME_LOCATION in analytics and posts
 * the location repository's current home location on editHomeLocationEvent.
 */
package app.home.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.analytics.SelectionEvent;
import uk.co.norralio.getoutside.features.settings.SettingsFragment;

public final class EditHomeLocationAction extends Lambda<Unit> implements Function0<Unit> {

    public final SettingsFragment fragment;

    @Override
    public Unit invoke() {
        SettingsViewModel viewModel = fragment.getViewModel();
        viewModel.settingsAnalytics.analytics.trackSelectionOnly(SelectionEvent.EDIT_HOME_LOCATION);
        // The home location is read at tap time. It is not the text that
        // HomeLocationSectionHandler bound into the row.
        viewModel.editHomeLocationEvent.postValue(viewModel.locationRepository.getHomeLocation());
        return Unit.INSTANCE;
    }

    public EditHomeLocationAction(SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
