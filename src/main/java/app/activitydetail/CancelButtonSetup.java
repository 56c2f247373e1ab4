/*
 * Configures a dialog button: when invoked with a DialogAction, it sets that action's text to the
 * fragment's localized cancel string and returns Unit. No click handler is assigned here, so the
 * action keeps whatever onClick it already had.
 */
package app.activitydetail;

import app.dialog.DialogAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import uk.os.getoutside.R;

public final class CancelButtonSetup extends Lambda implements Function1 {
    public final ActivityDetailFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        DialogAction $this$null = (DialogAction) obj;
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        // Fragment.getString needs the fragment attached to a context to resolve the resource.
        String string = this.fragment.getString(R.string.cancel);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.cancel)");
        $this$null.setText(string);

        return Unit.INSTANCE;
    }


    public CancelButtonSetup(ActivityDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
