/*
 * Receives a UserResponse and fills the settings screen's account row with the user's full name as
 * title and email as subtitle. A tap on the row runs PostUnitEventAction, which posts the view
 * model's accountEvent.
 */
package app.home.navigation;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.login.UserResponse;
import settings.units.SettingsRowUiModel;
import uk.co.norralio.getoutside.features.settings.SettingsFragment;
import uk.co.norralio.getoutside.features.settings.ui.SettingsSectionView;
import uk.os.getoutside.R;

public final class AccountSectionHandler extends Lambda<Unit> implements Function1<UserResponse, Unit> {

    public final SettingsFragment fragment;

    @Override
    public Unit invoke(UserResponse user) {
        // The name is first name, one space, then last name. String concatenation turns a null
        // part into the text "null", so a missing last name shows as, for example, "Ann null".
        String fullName = user.getFirstName() + ' ' + ((Object) user.getLastName());

        String email = user.getEmail();

        // A new row model and a new action are built on each call, so rebinding after fresh user
        // data replaces the old row content.
        SettingsRowUiModel model = new SettingsRowUiModel(fullName, email, R.drawable.ic_right_arrow, new PostUnitEventAction(fragment));

        // With no fragment view, the cast yields null and bindModel throws a NullPointerException,
        // so this may only run while the view exists.
        View view = fragment.getView();
        ((SettingsSectionView) (view == null ? null : view.findViewById(R.id.settingsMyAccountView))).bindModel(model);
        return Unit.INSTANCE;
    }

    public AccountSectionHandler(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
