/*
 * An ArrayList of EventDetail whose contains, indexOf, lastIndexOf and remove accept only
 * EventDetail arguments. Any other type returns false or -1 without consulting the list.
 */
package account.preferences.api;

import java.util.ArrayList;

import app.event.dto.EventDetail;

public final class ActivityItemList extends ArrayList<EventDetail> {
    @Override
    public final boolean contains(Object obj) {
        // instanceof is false for null, so a null element stored with add(null) cannot be found by
        // these four overrides.
        if (obj instanceof EventDetail) {
            return super.contains((EventDetail) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof EventDetail) {
            return super.indexOf((EventDetail) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof EventDetail) {
            return super.lastIndexOf((EventDetail) obj);
        }
        return -1;
    }

    @Override
    public final boolean remove(Object obj) {
        // Non-EventDetail arguments leave the list unchanged and return false.
        if (obj instanceof EventDetail) {
            return super.remove((EventDetail) obj);
        }
        return false;
    }
}
