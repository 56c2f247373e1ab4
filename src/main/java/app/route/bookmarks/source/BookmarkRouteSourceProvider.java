package app.route.bookmarks.source;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import api.bookmark.BookmarkApiProvider;
import app.route.bookmark.BookmarkRepositoryProvider;

public final class BookmarkRouteSourceProvider {
    /**
     * Shared slot for the active source. It is null until some caller assigns it, so readers must
     * handle null.
     */
    @Nullable
    public static BookmarkRouteSource routeSource;
    @NotNull
    public static final BookmarkRouteSourceProvider INSTANCE = new BookmarkRouteSourceProvider();

    /**
     * The shared source, built on the first call and kept in routeSource: the routes API's
     * bookmark service, with the local bookmark repository of the given context.
     */
    @NotNull
    public static synchronized BookmarkRouteSource providesForContext(@NotNull Context context) {
        if (routeSource == null) {
            routeSource = new BookmarkServiceRouteSource(BookmarkApiProvider.INSTANCE.getBookmarkApi(),
                    BookmarkRepositoryProvider.INSTANCE.getRepository(context));
        }
        return routeSource;
    }
}
