/*
 * Provider that builds a new SplashViewModel on every get() call, taking a user-logged-in use case
 * from the wrapped provider each time.
 */
package app.splash;

import javax.inject.Provider;

import app.analytics.userstate.UserServiceFlag;

public final class SplashViewModelFactory implements Provider {
    public final Provider<UserServiceFlag> userLoggedInUseCaseProvider;

    public SplashViewModelFactory(Provider<UserServiceFlag> userLoggedInUseCaseProvider) {
        this.userLoggedInUseCaseProvider = userLoggedInUseCaseProvider;
    }

    @Override
    public Object get() {
        return new SplashViewModel(this.userLoggedInUseCaseProvider.get());
    }
}
