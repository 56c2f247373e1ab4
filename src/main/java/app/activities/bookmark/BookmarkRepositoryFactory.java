/*
 * Provider that builds a new IsBookmarkedUseCase from the current GetUserAccountUseCase on each
 * get(); the field name does not match the type it holds.
 */
package app.activities.bookmark;

import app.di.resource.GetUserAccountUseCase;

import javax.inject.Provider;

public final class BookmarkRepositoryFactory implements Provider {
    public final Provider<GetUserAccountUseCase> repositoryProvider;

    @Override
    public Object get() {
        return new IsBookmarkedUseCase(repositoryProvider.get());
    }

    public BookmarkRepositoryFactory(Provider<GetUserAccountUseCase> repositoryProvider) {
        super();
        this.repositoryProvider = repositoryProvider;
    }
}
