/*
 * Function reference bound to an ActivityDetailFragment that takes a carousel position and starts
 * a coroutine in the fragment's view model scope to handle that click. The untyped invoke casts
 * its argument and delegates to the typed one.
 */
package app.activitydetail;

import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;

public final class CarouselPositionHandler extends FunctionReferenceImpl implements Function1 {
    public CarouselPositionHandler(Object activityDetailFragment) {
        super(1, activityDetailFragment, ActivityDetailFragment.class, "onCarouselPositionClick", "onCarouselPositionClick(I)V", 0);
    }

    // e0.w0.u.l
    public Unit invoke(Integer num) {
        int intValue = num.intValue();
        ActivityDetailFragment activityDetailFragment = (ActivityDetailFragment) this.receiver;
        int companionToken = ActivityDetailFragment.companionToken;
        ActivityDetailViewModel viewModel = activityDetailFragment.getViewModel();
        // The coroutine starts with the scope's default settings and this call returns without
        // waiting for it; the position is handed over unchanged.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CarouselPositionClickCoroutine(viewModel, intValue, null));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object position) {
        // A non-Integer argument fails here with ClassCastException, and a null one fails when
        // unboxed.
        return invoke((Integer) position);
    }
}
