/*
 * Provider that creates a new AuthInterceptor on each get(), passing the TokenRepository fetched
 * from the injected provider at that call.
 */
package network.headers;

import app.login.TokenRepository;

import javax.inject.Provider;

public final class AuthInterceptorFactory implements Provider<AuthInterceptor> {
  public final Provider<TokenRepository> userStorageProvider;

  public AuthInterceptorFactory(Provider<TokenRepository> userStorageProvider) {
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public AuthInterceptor get() {
    return new AuthInterceptor(userStorageProvider.get());
  }
}
