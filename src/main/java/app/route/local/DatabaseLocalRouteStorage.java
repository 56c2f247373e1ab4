/*
 * Stores and lists route metadata in a RouteStore, converting between RouteMetadata and
 * RouteMetadataEntity with RouteEntityMapper and logging each operation through Timber. Saving
 * inserts one mapped entity and returns the store's insert result. The two listing methods differ
 * only in the store query: listDiskRoutes for my routes and listAllRoutes for all local routes.
 */
package app.route.local;

import timber.log.Timber;

import app.route.cache.entity.RouteMetadataEntity;
import app.route.cache.mapping.RouteEntityMapper;
import app.routes.db.RouteStore;
import app.util.text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import uk.co.norralio.route.model.route.metadata.RouteMetadata;
import kotlin.collections.CollectionsKt;

public final class DatabaseLocalRouteStorage implements LocalRouteStorage {

    public final RouteStore database;

    @Override
    public long saveRoute(@NotNull RouteMetadata routeMetadata) {
        Intrinsics.checkNotNullParameter(routeMetadata, "routeMetadata");
        RouteStore routeStore = database;
        RouteMetadataEntity routeMetadataEntity = RouteEntityMapper.toRouteEntityFromMetadata(routeMetadata);
        // The long from the store's insert is returned to the caller unchanged; the log line is
        // written only after the insert returns.
        long insert = routeStore.insert(routeMetadataEntity);
        String string = StringUtils.newBuilderWith("Save local route = ").append(routeMetadata.getServerId()).append(" in database").toString();
        Object[] objectArray = new Object[0];
        Timber.d(string, objectArray);
        return insert;
    }

    @Override
    @NotNull
    public List<RouteMetadata> getMyRoutes() {
        Iterable entities = database.listDiskRoutes();
        // Sized from the entity count when the store returns a collection, else 10; each entity
        // maps to one RouteMetadata in iteration order.
        List<RouteMetadata> routes=new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entities, 10));
        for (Object item : entities) {
            routes.add(RouteEntityMapper.toRouteMetadata((RouteMetadataEntity) item));
        }
        String string = "Get local my routes from database";
        Object[] objectArray = new Object[0];
        Timber.d(string, objectArray);
        return routes;
    }

    @Override
    @NotNull
    public List<RouteMetadata> getLocalRoutes() {
        Iterable entities = database.listAllRoutes();
        // Same mapping as getMyRoutes, applied to every route that listAllRoutes returns.
        List<RouteMetadata> routes=new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entities, 10));
        for (Object item : entities) {
            routes.add(RouteEntityMapper.toRouteMetadata((RouteMetadataEntity) item));
        }
        String string = "Get local routes in database";
        Object[] objectArray = new Object[0];
        Timber.d(string, objectArray);
        return routes;
    }

    public DatabaseLocalRouteStorage(@NotNull RouteStore database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
    }
}
