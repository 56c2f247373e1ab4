/*
 * Hands out a new LoginUseCase built from the AuthRepository that its single provider supplies,
 * once per get() call.
 */
package features.login;

import app.auth.AuthRepository;
import javax.inject.Provider;

public final class PlaceMetadataProviderFactory
  implements Provider<LoginUseCase> {

  public final Provider<AuthRepository> provider;

  public PlaceMetadataProviderFactory(Provider<AuthRepository> provider) {
    this.provider = provider;
  }

  @Override public LoginUseCase get() {
    return new LoginUseCase(provider.get());
  }
}
