/*
 * Applies an ActionButtonModel to the detail screen's two pairs of action icons: the bookmark pair
 * (toolbar icon and in-page bookmarked icon) and the share pair (in-page share icon and toolbar
 * share icon). Each flag sets the visibility of both icons in its pair and attaches one click
 * handler, shared by that pair. The fragment's view is looked up again for every icon, so this
 * must run only while the fragment has a view; otherwise each lookup yields null and the following
 * not-null check throws.
 */
package app.activitydetail;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.extensions.ExtensionsKt;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import uk.os.getoutside.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BookmarkShareRenderer extends Lambda implements Function1 {
    public final ActivityDetailFragment fragment;

    public BookmarkShareRenderer(ActivityDetailFragment activityDetailFragment) {
        super(1);
        this.fragment = activityDetailFragment;
    }

    @Override
    public Object invoke(Object obj) {
        ActionButtonModel actionButtonModel = (ActionButtonModel) obj;
        ActivityDetailFragment activityDetailFragment = this.fragment;
        boolean bookmarkingEnabled = actionButtonModel.bookmarkingEnabled;
        int i = ActivityDetailFragment.DEFAULT_INDEX;
        View view = null;
        View findViewById = activityDetailFragment.getView() == null ? null : activityDetailFragment.getView().findViewById(R.id.icon_toolbar_bookmark);
        // Throws when the fragment has no view or the id is absent from its layout; every lookup
        // below is guarded the same way.
        Intrinsics.checkNotNullExpressionValue(findViewById, "icon_toolbar_bookmark");
        // The two bookmark icons go through different helpers, setVisibleOrGone for the toolbar
        // and setVisibleOrInvisible for the in-page icon, both driven by the same flag.
        ExtensionsKt.setVisibleOrGone(findViewById, bookmarkingEnabled);
        View findViewById2 = activityDetailFragment.getView() == null ? null : activityDetailFragment.getView().findViewById(R.id.fragment_activity_detail_bookmarked_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "fragment_activity_detail_bookmarked_icon");
        ExtensionsKt.setVisibleOrInvisible(findViewById2, bookmarkingEnabled);
        // A single handler, built with the flag, is shared by both bookmark icons so they act
        // alike; it is attached even when bookmarking is disabled, and receives the flag itself.
        SaveButtonClickHandler saveButtonClickHandler = new SaveButtonClickHandler(activityDetailFragment, bookmarkingEnabled);
        View findViewById3 = activityDetailFragment.getView() == null ? null : activityDetailFragment.getView().findViewById(R.id.fragment_activity_detail_bookmarked_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "fragment_activity_detail_bookmarked_icon");
        ExtensionsKt.setClickListener(findViewById3, saveButtonClickHandler);
        View findViewById4 = activityDetailFragment.getView() == null ? null : activityDetailFragment.getView().findViewById(R.id.icon_toolbar_bookmark);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "icon_toolbar_bookmark");
        ExtensionsKt.setClickListener(findViewById4, saveButtonClickHandler);
        boolean shareEnabled = actionButtonModel.shareEnabled;
        // The share half repeats the bookmark pattern, using shareEnabled and the title meant for
        // the share action.
        ActivityDetailFragment activityDetailFragment2 = this.fragment;
        String shareTitle = actionButtonModel.activityTitleForShareAction;
        View findViewById5 = activityDetailFragment2.getView() == null ? null : activityDetailFragment2.getView().findViewById(R.id.fragment_activity_detail_share_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "fragment_activity_detail_share_icon");
        ExtensionsKt.setVisibleOrInvisible(findViewById5, shareEnabled);
        View findViewById6 = activityDetailFragment2.getView() == null ? null : activityDetailFragment2.getView().findViewById(R.id.icon_toolbar_share);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "icon_toolbar_share");
        ExtensionsKt.setVisibleOrGone(findViewById6, shareEnabled);
        // The title is captured now, so a later title change reaches the share icons only after
        // another render.
        ShareClickListener shareClickListener = new ShareClickListener(shareEnabled, activityDetailFragment2, shareTitle);
        View findViewById7 = activityDetailFragment2.getView() == null ? null : activityDetailFragment2.getView().findViewById(R.id.fragment_activity_detail_share_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "fragment_activity_detail_share_icon");
        ExtensionsKt.setClickListener(findViewById7, shareClickListener);
        // Here view is assigned only when the fragment has one; otherwise it stays null and the
        // check on the next line throws, as with the earlier lookups.
        if (activityDetailFragment2.getView() != null) {
            view = activityDetailFragment2.getView().findViewById(R.id.icon_toolbar_share);
        }
        Intrinsics.checkNotNullExpressionValue(view, "icon_toolbar_share");
        ExtensionsKt.setClickListener(view, shareClickListener);
        return kotlin.Unit.INSTANCE;
    }
}
