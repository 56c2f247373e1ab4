package settings.logout;

import e0.i0_2;
import e0.w0.u.l;
import e0.w0.v.j;
import e0.w0.v.k;

import f0.b.f0_2;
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
        j.e(callback, "callback");
        f0_2 scope = z.k.b.e.K(viewModel);
        r0 dispatchers = r0.a;
        // The coroutine receives the dismiss callback, so the dialog closes only when the
        // coroutine invokes it, not here.
        c0.d.a.a.b0(scope, o.c, null, new PersistUnitCoroutine(viewModel, unitIndex, callback, null), 2, null);
        return i0_2.a;
    }
}
