/*
 * Creates a new SearchActivitiesCall on every get(), using whatever search service the provider
 * returns at that moment.
 */
package app.activities.home;

import app.activities.search2.LazySearchApi;

import javax.inject.Provider;

public final class SearchActivitiesCallFactory implements Provider {

    public SearchActivitiesCallFactory(Provider<LazySearchApi> service) {
        this.service = service;
    }

    @Override
    public Object get() {
        return new SearchActivitiesCall(service.get());
    }

    public final Provider<LazySearchApi> service;
}
