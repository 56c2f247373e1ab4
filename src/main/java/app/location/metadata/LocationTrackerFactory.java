/*
 * Provider that returns a new LocationTracker on every get(); INSTANCE is a shared, stateless
 * factory.
 */
package app.location.metadata;

import javax.inject.Provider;

public final class LocationTrackerFactory implements Provider {
  public static final LocationTrackerFactory INSTANCE = new LocationTrackerFactory();
  
  @Override
  public Object get() {
    return new LocationTracker();
  }
}
