/*
 * Provider that builds a SaveUserHomeLocationUseCase on every get call. It reads a fresh value
 * from each of its four providers each time, so scoping depends on those providers.
 */
package app.account.homelocation;

import com.google.gson.Gson;

import app.data.ResourceProvider;
import app.location.metadata.HomeLocationStore;
import javax.inject.Provider;

/**
 * Implementation of provisions for the use-case
 */
public final class HomeLocationInteractorFactory implements Provider {
  public final Provider<HomeLocationApiDelegate> apiProvider;

  /**
   * Supplies the HomeLocationStore, passed as the second constructor argument.
   */
  public final Provider<HomeLocationStore> serviceProvider;

  /**
   * Supplies the ResourceProvider, passed third.
   */
  public final Provider<ResourceProvider> repositoryProvider;

  public final Provider<Gson> gsonProvider;

  public HomeLocationInteractorFactory(Provider<HomeLocationApiDelegate> apiProvider,
      Provider<HomeLocationStore> serviceProvider,
      Provider<ResourceProvider> repositoryProvider, Provider<Gson> gsonProvider) {
    this.apiProvider = apiProvider;
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Object get() {
    // The argument order must match the use case constructor: api delegate, store, resource
    // provider, Gson.
    return new SaveUserHomeLocationUseCase(apiProvider.get(), serviceProvider.get(), repositoryProvider.get(), gsonProvider.get());
  }
}
