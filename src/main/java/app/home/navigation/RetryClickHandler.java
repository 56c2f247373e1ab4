/*
 * Click handler that asks the settings view model to fetch the user info again.
 * ShowErrorDialogHandler attaches it as the snackbar's retry action.
 */
package app.home.navigation;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.settings.SettingsFragment;

public final class RetryClickHandler extends Lambda<Unit> implements Function1<View, Unit> {

    public final SettingsFragment fragment;

    @Override
    public Unit invoke(View it) {
        // The clicked view is only null-checked; its value plays no part in the retry.
        Intrinsics.checkNotNullParameter(it, "it");
        this.fragment.getViewModel().fetchUserInfo();
        return Unit.INSTANCE;
    }

    public RetryClickHandler(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
