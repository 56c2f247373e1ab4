/*
 * Stateless provider whose shared INSTANCE returns a fresh UrlNormalizerImpl on every get call.
 */
package app.url.validation;

import javax.inject.Provider;

public final class UrlNormalizerFactory implements Provider {
   public static final UrlNormalizerFactory INSTANCE = new UrlNormalizerFactory();

   @Override
   public Object get() {
      return new UrlNormalizerImpl();
   }
}
