package app.route;

import retrofit2.Retrofit;

public final class RoutesApiClientFactory implements d0.b.c_2 {
  public final d0.b.c_2<Retrofit> provider;

  @Override
  public Object get() {
    // Each call builds a new RoutesApiClient around the provided instance.
    return new RoutesApiClient(provider.get());
  }

  public RoutesApiClientFactory(d0.b.c_2<Retrofit> provider) {this.provider = provider;}
}
