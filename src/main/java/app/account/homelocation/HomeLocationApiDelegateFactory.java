package app.account.homelocation;

import retrofit2.Retrofit;

public final class HomeLocationApiDelegateFactory implements d0.b.c_2 {
  public final d0.b.c_2<Retrofit> retrofitProvider;

  public HomeLocationApiDelegateFactory(d0.b.c_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    // Each call builds a new delegate with its own lazily created api.
    return new HomeLocationApiDelegate(retrofitProvider.get());
  }
}
