package settings.logout;

import kotlin.Unit;
import e0.w0.u.l;
import kotlin.jvm.internal.Intrinsics;
import e0.w0.v.k;

import kotlinx.coroutines.CoroutineScope;
import f0.b.r0;
import f0.b.v2.o;

import app.home.navigation.PersistUnitCoroutine;
import app.home.navigation.SettingsViewModel;

import uk.co.norralio.getoutside.features.settings.SettingsFragment;

public final class SetUnitsAction extends k implements l {
    public final SettingsFragment fragment;

    public SetUnitsAction(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object n(Object index) {
        int unitIndex = ((Number)index).intValue();
        SettingsViewModel viewModel = this.fragment.getViewModel();
        DismissDialogAction callback = new DismissDialogAction(this.fragment);
        Intrinsics.checkNotNullParameter(callback, "callback");
        CoroutineScope scope = z.k.b.e.K(viewModel);
        r0 dispatchers = r0.a;
        // The coroutine receives the dismiss callback, so the dialog closes only when the
        // coroutine invokes it, not here.
        c0.d.a.a.b0(scope, o.c, null, new PersistUnitCoroutine(viewModel, unitIndex, callback, null), 2, null);
        return Unit.INSTANCE;
    }
}
