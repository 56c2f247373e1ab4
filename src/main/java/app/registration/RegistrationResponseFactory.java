package app.registration;

import app.auth.AuthRepository;

public final class RegistrationResponseFactory implements d0.b.c_2 {

  public final d0.b.c_2<AuthRepository> provider;

  @Override
  public Object get() {
    // Each call builds a new RegisterUseCase around the repository the provider returns.
    return new RegisterUseCase(provider.get());
  }

  public RegistrationResponseFactory(d0.b.c_2<AuthRepository> provider) {this.provider = provider;}
}
