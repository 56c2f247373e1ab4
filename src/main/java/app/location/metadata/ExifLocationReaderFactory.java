/*
 * Provider that returns a new ExifLocationReader on every get(); INSTANCE is a shared, stateless
 * factory.
 */
package app.location.metadata;

import javax.inject.Provider;

public final class ExifLocationReaderFactory implements Provider {
  public static final ExifLocationReaderFactory INSTANCE = new ExifLocationReaderFactory();
  
  @Override
  public Object get() {
    return new ExifLocationReader();
  }
}
