/*
 * Observer for a list of review actions that shows them as a popup menu anchored on the rating
 * view. The list elements are cast to popup menu models without any check, so the observed list
 * must hold only those.
 */
package app.activitydetail;

import android.view.View;

import java.util.List;
import java.util.Objects;

import app.extensions.ExtensionsKt;
import app.popup.PopupMenuModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uk.co.norralio.getoutside.features.activityDetail.reviews.RatingAndReviewView;

public final class ReviewActionsHandler extends Lambda<Unit> implements Function1<List<?>, Unit> {
    public final RatingAndReviewView $ratingView;

    public ReviewActionsHandler(RatingAndReviewView ratingAndReviewView) {
        super(1);
        this.$ratingView = ratingAndReviewView;
    }

    @Override // e0.w0.u.l
    public Unit invoke(List<?> list) {
        List<?> list2 = list;
        RatingAndReviewView ratingAndReviewView = this.$ratingView;
        Intrinsics.checkNotNullExpressionValue(list2, "actions");
        // A null rating view fails here, before its anchor is read.
        Objects.requireNonNull(ratingAndReviewView);
        Intrinsics.checkNotNullParameter(list2, "actions");
        View popupAnchor = ratingAndReviewView.popupAnchor;
        // nothing to anchor the actions to until the view is bound
        if (popupAnchor != null) {
            // The list is passed as it is, so an empty list also reaches showPopupMenu.
            ExtensionsKt.showPopupMenu(popupAnchor, (List<? extends PopupMenuModel>) list2);
        }
        return Unit.INSTANCE;
    }
}
