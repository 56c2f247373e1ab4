/*
 * Creates a new HomeItemsCall on every get(), asking the service provider for its value at that
 * moment.
 */
package app.activities.home;

import app.activities.search2.LazySearchApi;

import javax.inject.Provider;

public final class HomeItemsCallFactory implements Provider {

    public HomeItemsCallFactory(Provider<LazySearchApi> service) {
        this.service = service;
    }

    @Override
    public Object get() {
        return new HomeItemsCall(service.get());
    }

    public final Provider<LazySearchApi> service;
}
