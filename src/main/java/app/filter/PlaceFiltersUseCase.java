/*
 * Stateless injectable class with an empty constructor and no members.
 */
package app.filter;

import javax.inject.Inject;

public final class PlaceFiltersUseCase {
  @Inject
  public PlaceFiltersUseCase() {}
}
