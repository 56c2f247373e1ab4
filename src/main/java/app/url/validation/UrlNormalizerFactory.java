package app.url.validation;

/**
 * Stateless factory shared through INSTANCE. Each get() still returns a new normalizer.
 */
public final class UrlNormalizerFactory implements d0.b.c_2 {
   public static final UrlNormalizerFactory INSTANCE = new UrlNormalizerFactory();

   @Override
   public Object get() {
      return new UrlNormalizerImpl();
   }
}
