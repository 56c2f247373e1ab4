package app.account.homelocation;

import com.google.gson.Gson;

import app.data.ResourceProvider;
import app.location.metadata.HomeLocationStore;

/**
 * Implementation of provisions for the use-case
 */
public final class HomeLocationRepositoryFactory implements d0.b.c_2 {
  public final d0.b.c_2<HomeLocationApiDelegate> apiProvider;

  public final d0.b.c_2<ResourceProvider> repositoryProvider;

  public final d0.b.c_2<HomeLocationStore> serviceProvider;

  public final d0.b.c_2<Gson> gsonProvider;

  /**
   * Resources come second here, the reverse of HomeLocationInteractorFactory.
   */
  public HomeLocationRepositoryFactory(d0.b.c_2<HomeLocationApiDelegate> apiProvider,
      d0.b.c_2<ResourceProvider> repositoryProvider, d0.b.c_2<HomeLocationStore> serviceProvider,
      d0.b.c_2<Gson> gsonProvider) {
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Asks every provider again on each call, so each call yields a new GetUserHomeLocationUseCase;
   * any sharing comes from the providers.
   */
  @Override
  public Object get() {
    return new GetUserHomeLocationUseCase(apiProvider.get(), repositoryProvider.get(), serviceProvider.get(), gsonProvider.get());
  }
}
