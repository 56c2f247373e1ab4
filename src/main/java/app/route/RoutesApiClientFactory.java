package app.route;

import k0.b0_2;

public final class RoutesApiClientFactory implements d0.b.c_2 {
  public final d0.b.c_2<b0_2> provider;

  @Override
  public Object get() {
    // Each call builds a new RoutesApiClient around the provided instance.
    return new RoutesApiClient(provider.get());
  }

  public RoutesApiClientFactory(d0.b.c_2<b0_2> provider) {this.provider = provider;}
}
