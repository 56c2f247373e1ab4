/*
 * Shows one selected route, place or event as a sheet. It shows a title chosen by kind, the item's
 * name, a description or event date text, an image with a shimmer placeholder, and facilities for
 * any kind but a route. The item and a dismiss callback come in through the constructor. onCreate
 * injects dependencies and closes the sheet at once if no item was given, and onViewCreated then
 * fills the views from the item. Every dismissal, including one from the close button, runs the
 * callback after the base class has handled it.
 */
package app.search.selection;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import io.supercharge.shimmerlayout.ShimmerLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.extensions.ExtensionsKt;
import app.ui.base.BaseFragment;
import app.dialog.UiExtensionsKt;
import app.home.model.DetailedItem;

import uk.co.norralio.getoutside.features.home.adapter.FacilitiesView;
import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;
import uk.os.getoutside.R;
import kotlin.jvm.functions.Function0;

public final class SelectedActivityFragment extends BaseFragment {
    /**
     * Null only when the no-argument constructor built the sheet; every view-filling step below
     * depends on it being set.
     */
    @Nullable
    public final DetailedItem activityItem;
    @Nullable
    public final Function0<Unit> onDismissAction;

    /**
     * Both arguments are checked for null, so a sheet built this way always has an item and a
     * callback.
     */
    public SelectedActivityFragment(@NotNull DetailedItem detailedItem, @NotNull Function0<Unit> onDismiss) {
        Intrinsics.checkNotNullParameter(detailedItem, "detailedItem");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        this.activityItem = detailedItem;
        this.onDismissAction = onDismiss;
    }

    /** The form the system recreates the shown sheet with, after a rotation or a process restore. */
    public SelectedActivityFragment() {
        this.activityItem = null;
        this.onDismissAction = null;
    }

    @Override // app.ui.base.BaseFragment
    @NotNull
    public String getScreenName() {
        String screenName = getString(R.string.selected_activity_analytics_screen_name);
        Intrinsics.checkNotNullExpressionValue(screenName, "getString(R.string.selec\u2026ty_analytics_screen_name)");
        return screenName;
    }

