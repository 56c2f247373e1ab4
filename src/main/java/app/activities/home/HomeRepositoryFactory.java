/*
 * Builds a new ProvideThingsToDoUseCase on every get(). The things-to-do use case and the mapper
 * are both taken from their providers at call time. Whether built instances share dependencies
 * depends only on those providers.
 */
package app.activities.home;

import app.thingstodo.api.GetThingsToDoUseCase;
import app.thingstodo.api.ThingsToDoMapper;

import javax.inject.Provider;

public final class HomeRepositoryFactory implements Provider {

    public HomeRepositoryFactory(Provider<GetThingsToDoUseCase> getThingsToDoUseCase,
                                 Provider<ThingsToDoMapper> thingsToDoMapper) {
        this.getThingsToDoUseCase = getThingsToDoUseCase;
        this.thingsToDoMapper = thingsToDoMapper;
    }

    @Override
    public Object get() {
        return new ProvideThingsToDoUseCase(getThingsToDoUseCase.get(), thingsToDoMapper.get());
    }

    public final Provider<GetThingsToDoUseCase> getThingsToDoUseCase;

    public final Provider<ThingsToDoMapper> thingsToDoMapper;
}
