/*
 * Provider that builds a new RegisterUseCase from the AuthRepository its own provider supplies,
 * once per get call.
 */
package app.registration;

import app.auth.AuthRepository;
import javax.inject.Provider;

public final class RegistrationResponseFactory implements Provider {

  public final Provider<AuthRepository> provider;

  @Override
  public Object get() {
    return new RegisterUseCase(provider.get());
  }

  public RegistrationResponseFactory(Provider<AuthRepository> provider) {this.provider = provider;}
}
