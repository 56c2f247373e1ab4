/*
 * Provider that builds a new RoutesApiClient from the Retrofit its own provider supplies, once per
 * get call.
 */
package app.route;

import retrofit2.Retrofit;
import javax.inject.Provider;

public final class RoutesApiClientFactory implements Provider {
  public final Provider<Retrofit> provider;

  @Override
  public Object get() {
    return new RoutesApiClient(provider.get());
  }

  public RoutesApiClientFactory(Provider<Retrofit> provider) {this.provider = provider;}
}
