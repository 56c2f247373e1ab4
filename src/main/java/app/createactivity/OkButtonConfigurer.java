/*
 * Configures a dialog action for ErrorDialogConfigurer. It labels the positive button with the
 * platform's localized OK string, read through the fragment.
 */
package app.createactivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.dialog.DialogAction;

import uk.co.norralio.getoutside.features.createActivity.CreateActivityFragment;

public final class OkButtonConfigurer extends Lambda implements Function1 {
    public final CreateActivityFragment fragment;

    @Override
    public Object invoke(Object obj) {
        DialogAction dialogAction = (DialogAction) obj;
        Intrinsics.checkNotNullParameter(dialogAction, "$this$null");
        // Fragment.getString needs the fragment attached to a context and throws otherwise.
        String string = fragment.getString(android.R.string.ok);
        Intrinsics.checkNotNullExpressionValue(string, "getString(android.R.string.ok)");
        dialogAction.setText(string);
        return Unit.INSTANCE;
    }

    public OkButtonConfigurer(CreateActivityFragment createActivityFragment) {
        super(1);
        this.fragment = createActivityFragment;
    }
}
