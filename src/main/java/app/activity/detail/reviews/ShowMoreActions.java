/*
 * Shows a list of popup menu entries at the view the fragment last stored as anchorView.
 * ReportReviewClickHandler stores that view before it publishes its report entry.
 */
package app.activity.detail.reviews;

import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.reviews.list.ReviewsListFragment;

import app.extensions.ExtensionsKt;
import app.popup.PopupMenuModel;

public final class ShowMoreActions extends Lambda<Unit> implements Function1<List<? extends PopupMenuModel>, Unit> {
    public final ReviewsListFragment fragment;

    public ShowMoreActions(ReviewsListFragment reviewsListFragment) {
        super(1);
        this.fragment = reviewsListFragment;
    }

    @Override
    public Unit invoke(List<? extends PopupMenuModel> list) {
        List<? extends PopupMenuModel> list2 = list;
        View view = this.fragment.anchorView;
        // If no anchor has been stored yet, the list is dropped silently. Otherwise a null list
        // fails the check below with a NullPointerException naming moreActions.
        if (view != null) {
            Intrinsics.checkNotNullExpressionValue(list2, "moreActions");
            ExtensionsKt.showPopupMenu(view, list2);
        }
        return Unit.INSTANCE;
    }
}
