/*
 * Click handler that passes a row click on to the click action stored in its SettingsRowUiModel.
 */
package settings.rows;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import settings.units.SettingsRowUiModel;

import uk.co.norralio.getoutside.features.settings.ui.SettingsSectionView;

public final class SettingsRowClickListener implements View.OnClickListener {
    public final SettingsRowUiModel model;

    public SettingsRowClickListener(SettingsRowUiModel model) {
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        SettingsRowUiModel model = this.model;
        int flags = SettingsSectionView.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(model, "$model");
        // The clicked view is ignored. The action is read from the model's final field on every
        // click.
        model.clickListener.invoke();
    }
}
