/*
 * Click listener for the close button of the selected activity sheet; any click dismisses the
 * sheet it was built with.
 */
package app.search.selection;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CloseButtonListener implements View.OnClickListener {
    public final SelectedActivityFragment fragment;

    public CloseButtonListener(SelectedActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Assigning to BottomSheetDialogFragment compiles only because SelectedActivityFragment's
        // base class is one, which is where dismiss comes from.
        BottomSheetDialogFragment dialog = this.fragment;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }
}
