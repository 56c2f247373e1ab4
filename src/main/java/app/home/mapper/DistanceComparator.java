/*
 * A single shared, stateless instance casts both arguments to DetailedItem and compares their
 * distanceToLocation values, so nearer items sort first.
 */
package app.home.mapper;

import app.home.model.DetailedItem;

import java.util.Comparator;

// Orders items by their distance to the location.
public final class DistanceComparator
  implements Comparator
{
  public static final DistanceComparator instance = new DistanceComparator();
  
  @Override
  public final int compare(Object first, Object second)
  {
    // Arguments that are not DetailedItem throw ClassCastException.
    DetailedItem firstItem = (DetailedItem)first;
    DetailedItem secondItem = (DetailedItem)second;
    return Double.compare(firstItem.distanceToLocation, secondItem.distanceToLocation);
  }
}
