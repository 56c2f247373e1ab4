package app.search.selection;

import a0.d.a.f.i.d;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CloseButtonListener implements View.OnClickListener {
    public final SelectedActivityFragment fragment;

    public CloseButtonListener(SelectedActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Stored as type d, so SelectedActivityFragment must stay a subtype of d for G0 to be
        // called.
        d dialog = this.fragment;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.G0();
    }
}
