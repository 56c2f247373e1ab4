/*
 * Provider that builds a new AddBookmarkInteractor on every get(), taking the service from the
 * injected provider at that moment; nothing is cached here.
 */
package app.activities.bookmark;

import account.preferences.api.UpdateActivityService;

import javax.inject.Provider;

public final class AddBookmarkInteractorFactory implements Provider {
    public final Provider<UpdateActivityService> useCaseProvider;

    @Override
    public Object get() {
        return new AddBookmarkInteractor(useCaseProvider.get());
    }

    public AddBookmarkInteractorFactory(Provider<UpdateActivityService> useCaseProvider) {
        super();
        this.useCaseProvider = useCaseProvider;
    }
}
