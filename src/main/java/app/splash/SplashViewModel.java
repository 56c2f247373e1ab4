/*
 * Splash-screen view model that holds the injected user-logged-in use case and exposes the login
 * state as a SingleLiveEvent of Boolean, which starts out empty and is created fresh for each
 * instance.
 */
package app.splash;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.analytics.userstate.UserServiceFlag;
import app.ui.base.FailureViewModel;
import app.ui.base.SingleLiveEvent;

public final class SplashViewModel extends FailureViewModel {
    @NotNull
    public final UserServiceFlag userLoggedInUseCase;

    @NotNull
    public final SingleLiveEvent<Boolean> isLoggedIn;

    @Inject
    public SplashViewModel(@NotNull UserServiceFlag userLoggedInUseCase) {
        super();
        Intrinsics.checkNotNullParameter(userLoggedInUseCase, "userLoggedInUseCase");
        this.userLoggedInUseCase = userLoggedInUseCase;
        this.isLoggedIn = new SingleLiveEvent<>();
    }

}
