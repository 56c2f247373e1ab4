/*
 * Records a CANCEL_ORGANISER_WEB_LINK selection through the host fragment's Firebase tracker when
 * invoked with no arguments. It always returns Unit.INSTANCE.
 */
package app.activitydetail;

import app.analytics.SelectionEvent;
import app.ui.base.BaseFragment2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CancelOrganiserLinkAction extends Lambda implements Function0 {
    public final BaseFragment2 host;

    @Override
    public Object invoke() {
        this.host.getFirebaseTracker().trackSelection(SelectionEvent.CANCEL_ORGANISER_WEB_LINK);
        return Unit.INSTANCE;
    }

    public CancelOrganiserLinkAction(BaseFragment2 baseFragment2) {
        // super(0) makes this a zero-argument Function0 lambda.
        super(0);
        this.host = baseFragment2;
    }
}
