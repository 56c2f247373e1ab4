/*
 * Event handler that ignores the Unit it receives and navigates from the settings fragment along
 * the navigate_to_app_information action. It uses ActionOnlyNavDirections, which carries no
 * arguments.
 */
package app.home.navigation;

import androidx.navigation.ActionOnlyNavDirections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.settings.SettingsFragment;
import uk.os.getoutside.R;

public final class NavigateToAppInformationHandler extends Lambda<Unit> implements Function1<Unit, Unit> {

    public final SettingsFragment fragment;

    @Override
    public Unit invoke(Unit unit) {
        ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.navigate_to_app_information);
        Intrinsics.checkNotNullExpressionValue(directions, "navigateToAppInformation()");
        // Navigation goes through the fragment's navigateSafely rather than straight to a
        // NavController, like the other navigation handlers here that move forward.
        fragment.navigateSafely(directions);
        return Unit.INSTANCE;
    }

    public NavigateToAppInformationHandler(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
