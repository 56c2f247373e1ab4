/*
 * Implements the bookmark route source by passing each request and its continuation straight to a
 * BookmarkService, so results, suspension and exceptions come from that service unchanged.
 */
package app.route.bookmarks.source;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import api.bookmark.BookmarkService;

import app.route.bookmark.BookmarkRepository;

import uk.co.norralio.route.model.api.v1.bookmarks.BookmarkRequest;
import uk.co.norralio.route.model.route.metadata.RouteMetadata;

public final class BookmarkServiceRouteSource implements BookmarkRouteSource {
    public final BookmarkRepository localBookmarkRepository;
    public final BookmarkService bookmarkService;

    /**
     * Both collaborators come from the caller; BookmarkRouteSourceProvider builds one instance
     * from the API's bookmark service and the context's repository.
     */
    public BookmarkServiceRouteSource(@NotNull BookmarkService bookmarkService, @NotNull BookmarkRepository localBookmarkRepository) {
        this.localBookmarkRepository = localBookmarkRepository;
        this.bookmarkService = bookmarkService;
    }

    /**
     * This function gets bookmarked routes from the bookmarkService
     */
    @Override
    @Nullable
    public Object getBookmarkedRoutes(@NotNull BookmarkRequest bookmarkRequest, @NotNull Continuation<? super List<RouteMetadata>> continuation) {
        // The same continuation is passed on, so the service's list or suspension marker is
        // returned as is; nothing is cached or mapped here.
        return this.bookmarkService.getBookmarks(bookmarkRequest, continuation);
    }
}
