/*
 * Creates a new ActivitiesListCall on every get(), asking the service provider for its value at
 * that moment.
 */
package app.activities.home;

import app.activities.search2.LazySearchApi;

import javax.inject.Provider;

public final class ActivitiesListCallFactory implements Provider {

    public ActivitiesListCallFactory(Provider<LazySearchApi> service) {
        this.service = service;
    }

    @Override
    public Object get() {
        return new ActivitiesListCall(service.get());
    }

    public final Provider<LazySearchApi> service;
}
