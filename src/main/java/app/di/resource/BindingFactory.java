/*
 * Builds a new OwnershipChecker on each get() call, handing it a GetUserAccountUseCase freshly
 * taken from the injected provider.
 */
package app.di.resource;

import javax.inject.Provider;

public final class BindingFactory implements Provider {
    public final Provider<GetUserAccountUseCase> checkerProvider;

    public BindingFactory(Provider<GetUserAccountUseCase> checkerProvider) {
        this.checkerProvider = checkerProvider;
    }

    @Override
    public Object get() {
        return new OwnershipChecker(checkerProvider.get());
    }

}
