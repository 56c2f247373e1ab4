/*
 * An ArrayList of Place whose lookup and removal methods first check the argument's type, so a
 * non-Place argument gets the "not found" answer straight away. The super calls are reached only
 * after a Place has been confirmed.
 */
package account.preferences.api;

import java.util.ArrayList;

import app.event.dto.Place;

public final class ActivityCardList extends ArrayList<Place> {
    @Override
    public final boolean contains(Object obj) {
        // A null argument fails instanceof, so contains(null) is false even when null was added to
        // the list.
        if (obj instanceof Place) {
            return super.contains((Place) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        // Example: indexOf("abc") returns -1 without scanning the list.
        if (obj instanceof Place) {
            return super.indexOf((Place) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof Place) {
            return super.lastIndexOf((Place) obj);
        }
        return -1;
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof Place) {
            return super.remove((Place) obj);
        }
        return false;
    }
}
