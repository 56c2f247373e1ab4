/*
 * Provider that constructs a ChooseHomeLocationViewModel on demand from providers of its two
 * dependencies.
 */
package app.home.location;

import javax.inject.Provider;

import app.account.homelocation.SaveUserHomeLocationUseCase;
import app.data.ResourceProvider;

/** Builds a {@link ChooseHomeLocationViewModel} from the providers of its dependencies. */
public final class ChooseHomeLocationViewModelFactory implements Provider {
    public final Provider<SaveUserHomeLocationUseCase> saveUserHomeLocationUseCaseProvider;
    public final Provider<ResourceProvider> resourceRepositoryProvider;

    public ChooseHomeLocationViewModelFactory(Provider<SaveUserHomeLocationUseCase> saveUserHomeLocationUseCaseProvider, Provider<ResourceProvider> resourceRepositoryProvider) {
        this.saveUserHomeLocationUseCaseProvider = saveUserHomeLocationUseCaseProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
    }

    @Override
    public Object get() {
        // Each call asks both providers again and returns a new view model, so nothing is cached
        // here; whether the dependencies themselves are shared depends on the providers passed in.
        return new ChooseHomeLocationViewModel(this.saveUserHomeLocationUseCaseProvider.get(), this.resourceRepositoryProvider.get());
    }
}
