/*
 * Stateless provider that returns a new DeepLinkValidator on every get(), shared through its
 * single INSTANCE.
 */
package app.deeplink;

import javax.inject.Provider;

public final class DeepLinkValidatorFactory implements Provider {

  @Override
  public Object get() {
    return new DeepLinkValidator();
  }

  public static final DeepLinkValidatorFactory INSTANCE = new DeepLinkValidatorFactory();
}
