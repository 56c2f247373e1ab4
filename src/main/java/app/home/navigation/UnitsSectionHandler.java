/*
 * Receives the units summary text and binds the settings screen's units row. The title comes from
 * account_settings_units_label, the summary is the subtitle and the icon is a right arrow. A tap
 * runs ChangeUnitsAction.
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

public final class UnitsSectionHandler extends Lambda<Unit> implements Function1<String, Unit> {

    public final SettingsFragment fragment;

    @Override
    public Unit invoke(String summary) {
        String title = fragment.getString(R.string.account_settings_units_label);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.account_settings_units_label)");
        Integer icon = R.drawable.ic_right_arrow;
        // The action holds only the fragment. It reads the unit index and names when tapped, not
        // when this row is bound.
        ChangeUnitsAction action = new ChangeUnitsAction(this.fragment);

        SettingsRowUiModel model = new SettingsRowUiModel(title, summary, icon, action);

        // Without a fragment view, the cast yields null and bindModel throws, so this may only run
        // while the view exists.
        View view = this.fragment.getView();
        ((SettingsSectionView) (view == null ? null : view.findViewById(R.id.settingsUnitMetricView))).bindModel(model);
        return Unit.INSTANCE;
    }

    public UnitsSectionHandler(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
