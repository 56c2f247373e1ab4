/*
 * One-argument function that sets up a button of a DataProvidersFragment dialog, chosen by the
 * index given at construction. Index 0 gives a go-back button with text and no click handler.
 * Index 1 gives a retry button whose click runs RetryLoadAction on the same fragment.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import app.dialog.DialogAction;
import app.settings.dataproviders.RetryLoadAction;

import uk.co.norralio.getoutside.features.settings.appInformation.dataProviders.DataProvidersFragment;
import uk.os.getoutside.R;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DataProvidersDialogAction extends Lambda implements Function1 {
    public final int index;
    public final Object fragment;

    public DataProvidersDialogAction(int index, Object fragment) {
        super(1);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object receiver) {
        // The receiver must be a non-null DialogAction: checkNotNullParameter throws on null, and
        // the cast fails for any other type.
        int index = this.index;
        int goBackTextId = R.string.go_back;
        if (index == 0) {
            Intrinsics.checkNotNullParameter((DialogAction) receiver, "$this$null");
            String text = ((DataProvidersFragment) this.fragment).getString(goBackTextId);
            Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.go_back)");
            DialogAction dialogAction = (DialogAction) receiver;
            dialogAction.setText(text);
        } else if (index == 1) {
            Intrinsics.checkNotNullParameter((DialogAction) receiver, "$this$null");
            String text2 = ((DataProvidersFragment) this.fragment).getString(R.string.retry);
            Intrinsics.checkNotNullExpressionValue(text2, "getString(R.string.retry)");
            DialogAction dialogAction2 = (DialogAction) receiver;
            dialogAction2.setText(text2);
            dialogAction2.onClick = new RetryLoadAction((DataProvidersFragment) this.fragment);
        } else {
            // Any index other than 0 or 1 throws NullPointerException, as throw null does.
            throw null;
        }
        return Unit.INSTANCE;
    }
}
