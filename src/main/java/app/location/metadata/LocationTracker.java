/*
 * Stateless injectable class with an empty constructor and no members.
 */
package app.location.metadata;

import javax.inject.Inject;

public final class LocationTracker {
  @Inject
  public LocationTracker() {}
}
