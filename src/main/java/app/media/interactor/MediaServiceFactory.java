/*
 * Provider that builds a new LinkPhotoUseCase per get(), handing it an ActivityApiClient fetched
 * from the injected provider at that call.
 */
package app.media.interactor;

import m.a.a.a.c.j.f.api.ActivityApiClient;

import javax.inject.Provider;

public final class MediaServiceFactory implements Provider {
    public final Provider<ActivityApiClient> sourceProvider;

    public MediaServiceFactory(Provider<ActivityApiClient> provider) {
        this.sourceProvider = provider;
    }

    @Override
    public Object get() {
        return new LinkPhotoUseCase(this.sourceProvider.get());
    }
}
