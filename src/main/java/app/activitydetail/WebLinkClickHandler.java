/*
 * Callback that takes a web link string, records an ORGANISER_LINK selection with the fragment's
 * tracker, and then passes the link to the fragment's showProgressDialog.
 */
package app.activitydetail;

import app.analytics.SelectionEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;

public final class WebLinkClickHandler extends Lambda implements Function1 {
    public final ActivityDetailFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // The selection is tracked first, and the link is checked for null only afterwards. A null
        // link is therefore recorded and only then throws.
        this.fragment.getFirebaseTracker().trackSelectionOnly(SelectionEvent.ORGANISER_LINK);
        ActivityDetailFragment activityDetailFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(str, "webLink");
        ActivityDetailFragment.showProgressDialog(activityDetailFragment, str);
        return Unit.INSTANCE;
    }

    public WebLinkClickHandler(ActivityDetailFragment activityDetailFragment) {
        super(1);
        this.fragment = activityDetailFragment;
    }
}
