/*
 * Lists RSS feed items as an ArrayList subtype. Its lookup and remove overrides report not found
 * (false or -1) for any argument that is not an RssFeedItem, without searching.
 */
package app.rss.feed;

import java.util.ArrayList;

public final class RssFeedResponse extends ArrayList<RssFeedItem> {
    @Override
    public final boolean contains(Object o) {
        // null is not an RssFeedItem, so contains(null) is false even if the list holds a null
        // element.
        return o instanceof RssFeedItem ? super.contains((RssFeedItem) o) : false;
    }

    @Override
    public final int indexOf(Object o) {
        return o instanceof RssFeedItem ? super.indexOf((RssFeedItem) o) : -1;
    }

    @Override
    public final int lastIndexOf(Object o) {
        return o instanceof RssFeedItem ? super.lastIndexOf((RssFeedItem) o) : -1;
    }

    @Override
    public final boolean remove(Object o) {
        return o instanceof RssFeedItem ? super.remove((RssFeedItem) o) : false;
    }
}
