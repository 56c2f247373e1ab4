/*
 * Provider that builds a new CreatePlaceUseCase around the current ActivityApiClient on each
 * get(); it returns the use case, not a request object.
 */
package app.activities.create;

import m.a.a.a.c.j.f.api.ActivityApiClient;

import javax.inject.Provider;

public final class CreatePlaceRequestFactory implements Provider {
    public final Provider<ActivityApiClient> provider;

    @Override
    public Object get() {
        return new CreatePlaceUseCase(provider.get());
    }

    public CreatePlaceRequestFactory(Provider<ActivityApiClient> provider) {
        super();
        this.provider = provider;
    }
}
