/*
 * Receives the home location as text and binds the settings screen's home location row. The title
 * comes from the account_settings_home_location string, the subtitle is the given text and the
 * trailing icon is the right arrow. A tap runs EditHomeLocationAction.
 */
package app.home.navigation;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import settings.units.SettingsRowUiModel;
import uk.co.norralio.getoutside.features.settings.SettingsFragment;
import uk.co.norralio.getoutside.features.settings.ui.SettingsSectionView;
import uk.os.getoutside.R;

public final class HomeLocationSectionHandler extends Lambda<Unit> implements Function1<String, Unit> {

    public final SettingsFragment fragment;

    @Override
    public Unit invoke(String homeLocation) {
        // A null homeLocation throws here, before any row is built or bound.
        Intrinsics.checkNotNullParameter(homeLocation, "homeLocation");
        String title = fragment.getString(R.string.account_settings_home_location);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.account_settings_home_location)");
        Integer icon = R.drawable.ic_right_arrow;
        // A fresh action is made on each call. It holds only the fragment and looks up the view
        // model when tapped.
        EditHomeLocationAction action = new EditHomeLocationAction(this.fragment);

        SettingsRowUiModel model = new SettingsRowUiModel(title, homeLocation, icon, action);

        // Without a fragment view, the cast gives null and bindModel throws, so calls must arrive
        // while the view is alive.
        View view = this.fragment.getView();
        ((SettingsSectionView) (view == null ? null : view.findViewById(R.id.settingsHomeLocationView))).bindModel(model);
        return Unit.INSTANCE;
    }

    public HomeLocationSectionHandler(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
