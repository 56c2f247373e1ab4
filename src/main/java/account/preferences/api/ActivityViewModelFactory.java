package account.preferences.api;

import m.a.a.a.c.j.f.api.ActivityApiClient;
import app.home.mapper.ActivityMapper;
import app.location.storage.LocationStorage;
import app.route.RoutesMetadataUseCase;

public final class ActivityViewModelFactory implements d0.b.c_2 {

    public final d0.b.c_2<ActivityApiClient> activitiesProvider;

    public final d0.b.c_2<ActivityMapper> configProvider;

    public final d0.b.c_2<RoutesMetadataUseCase> historyProvider;

    public final d0.b.c_2<LocationStorage> settingsProvider;

    @Override
    public Object get() {
        // Arguments go in the order activities, history, config, settings. A new EventInstance is
        // built on every get().
        return new EventInstance(this.activitiesProvider.get(), this.historyProvider.get(), this.configProvider.get(), this.settingsProvider.get());
    }

    /**
     * The parameter order differs from the field declaration order. The second parameter is
     * history and the third is config.
     */
    public ActivityViewModelFactory(d0.b.c_2<ActivityApiClient> c_2, d0.b.c_2<RoutesMetadataUseCase> c_22, d0.b.c_2<ActivityMapper> c_23, d0.b.c_2<LocationStorage> c_24) {
        this.activitiesProvider = c_2;
        this.historyProvider = c_22;
        this.configProvider = c_23;
        this.settingsProvider = c_24;
    }
}
