/*
 * Provider that builds a new HomeLocationApiDelegate from the currently provided Retrofit on every
 * get call, caching nothing itself.
 */
package app.account.homelocation;

import retrofit2.Retrofit;
import javax.inject.Provider;

public final class HomeLocationApiDelegateFactory implements Provider {
  public final Provider<Retrofit> retrofitProvider;

  public HomeLocationApiDelegateFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    return new HomeLocationApiDelegate(retrofitProvider.get());
  }
}
