/*
 * Shows a message string on the detail fragment through showMessage.
 */
package app.activitydetail;

import app.dialog.UiExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;

public final class ShowMessageAction extends Lambda implements Function1 {
    public final ActivityDetailFragment fragment;

    @Override
    public Object invoke(Object obj) {
        String message = (String) obj;
        ActivityDetailFragment activityDetailFragment = this.fragment;
        // The message is forwarded without a null check here; the last two arguments are passed as
        // given.
        UiExtensionsKt.showMessage(activityDetailFragment, message, null, 2);
        return Unit.INSTANCE;
    }

    public ShowMessageAction(ActivityDetailFragment activityDetailFragment) {
        super(1);
        this.fragment = activityDetailFragment;
    }
}
