/*
 * Click handler that tells the fragment's view model to refresh. It gets the view model through
 * getViewModel at click time instead of keeping a reference to it.
 */
package saved.activities;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.features.saved.SyriTixFragment;

public final class SyriTixClickListener implements View.OnClickListener {
    public final SyriTixFragment fragment;

    public SyriTixClickListener(SyriTixFragment syriTixFragment) {
        this.fragment = syriTixFragment;
    }

    @Override
    public final void onClick(View view) {
        SyriTixFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getViewModel().refresh();
    }
}
