/*
 * Receives an error message and shows it in a snackbar with a retry action labelled with the retry
 * string. Tapping retry runs RetryClickHandler, which fetches the user info again.
 */
package app.home.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.dialog.UiExtensionsKt;
import uk.co.norralio.getoutside.features.settings.SettingsFragment;
import uk.os.getoutside.R;

public final class ShowErrorDialogHandler extends Lambda<Unit> implements Function1<String, Unit> {

    public final SettingsFragment fragment;

    @Override
    public Unit invoke(String it) {
        SettingsFragment settingsFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        String retryText = this.fragment.getString(R.string.retry);
        Intrinsics.checkNotNullExpressionValue(retryText, "getString(R.string.retry)");
        // A new RetryClickHandler is made for each error, bound to the same fragment. Each
        // snackbar's retry therefore calls fetchUserInfo on the fragment's current view model.
        UiExtensionsKt.showSnackbarAction(settingsFragment, it, retryText, new RetryClickHandler(this.fragment));
        return Unit.INSTANCE;
    }

    public ShowErrorDialogHandler(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
