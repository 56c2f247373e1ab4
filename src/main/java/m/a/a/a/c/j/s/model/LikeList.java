/*
 * ArrayList of Like whose contains, indexOf, lastIndexOf and remove(Object) answer not-found
 * (false or -1) for any argument that is not a Like, null included, before the ArrayList lookup
 * runs.
 */
package m.a.a.a.c.j.s.model;

import java.util.ArrayList;

public final class LikeList extends ArrayList<Like> {
    @Override
    public final boolean contains(Object like) {
        return !(like instanceof Like) ? false : super.contains((Like) like);
    }

    @Override
    public final int indexOf(Object like) {
        return !(like instanceof Like) ? -1 : super.indexOf((Like) like);
    }

    @Override
    public final int lastIndexOf(Object like) {
        return !(like instanceof Like) ? -1 : super.lastIndexOf((Like) like);
    }

    @Override
    public final boolean remove(Object like) {
        return !(like instanceof Like) ? false : super.remove((Like) like);
    }
}
