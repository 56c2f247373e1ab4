/*
 * List of static media items whose lookup and removal by object first check the argument's type.
 * Anything that is not a StaticMedia is answered as not found before the ArrayList search runs.
 */
package app.media.params;

import m.a.a.a.c.j.s.model.media.StaticMedia;

import java.util.ArrayList;

public final class MediaItemList extends ArrayList<StaticMedia> {

    @Override
    public final boolean contains(Object obj) {
        // Null fails this check too, so null is reported as absent.
        if (!(obj instanceof StaticMedia)) {
            return false;
        }
        return super.contains((StaticMedia) obj);
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof StaticMedia)) {
            return -1;
        }
        return super.indexOf((StaticMedia) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof StaticMedia)) {
            return -1;
        }
        return super.lastIndexOf((StaticMedia) obj);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof StaticMedia)) {
            return false;
        }
        return super.remove((StaticMedia) obj);
    }
}
