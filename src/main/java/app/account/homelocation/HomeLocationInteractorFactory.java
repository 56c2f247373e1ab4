package app.account.homelocation;

import com.google.gson.Gson;

import app.data.ResourceProvider;
import app.location.metadata.HomeLocationStore;

/**
 * Implementation of provisions for the use-case
 */
public final class HomeLocationInteractorFactory implements d0.b.c_2 {
  public final d0.b.c_2<HomeLocationApiDelegate> apiProvider;

  public final d0.b.c_2<HomeLocationStore> serviceProvider;

  public final d0.b.c_2<ResourceProvider> repositoryProvider;

  public final d0.b.c_2<Gson> gsonProvider;

  /**
   * Store comes before resources here, the reverse of HomeLocationRepositoryFactory; keep it
   * matching the order passed below.
   */
  public HomeLocationInteractorFactory(d0.b.c_2<HomeLocationApiDelegate> apiProvider,
      d0.b.c_2<HomeLocationStore> serviceProvider,
      d0.b.c_2<ResourceProvider> repositoryProvider, d0.b.c_2<Gson> gsonProvider) {
    this.apiProvider = apiProvider;
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Providers are asked again on every call, giving a new SaveUserHomeLocationUseCase each time.
   */
  @Override
  public Object get() {
    return new SaveUserHomeLocationUseCase(apiProvider.get(), serviceProvider.get(), repositoryProvider.get(), gsonProvider.get());
  }
}
