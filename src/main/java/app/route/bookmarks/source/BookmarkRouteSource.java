/*
 * Declares how bookmarked route metadata is fetched for a BookmarkRequest, in Kotlin's suspend
 * calling form: the returned Object is the list or a suspension marker, and the list then arrives
 * through the continuation.
 */
package app.route.bookmarks.source;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.route.model.api.v1.bookmarks.BookmarkRequest;
import uk.co.norralio.route.model.route.metadata.RouteMetadata;

public interface BookmarkRouteSource extends SuspendBookmarkRouteSource {
    /**
     * Get all bookmarked routes from the api.
     */
    @Nullable
    public Object getBookmarkedRoutes(@NotNull BookmarkRequest bookmarkRequest, @NotNull Continuation<? super List<RouteMetadata>> continuation);
}
