package app.activitydetail;

import kotlin.Unit;
import e0.w0.u.l;
import e0.w0.v.i;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;

/**
 * Forwards a clicked carousel position to the fragment's view model for handling in a coroutine.
 */
public final class CarouselPositionHandler extends i implements l<Integer, Unit> {
    public CarouselPositionHandler(Object activityDetailFragment) {
        super(1, activityDetailFragment, ActivityDetailFragment.class, "onCarouselPositionClick", "onCarouselPositionClick(I)V", 0);
    }

    @Override // e0.w0.u.l
    public Unit n(Integer num) {
        int intValue = num.intValue();
        ActivityDetailFragment activityDetailFragment = (ActivityDetailFragment) this.g;
        int companionToken = ActivityDetailFragment.companionToken;
        ActivityDetailViewModel viewModel = activityDetailFragment.getViewModel();
        // Every click builds a new coroutine object carrying its own position value.
        c0.d.a.a.b0(z.k.b.e.K(viewModel), null, null, new CarouselPositionClickCoroutine(viewModel, intValue, null), 3, null);
        return Unit.INSTANCE;
    }
}
