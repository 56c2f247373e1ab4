package app.settings.dataproviders;

import app.errors.FailureMessageMapper;
import app.factory.url.GetDataProvidersUseCase;

import d0.b.c_2;

public final class DataProvidersViewModelFactory implements c_2 {
    public final c_2<GetDataProvidersUseCase> dataProvidersRepository;
    public final c_2<FailureMessageMapper> messageRepository;

    public DataProvidersViewModelFactory(c_2<GetDataProvidersUseCase> dataProvidersRepository2, c_2<FailureMessageMapper> messageRepository2) {
        this.dataProvidersRepository = dataProvidersRepository2;
        this.messageRepository = messageRepository2;
    }

    @Override
    public Object get() {
        // Argument order must match DataProvidersViewModel's constructor: the data providers use
        // case first, then the failure message mapper. Each call makes a fresh view model.
        return new DataProvidersViewModel(this.dataProvidersRepository.get(), this.messageRepository.get());
    }
}
