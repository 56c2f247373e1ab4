package settings.logout;

import kotlin.Unit;
import e0.w0.v.k;

import z.c.c.t;

import uk.co.norralio.getoutside.features.settings.SettingsFragment;

public final class DismissDialogAction extends k implements e0.w0.u.a {
    public final SettingsFragment fragment;

    public DismissDialogAction(SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object c() {
        // When the fragment holds no dialog in this field, nothing happens.
        t dialog = this.fragment.injector;
        if (dialog != null) {
            dialog.dismiss();
        }

        return Unit.INSTANCE;
    }
}
