/*
 * Supplies a RouteFetcher that is created once and then shared through the static
 * RepositoryHolder. The first call builds a RemoteRouteRepositoryImpl from three repositories that
 * RepositoryModule makes with the injected context; later calls return the stored instance.
 */
package app.di;

import android.content.Context;

import javax.inject.Provider;

import app.route.remote.RemoteRouteRepositoryImpl;
import app.route.remote.RouteFetcher;
import app.route.repository.RepositoryHolder;
import app.route.repository.RepositoryModule;

public final class GeoClientFactory implements Provider<RouteFetcher> {
    public final ContextModuleHolder module;

    public final Provider<Context> contextProvider;

    public GeoClientFactory(ContextModuleHolder module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public RouteFetcher get() {
        // The context is fetched on every call, even when the shared instance already exists and
        // the context goes unused.
        Context context = contextProvider.get();
        RouteFetcher repository;
        // Lazily creates the shared repository once, guarded by the holder's lock
        synchronized (RepositoryHolder.lock) {
            if (RepositoryHolder.instance == null) {
                RepositoryModule repositoryModule = RepositoryModule.INSTANCE;
                // Only the context passed on the first call is used to build the repositories;
                // later contexts have no effect on the shared instance.
                RepositoryHolder.instance = new RemoteRouteRepositoryImpl(repositoryModule.createRepositoryImpl(context),
                        repositoryModule.createRouteRepository(context), repositoryModule.provideFlowRepository(context));
            }
            repository = RepositoryHolder.instance;
            if (repository == null) {
                // The null check turns an unexpected null into IllegalArgumentException rather
                // than handing null to callers.
                throw new IllegalArgumentException("Required value was null.");
            }
        }
        return repository;
    }
}
