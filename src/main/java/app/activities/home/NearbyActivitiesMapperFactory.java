/*
 * Builds a new NearbyActivitiesMapper on every get(), passing in the ActivityMapper that its
 * provider returns at that moment.
 */
package app.activities.home;

import app.home.mapper.ActivityMapper;

import javax.inject.Provider;

public final class NearbyActivitiesMapperFactory implements Provider {

    public NearbyActivitiesMapperFactory(Provider<ActivityMapper> activitiesMapper) {
        this.activitiesMapper = activitiesMapper;
    }

    @Override
    public Object get() {
        return new NearbyActivitiesMapper(this.activitiesMapper.get());
    }

    public final Provider<ActivityMapper> activitiesMapper;
}
