package app.home;

import java.util.Objects;

import app.miratro.detail.HomeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import uk.co.norralio.getoutside.core.interactor.places.MiraTroWithLocation;
import uk.co.norralio.getoutside.features.home.HomeFragment;

public final class MiraTroNavigationFunction extends FunctionReferenceImpl implements Function1 {
    public MiraTroNavigationFunction(Object obj) {
        // This is a bound reference to HomeFragment.navigateToMiraTroDetail. The receiver passed
        // in must be a HomeFragment, because invoke casts it.
        super(1, obj, HomeFragment.class, "navigateToMiraTroDetail", "navigateToMiraTroDetail(Luk/co/norralio/getoutside/core/interactor/places/MiraTroWithLocation;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        MiraTroWithLocation miraTroWithLocation = (MiraTroWithLocation) obj;
        Intrinsics.checkNotNullParameter(miraTroWithLocation, "p0");
        HomeFragment homeFragment = (HomeFragment) this.receiver;
        int i = HomeFragment.INITIAL_VALUE;
        Objects.requireNonNull(homeFragment);
        NavigateToMiraTroDetail navigateToMiraTroDetailArgs = new NavigateToMiraTroDetail(miraTroWithLocation, null);
        Intrinsics.checkNotNullExpressionValue(navigateToMiraTroDetailArgs, "navigateToMiraTroDetail(item)");
        // MiraTroViewModel is attached to the host before navigateSafely runs, so the host
        // already has it when navigation begins. Keep this order.
        homeFragment.attachViewModelToHost(HomeViewModel.class);
        homeFragment.navigateSafely(navigateToMiraTroDetailArgs);
        return Unit.INSTANCE;
    }
}
