/*
 * ArrayList of Route2 that type-checks the argument of contains, indexOf, lastIndexOf and remove,
 * answering false or -1 for non-Route2 values before delegating to ArrayList.
 */
package app.route;

import java.util.ArrayList;

import app.event.dto.Route2;

public final class RouteList extends ArrayList<Route2> {
  @Override
  public final boolean contains(Object element) {
    // A null argument fails the instanceof test, so it is never found here even if the list stores
    // one.
    if (!(element instanceof Route2)) {
      return false;
    }
    return super.contains((Route2) element);
  }

  @Override
  public final int indexOf(Object element) {
    if (!(element instanceof Route2)) {
      return -1;
    }
    return super.indexOf((Route2) element);
  }

  @Override
  public final int lastIndexOf(Object element) {
    if (!(element instanceof Route2)) {
      return -1;
    }
    return super.lastIndexOf((Route2) element);
  }

  @Override
  public final boolean remove(Object element) {
    if (!(element instanceof Route2)) {
      return false;
    }
    return super.remove((Route2) element);
  }
}
