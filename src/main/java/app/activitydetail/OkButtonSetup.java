/*
 * Configures a confirming dialog button by setting its text to the platform OK string and its
 * click handler to the onConfirm callback given at construction. Every invocation assigns that
 * same callback object, so all actions set up by one instance share it.
 */
package app.activitydetail;

import app.dialog.DialogAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;

public final class OkButtonSetup extends Lambda implements Function1 {
    public final ActivityDetailFragment fragment;
    public final Function0<Unit> onConfirm;


    @Override
    public final Object invoke(Object obj) {
        DialogAction $this$null = (DialogAction) obj;
        Intrinsics.checkNotNullParameter($this$null, "$this$null");

        // Uses the android platform string resource, resolved through the fragment's context.
        String string = this.fragment.getString(android.R.string.ok);
        Intrinsics.checkNotNullExpressionValue(string, "getString(android.R.string.ok)");

        $this$null.setText(string);

        $this$null.onClick = this.onConfirm;

        return Unit.INSTANCE;
    }


    public OkButtonSetup(ActivityDetailFragment fragment, Function0<Unit> function0) {
        super(1);
        this.fragment = fragment;
        this.onConfirm = function0;
    }
}
