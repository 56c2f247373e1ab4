/*
 * Action run with the index of the chosen unit. It launches a coroutine in the settings view
 * model's scope that persists that index, and gives it a callback that dismisses the fragment's
 * dialog.
 */
package settings.logout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

import app.home.navigation.PersistUnitCoroutine;
import app.home.navigation.SettingsViewModel;

import uk.co.norralio.getoutside.features.settings.SettingsFragment;

public final class SetUnitsAction extends Lambda implements Function1 {
    public final SettingsFragment fragment;

    public SetUnitsAction(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object index) {
        // Accepts any Number and truncates it to an int. Input that is not a Number fails with
        // ClassCastException.
        int unitIndex = ((Number)index).intValue();
        SettingsViewModel viewModel = this.fragment.getViewModel();
        DismissDialogAction callback = new DismissDialogAction(this.fragment);
        Intrinsics.checkNotNullParameter(callback, "callback");
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        // Runs on the main dispatcher and returns without waiting. PersistUnitCoroutine decides
        // when the dismiss callback runs.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PersistUnitCoroutine(viewModel, unitIndex, callback, null));
        return Unit.INSTANCE;
    }
}
