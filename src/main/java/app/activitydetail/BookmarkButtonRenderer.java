/*
 * Bound one-argument function that forwards a UiState to the fragment's renderBookmarkButton and
 * returns Unit.
 */
package app.activitydetail;

import kotlin.jvm.internal.Intrinsics;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BookmarkButtonRenderer extends FunctionReferenceImpl implements Function1 {
    public BookmarkButtonRenderer(ActivityDetailFragment activityDetailFragment) {
        // Arity 1 with the fragment as receiver; the name and signature strings describe the
        // target method and do not change what invoke does.
        super(1, activityDetailFragment, ActivityDetailFragment.class, "renderBookmarkButton", "renderBookmarkButton(Luk/co/norralio/getoutside/features/activityDetail/BookmarkState;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-UiState argument throws ClassCastException here, and a null one passes the cast
        // but fails the check below.
        UiState bookmarkState = (UiState) obj;
        Intrinsics.checkNotNullParameter(bookmarkState, "p0");
        ActivityDetailFragment activityDetailFragment = (ActivityDetailFragment) this.receiver;
        int i = ActivityDetailFragment.DEFAULT_INDEX;
        activityDetailFragment.renderBookmarkButton(bookmarkState);
        return kotlin.Unit.INSTANCE;
    }
}
