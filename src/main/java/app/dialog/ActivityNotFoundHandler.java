/*
 * Shows an error dialog when opening a link fails because no installed app can handle it. An
 * instance is a one-argument function bound to a fragment: openUrl creates one when its flag bit
 * selects the default handler, and calls it with the caught ActivityNotFoundException.
 */
package app.dialog;

import android.content.ActivityNotFoundException;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.os.getoutside.R;

public final class ActivityNotFoundHandler extends Lambda implements Function1 {
    public final Fragment host;

    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ActivityNotFoundException) obj, "it");
        Fragment fragment = this.host;
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // The builder carries the app's dialog theme and needs the fragment's context, so the
        // fragment must still be attached here.
        AlertDialog.Builder builder = UiExtensionsKt.createDialogBuilder(fragment);
        builder.setTitle(R.string.navigation_general_error_title);
        builder.setMessage(R.string.error_no_web_browser_app);
        DismissClickListener listener = DismissClickListener.INSTANCE;
        builder.setPositiveButton(R.string.navigation_general_error_button, listener);
        Intrinsics.checkNotNullExpressionValue(builder, "createAlertDialog()\n    \u2026ialog.dismiss()\n        }");
        builder.show();
        return Unit.INSTANCE;
    }

    public ActivityNotFoundHandler(Fragment fragment) {
        super(1);
        this.host = fragment;
    }
}
