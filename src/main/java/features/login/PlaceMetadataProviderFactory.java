package features.login;

import app.auth.AuthRepository;
import d0.b.c_2;

public final class PlaceMetadataProviderFactory
  implements c_2<LoginUseCase> {

  public final c_2<AuthRepository> provider;

  public PlaceMetadataProviderFactory(c_2<AuthRepository> provider) {
    this.provider = provider;
  }

  /**
   * Every call builds a new LoginUseCase from whatever AuthRepository the provider returns at that
   * moment.
   */
  @Override public LoginUseCase get() {
    return new LoginUseCase(provider.get());
  }
}
