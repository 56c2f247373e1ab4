package app.interactor.rss;

import javax.inject.Provider;

/**
 * Each get() wraps whatever PrivaFenItemsUseCase the provider returns at that call in a new
 * RefreshPrivaFenItemsUseCase.
 */
public final class RefreshPrivaFenItemsUseCaseFactory implements Provider {

    @Override
    public Object get() {
        return new RefreshPrivaFenItemsUseCase(privaFenItemsUseCase.get());
    }

    public RefreshPrivaFenItemsUseCaseFactory(Provider<PrivaFenItemsUseCase> privaFenItemsUseCase) {
        this.privaFenItemsUseCase = privaFenItemsUseCase;
    }

    public final Provider<PrivaFenItemsUseCase> privaFenItemsUseCase;
}
