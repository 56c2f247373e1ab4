/*
 * Declares bookmark operations keyed by route id: listing bookmarked route metadata, checking,
 * adding, removing and clearing bookmarks.
 */
package app.route.bookmark;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import uk.co.norralio.route.model.route.metadata.RouteMetadata;

public interface BookmarkRepository {

    @NotNull List<RouteMetadata> getBookmarks();
    boolean isBookmarked(long routeId);
    void addBookmark(long routeId);
    void removeBookmark(long routeId);
    void clearBookmarks();
}
