/*
 * Opens the detail screen for a MiraTroWithLocation, the same type that MiraTroClickFunction
 * places on the view model's miraTro event.
 */
package app.activitydetail;

import kotlin.jvm.internal.Intrinsics;

import app.miratro.detail.HomeViewModel;

import uk.co.norralio.getoutside.core.interactor.places.MiraTroWithLocation;
import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MiraTroNavigator extends Lambda implements Function1 {
    public final ActivityDetailFragment fragment;

    public MiraTroNavigator(ActivityDetailFragment activityDetailFragment) {
        super(1);
        this.fragment = activityDetailFragment;
    }

    @Override
    public Object invoke(Object obj) {
        MiraTroWithLocation miraTroWithLocation = (MiraTroWithLocation) obj;
        // The home view model is attached to the host before navigating, the same order the edit
        // handlers use.
        this.fragment.attachViewModelToHost(HomeViewModel.class);
        ActivityDetailFragment activityDetailFragment = this.fragment;
        NavigateToMiraTroDetail navigateToMiraTroDetail = new NavigateToMiraTroDetail(miraTroWithLocation);
        Intrinsics.checkNotNullExpressionValue(navigateToMiraTroDetail, "navigateToMiraTroDetail(it)");
        // Navigation goes through navigateSafely with arguments built directly from the received
        // value.
        activityDetailFragment.navigateSafely(navigateToMiraTroDetail);
        return kotlin.Unit.INSTANCE;
    }
}
