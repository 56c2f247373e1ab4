/*
 * A Provider that builds a new GetActivitiesMetadataUseCase on every get() call. Each of the four
 * dependencies is pulled from its own Provider at that moment, so the scoping of those providers
 * decides what is shared.
 */
package account.preferences.api;

import m.a.a.a.c.j.f.api.ActivityApiClient;
import app.home.mapper.ActivityMapper;
import app.location.storage.LocationStorage;
import app.route.RoutesMetadataUseCase;
import javax.inject.Provider;

public final class ActivityViewModelFactory implements Provider {

    public final Provider<ActivityApiClient> activitiesProvider;

    public final Provider<ActivityMapper> configProvider;

    public final Provider<RoutesMetadataUseCase> historyProvider;

    public final Provider<LocationStorage> settingsProvider;

    @Override
    public Object get() {
        // The arguments go in the order activities, history, config, settings, which differs from
        // the order the fields are declared in.
        return new GetActivitiesMetadataUseCase(this.activitiesProvider.get(), this.historyProvider.get(), this.configProvider.get(), this.settingsProvider.get());
    }

    /**
     * The Provider in c_23 holds the ActivityMapper and is stored in configProvider; c_22 holds
     * the RoutesMetadataUseCase and goes to historyProvider.
     */
    public ActivityViewModelFactory(Provider<ActivityApiClient> c_2, Provider<RoutesMetadataUseCase> c_22, Provider<ActivityMapper> c_23, Provider<LocationStorage> c_24) {
        this.activitiesProvider = c_2;
        this.historyProvider = c_22;
        this.configProvider = c_23;
        this.settingsProvider = c_24;
    }
}
