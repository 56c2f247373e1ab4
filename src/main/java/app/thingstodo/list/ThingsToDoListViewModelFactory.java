/*
 * Creates a new ThingsToDoListViewModel on each get call. It takes one value from each of the
 * three providers and passes them in the order use case, mapper, failure mapper.
 */
package app.thingstodo.list;

import javax.inject.Provider;

import app.errors.FailureMessageMapper;
import app.thingstodo.api.GetThingsToDoUseCase;
import app.thingstodo.api.ThingsToDoMapper;

public final class ThingsToDoListViewModelFactory implements Provider {

    public final Provider<GetThingsToDoUseCase> firstUseCaseProvider;
    public final Provider<ThingsToDoMapper> secondUseCaseProvider;
    public final Provider<FailureMessageMapper> thirdUseCaseProvider;

    @Override
    public Object get() {
        // The providers are asked only when get runs, so each view model receives whatever they
        // return at that moment.
        return new ThingsToDoListViewModel(
                firstUseCaseProvider.get(),
                secondUseCaseProvider.get(),
                thirdUseCaseProvider.get()
        );
    }

    public ThingsToDoListViewModelFactory(Provider<GetThingsToDoUseCase> firstUseCaseProvider, Provider<ThingsToDoMapper> secondUseCaseProvider, Provider<FailureMessageMapper> thirdUseCaseProvider) {
        this.firstUseCaseProvider = firstUseCaseProvider;
        this.secondUseCaseProvider = secondUseCaseProvider;
        this.thirdUseCaseProvider = thirdUseCaseProvider;
    }
}
