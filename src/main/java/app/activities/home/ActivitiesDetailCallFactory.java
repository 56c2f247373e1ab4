/*
 * Creates a new ActivitiesDetailCall on every get(), taking the search service from its provider
 * at that moment.
 */
package app.activities.home;

import app.activities.search2.LazySearchApi;

import javax.inject.Provider;

public final class ActivitiesDetailCallFactory implements Provider {

    public ActivitiesDetailCallFactory(Provider<LazySearchApi> service) {
        this.service = service;
    }

    @Override
    public Object get() {
        return new ActivitiesDetailCall(service.get());
    }

    public final Provider<LazySearchApi> service;
}
