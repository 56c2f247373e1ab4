/*
 * ArrayList of RouteSummary whose lookup and removal methods that take Object first check the
 * element's type, returning false or -1 for anything else without searching.
 */
package app.route;

import java.util.ArrayList;

import app.event.dto.RouteSummary;

public final class DetailRouteList extends ArrayList<RouteSummary> {
  @Override
  public final boolean contains(Object element) {
    // null is not an instance, so contains(null), indexOf(null) and remove(null) report not found
    // even if the list holds a null entry.
    if (!(element instanceof RouteSummary)) {
      return false;
    }
    return super.contains((RouteSummary) element);
  }

  @Override
  public final int indexOf(Object element) {
    if (!(element instanceof RouteSummary)) {
      return -1;
    }
    return super.indexOf((RouteSummary) element);
  }

  @Override
  public final int lastIndexOf(Object element) {
    if (!(element instanceof RouteSummary)) {
      return -1;
    }
    return super.lastIndexOf((RouteSummary) element);
  }

  @Override
  public final boolean remove(Object element) {
    if (!(element instanceof RouteSummary)) {
      return false;
    }
    return super.remove((RouteSummary) element);
  }
}
