/*
 * Provider that builds a GetUserHomeLocationUseCase on every get call, taking a fresh value from
 * each provider. Its constructor order differs from the save factory: the resource provider comes
 * before the store.
 */
package app.account.homelocation;

import com.google.gson.Gson;

import app.data.ResourceProvider;
import app.location.metadata.HomeLocationStore;
import javax.inject.Provider;

/**
 * Implementation of provisions for the use-case
 */
public final class HomeLocationRepositoryFactory implements Provider {
  public final Provider<HomeLocationApiDelegate> apiProvider;

  public final Provider<ResourceProvider> repositoryProvider;

  public final Provider<HomeLocationStore> serviceProvider;

  public final Provider<Gson> gsonProvider;

  public HomeLocationRepositoryFactory(Provider<HomeLocationApiDelegate> apiProvider,
      Provider<ResourceProvider> repositoryProvider, Provider<HomeLocationStore> serviceProvider,
      Provider<Gson> gsonProvider) {
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Object get() {
    // The order here must match the use case constructor: api delegate, ResourceProvider,
    // HomeLocationStore, Gson.
    return new GetUserHomeLocationUseCase(apiProvider.get(), repositoryProvider.get(), serviceProvider.get(), gsonProvider.get());
  }
}
