/*
 * Builds a DataProvidersViewModel on each get call, asking each injected provider for its value at
 * call time rather than at construction.
 */
package app.settings.dataproviders;

import app.errors.FailureMessageMapper;
import app.factory.url.GetDataProvidersUseCase;

import javax.inject.Provider;

public final class DataProvidersViewModelFactory implements Provider {
    public final Provider<GetDataProvidersUseCase> dataProvidersRepository;
    public final Provider<FailureMessageMapper> messageRepository;

    public DataProvidersViewModelFactory(Provider<GetDataProvidersUseCase> dataProvidersRepository2, Provider<FailureMessageMapper> messageRepository2) {
        this.dataProvidersRepository = dataProvidersRepository2;
        this.messageRepository = messageRepository2;
    }

    @Override
    public Object get() {
        // The raw Provider type means callers receive Object and must cast it to
        // DataProvidersViewModel.
        return new DataProvidersViewModel(this.dataProvidersRepository.get(), this.messageRepository.get());
    }
}
