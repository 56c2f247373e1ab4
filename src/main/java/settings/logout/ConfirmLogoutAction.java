/*
 * Action for confirming logout: it logs the CONFIRM_LOGOUT selection, then starts the logout
 * coroutine in the settings view model's scope on the main dispatcher.
 */
package settings.logout;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

import app.analytics.SelectionEvent;
import app.home.navigation.LogoutCoroutine;
import app.home.navigation.SettingsViewModel;

import uk.co.norralio.getoutside.features.settings.SettingsFragment;
import kotlin.jvm.functions.Function0;

public final class ConfirmLogoutAction extends Lambda implements Function0 {
    public final SettingsFragment fragment;

    public ConfirmLogoutAction(SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        SettingsFragment fragment = this.fragment;
        // Logging comes first, so the selection is recorded even if the launch below fails.
        fragment.getFirebaseTracker().logSelection(SelectionEvent.CONFIRM_LOGOUT);
        SettingsViewModel viewModel = fragment.getViewModel();
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        // launch returns at once without waiting, so invoke finishes before logout completes. The
        // job belongs to viewModelScope and is cancelled if the view model is cleared.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LogoutCoroutine(viewModel, null));
        return Unit.INSTANCE;
    }
}
