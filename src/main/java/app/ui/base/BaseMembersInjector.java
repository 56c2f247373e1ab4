package app.ui.base;

import androidx.lifecycle.ViewModelProvider;

import org.jetbrains.annotations.NotNull;

import app.analytics.AnalyticsTracker;
import app.network.connectivity.NetworkCapabilityChecker;

/**
 * Sets the members BaseFragment and BaseViewModelActivity declare for injection (@Inject). Some
 * of those members are protected, so the component (app.di.DaggerAppComponent) sets them through
 * this class in their package, as Dagger's generated members injectors do.
 */
public final class BaseMembersInjector {

    private BaseMembersInjector() {
    }

    public static void injectBaseFragment(@NotNull BaseFragment fragment, @NotNull AnalyticsTracker firebaseTracker,
                                          @NotNull ViewModelProvider.Factory viewModelFactory) {
        fragment.setFirebaseTracker(firebaseTracker);
        fragment.setViewModelFactory(viewModelFactory);
    }

    public static void injectBaseViewModelActivity(@NotNull BaseViewModelActivity activity,
                                                   @NotNull ViewModelProvider.Factory viewModelFactory,
                                                   @NotNull NetworkCapabilityChecker networkCapabilityChecker,
                                                   @NotNull AnalyticsTracker firebaseTracker) {
        activity.setViewModelFactory(viewModelFactory);
        activity.setNetworkCapabilityChecker(networkCapabilityChecker);
        activity.setFirebaseTracker(firebaseTracker);
    }
}
