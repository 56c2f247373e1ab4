/*
 * Provider that builds a SettingsViewModel from nine injected providers, one per constructor
 * argument. The constructor only stores the providers, and nothing is fetched until get(). Each
 * get() calls every provider once and returns a new view model. Go by each field's generic type,
 * not its name, to see what it supplies. The argument order in get() must match the
 * SettingsViewModel constructor's parameter order.
 */
package app.home.navigation;

import javax.inject.Provider;

import app.data.ResourceProvider;
import app.thingstodo.cache.GetUserInfoUseCase;
import app.thingstodo.cache.LogOutUseCase;
import app.thingstodo.cache.ThingsToDoCache;
import app.errors.FailureMessageMapper;
import app.location.metadata.HomeLocationStore;
import app.account.homelocation.GetUserHomeLocationUseCase;
import app.delay.Delayer;

public final class SettingsViewModelFactory implements Provider {
    /**
     * The fields are declared in the same order as the SettingsViewModel constructor arguments
     * that get() fills from them.
     */
    public final Provider<GetUserInfoUseCase> userRepositoryProvider;
    public final Provider<LogOutUseCase> unitsProvider;
    public final Provider<GetUserHomeLocationUseCase> accountProvider;
    public final Provider<HomeLocationStore> sessionProvider;
    public final Provider<ThingsToDoCache> preferencesProvider;
    public final Provider<FailureMessageMapper> notificationsProvider;
    public final Provider<Delayer> settingsProvider;
    public final Provider<ResourceProvider> locationProvider;
    public final Provider<SettingsAnalyticsHolder> analyticsHolderProvider;

    public SettingsViewModelFactory(Provider<GetUserInfoUseCase> userRepositoryProvider,
                                    Provider<LogOutUseCase> unitsProvider,
                                    Provider<GetUserHomeLocationUseCase> accountProvider,
                                    Provider<HomeLocationStore> sessionProvider,
                                    Provider<ThingsToDoCache> preferencesProvider,
                                    Provider<FailureMessageMapper> notificationsProvider,
                                    Provider<Delayer> settingsProvider,
                                    Provider<ResourceProvider> locationProvider,
                                    Provider<SettingsAnalyticsHolder> analyticsHolderProvider) {
        // The providers are stored without checks, so a null provider only fails when get() calls
        // it.
        this.userRepositoryProvider = userRepositoryProvider;
        this.unitsProvider = unitsProvider;
        this.accountProvider = accountProvider;
        this.sessionProvider = sessionProvider;
        this.preferencesProvider = preferencesProvider;
        this.notificationsProvider = notificationsProvider;
        this.settingsProvider = settingsProvider;
        this.locationProvider = locationProvider;
        this.analyticsHolderProvider = analyticsHolderProvider;
    }

    @Override
    public Object get() {
        // Dependencies are fetched in field order on every call. Whether two view models share a
        // dependency depends on how each provider is scoped.
        return new SettingsViewModel(this.userRepositoryProvider.get(),
                this.unitsProvider.get(), this.accountProvider.get(), this.sessionProvider.get(),
                this.preferencesProvider.get(), this.notificationsProvider.get(), this.settingsProvider.get(),
                this.locationProvider.get(), this.analyticsHolderProvider.get());
    }
}