    @Override // app.ui.base.BaseFragment
    public int getLayoutId() {
        return R.layout.fragment_selected_activity;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Injection happens before the null check, so dependencies are in place even for a sheet
        // that closes straight away.
        getAppComponent().inject(this);
        // Recreated by the system, the sheet has no item or callback, so it closes.
        if (this.activityItem == null) {
            // dismissAllowingStateLoss does not throw if the fragment's state has already been
            // saved, which a plain dismiss would.
            dismissAllowingStateLoss();
        }
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(@NotNull DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        this.onDismissAction.invoke();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // With no item there is nothing to show, and onCreate has already started the dismissal.
        if (this.activityItem == null) {
            return;
        }
        View titleRoot = this.getView();
        boolean hasText = true;
        AppCompatTextView titleView = (AppCompatTextView) (titleRoot == null ? null : titleRoot.findViewById(R.id.selectedActivityTitle));
        // The title is chosen by the position of the item's kind in ActivityKind: 0 gives the
        // route details string, 1 the place string and 2 the event string. Any other position
        // throws, so a new ActivityKind constant needs its own branch here.
        int ordinal = this.activityItem.type.ordinal();
        int titleRes;
        if (ordinal == 0) {
            titleRes = R.string.selected_route_details;
        } else if (ordinal == 1) {
            titleRes = R.string.selected_place_details;
        } else if (ordinal == 2) {
            titleRes = R.string.selected_event_details;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        titleView.setText(getString(titleRes));
        View nameRoot = this.getView();
        ((AppCompatTextView) (nameRoot == null ? null : nameRoot.findViewById(R.id.selectedActivityName))).setText(this.activityItem.title);
        // For an event, a date text built from the item is shown together with its recurring flag,
        // not the plain description.
        if (this.activityItem.type == ActivityKind.EVENT) {
            View eventDescriptionRoot = this.getView();
            AppCompatTextView eventDescriptionView = (AppCompatTextView) (eventDescriptionRoot == null ? null : eventDescriptionRoot.findViewById(R.id.selectedActivityDescription));
            Intrinsics.checkNotNullExpressionValue(eventDescriptionView, "selectedActivityDescription");
            Boolean isRecurring = this.activityItem.isRecurring;
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            UiExtensionsKt.setTextWithMore(eventDescriptionView, isRecurring, ExtensionsKt.relativeDateText(this.activityItem, context));
            View descriptionRoot = this.getView();
            AppCompatTextView descriptionView = (AppCompatTextView) (descriptionRoot == null ? null : descriptionRoot.findViewById(R.id.selectedActivityDescription));
            Intrinsics.checkNotNullExpressionValue(descriptionView, "");
            // The text is read back after setTextWithMore has set it. If it is empty (length 0),
            // hasText turns false and the field is set to gone; otherwise it stays visible.
            CharSequence charSequence = descriptionView.getText();
            Intrinsics.checkNotNullExpressionValue(charSequence, "text");
            if (charSequence.length() <= 0) {
                hasText = false;
            }
            ExtensionsKt.setVisibleOrGone(descriptionView, hasText);
        } else {
            // Routes and places show the item's description string directly.
            View descriptionRoot = this.getView();
            ((AppCompatTextView) (descriptionRoot == null ? null : descriptionRoot.findViewById(R.id.selectedActivityDescription))).setText(this.activityItem.description);
        }
        View imageRoot = this.getView();
        AppCompatImageView imageView = (AppCompatImageView) (imageRoot == null ? null : imageRoot.findViewById(R.id.selectedActivityImage));
        Intrinsics.checkNotNullExpressionValue(imageView, "selectedActivityImage");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        DetailedItem detailedItem = this.activityItem;
        View shimmerRoot = this.getView();
        ShimmerLayout shimmerLayout = (ShimmerLayout) (shimmerRoot == null ? null : shimmerRoot.findViewById(R.id.selectedActivityImageShimmer));
        Intrinsics.checkNotNullExpressionValue(shimmerLayout, "selectedActivityImageShimmer");
        // The image view, the item and the shimmer layout go to the placeholder helper together,
        // so the image and its loading shimmer are set up from the same item.
        ExtensionsKt.showPlaceholder(imageView, context, detailedItem, shimmerLayout);
        // Routes set the facilities row to INVISIBLE, which keeps its space in the layout. Other
        // kinds fill it from the item's facilities, converted to an int array, and make it
        // visible.
        if (this.activityItem.type == ActivityKind.ROUTE) {
            View facilitiesRoot = this.getView();
            ((FacilitiesView) (facilitiesRoot == null ? null : facilitiesRoot.findViewById(R.id.selectedActivityFacilities))).setVisibility(View.INVISIBLE);
        } else {
            View facilitiesRoot = this.getView();
            FacilitiesView facilitiesView = (FacilitiesView) (facilitiesRoot == null ? null : facilitiesRoot.findViewById(R.id.selectedActivityFacilities));
            Intrinsics.checkNotNullExpressionValue(facilitiesView, "selectedActivityFacilities");
            FacilitiesView.updateFacilities$default(facilitiesView, ExtensionsKt.toIntArray(this.activityItem.facilities), 0, false, 6);
            View visibleFacilitiesRoot = this.getView();
            ((FacilitiesView) (visibleFacilitiesRoot == null ? null : visibleFacilitiesRoot.findViewById(R.id.selectedActivityFacilities))).setVisibility(View.VISIBLE);
        }
        // The listener holds this fragment and dismisses it on click, which in turn runs onDismiss
        // and the stored callback.
        View closeRoot = this.getView();
        ((AppCompatTextView) (closeRoot != null ? closeRoot.findViewById(R.id.selectedActivityCloseButton) : null)).setOnClickListener(new CloseButtonListener(this));
    }
}
