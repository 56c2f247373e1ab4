/*
 * Implements the bookmark operations as single calls on a RouteStore, logging each through Timber
 * at debug level. Listing maps every entity returned by listUnsyncedRoutes to RouteMetadata with
 * RouteEntityMapper. The other operations pass the route id straight to the store, and clearing
 * calls the store's refreshCache.
 */
package app.route.bookmark;

import timber.log.Timber;

import app.route.cache.entity.RouteMetadataEntity;
import app.route.cache.mapping.RouteEntityMapper;
import app.routes.db.RouteStore;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import uk.co.norralio.route.model.route.metadata.RouteMetadata;
import kotlin.collections.CollectionsKt;

public final class DatabaseBookmarkRepository implements BookmarkRepository {

    public final RouteStore database;

    @Override
    public void clearBookmarks() {
        database.refreshCache();
        Timber.d("Remove all bookmarks from database", new Object[0]);
    }

    @Override
    @NotNull
    public List<RouteMetadata> getBookmarks() {
        Iterable entities = database.listUnsyncedRoutes();
        // Capacity is the iterable's size when it is a collection, else 10, so a sized result
        // fills the list without regrowing; an empty result gives an empty list.
        List<RouteMetadata> routes=new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entities, 10));
        for (Object item : entities) {
            routes.add(RouteEntityMapper.toRouteMetadata((RouteMetadataEntity) item));
        }
        String string = "Get all bookmarked routes from database";
        Object[] objectArray = new Object[0];
        Timber.d(string, objectArray);
        return routes;
    }

    @Override
    public void removeBookmark(long routeId) {
        database.deleteById(routeId);
        Timber.d("Remove bookmark from route with id = " + routeId + " in database", new Object[0]);
    }

    @Override
    public boolean isBookmarked(long routeId) {
        boolean exists = database.exists(routeId);
        Timber.d("Route with id=" + routeId + " bookmark state is = " + exists, new Object[0]);
        return exists;
    }

    @Override
    public void addBookmark(long routeId) {
        // Adding delegates to purgeById with the route id; the log line is written only after that
        // call returns, so a throwing store call skips it.
        database.purgeById(routeId);
        Timber.d("Add bookmark to route with id = "+routeId+" in database", new Object[0]);
    }

    public DatabaseBookmarkRepository(@NotNull RouteStore database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
    }
}
