package app.route.bookmarks.source;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BookmarkRouteSourceProvider {
    /**
     * Shared slot for the active source. It is null until some caller assigns it, so readers must
     * handle null.
     */
    @Nullable
    public static BookmarkRouteSource routeSource;
    @NotNull
    public static final BookmarkRouteSourceProvider INSTANCE = new BookmarkRouteSourceProvider();
}
