/*
 * Click callback for things-to-do items. Given a MiraTroDetail, it reads the stored user location
 * through the fragment's view model and, if there is one, emits the detail together with that
 * location on the view model's miraTro event. Without a location it only logs a warning, and no
 * event fires.
 */
package app.activitydetail;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

import app.home.model.MiraTroDetail;

import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;
import uk.co.norralio.getoutside.core.interactor.location.UserLocation;
import uk.co.norralio.getoutside.core.interactor.places.MiraTroWithLocation;
import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to the fragment's onMiraTroClick. The int position is unboxed but not
 * otherwise used.
 */
public final class MiraTroClickFunction extends FunctionReferenceImpl implements Function2 {
    public MiraTroClickFunction(ActivityDetailFragment activityDetailFragment) {
        // The target named here is the fragment's onMiraTroClick, but invoke reaches the view
        // model directly.
        super(2, activityDetailFragment, ActivityDetailFragment.class, "onMiraTroClick", "onMiraTroClick(Luk/co/norralio/getoutside/features/home/adapter/model/MiraTroDetail;I)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        MiraTroDetail miraTroDetail = (MiraTroDetail) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(miraTroDetail, "p0");
        ActivityDetailFragment activityDetailFragment = (ActivityDetailFragment) this.receiver;
        int i = ActivityDetailFragment.DEFAULT_INDEX;
        ActivityDetailViewModel viewModel = activityDetailFragment.getViewModel();
        Intrinsics.checkNotNullParameter(miraTroDetail, "miraTroDetail");
        LocationResponse location = null;
        // The location is read at click time. A missing UserLocation and a null locationResponse
        // inside one both end in the warning branch.
        UserLocation location2 = viewModel.locationStorage.getUserLocation();
        if (location2 != null) {
            location = location2.locationResponse;
        }
        if (location != null) {
            // The null and the mask 4 leave the third MiraTroWithLocation argument at its default.
            viewModel.miraTroEvent.setValue(new MiraTroWithLocation(miraTroDetail, location, null, 4));
        } else {
            Object[] objArr = new Object[0];
            Timber.w("nullable location...", objArr);
        }
        return kotlin.Unit.INSTANCE;
    }
}
