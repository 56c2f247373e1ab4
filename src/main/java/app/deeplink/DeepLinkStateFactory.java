/*
 * Provider that builds a new DeepLinkState on each get(). It first fetches the validator from the
 * injected validator provider.
 */
package app.deeplink;

import javax.inject.Provider;

public final class DeepLinkStateFactory implements Provider {

  @Override
  public Object get() {
    DeepLinkValidator validator = (DeepLinkValidator) this.validatorProvider.get();
    return new DeepLinkState(validator);
  }

  public DeepLinkStateFactory(Provider<DeepLinkValidator> validatorProvider) {
    this.validatorProvider = validatorProvider;
  }

  public final Provider<DeepLinkValidator> validatorProvider;
}
