/*
 * LiveData observer that ignores the emitted value and shows the fragment's session-expired dialog
 * on every emission, including a null one.
 */
package app.ui.base;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentObserver implements Observer {

    public final BaseFragment2 fragment;

    public FragmentObserver(BaseFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseFragment2 baseFragment2 = this.fragment;
        int i = BaseFragment2.defaultFlags;
        Intrinsics.checkNotNullParameter(baseFragment2, "this$0");
        baseFragment2.showSessionExpiredDialog();
    }
}
