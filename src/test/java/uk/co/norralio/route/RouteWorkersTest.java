/*
 * Runs each route worker through RouteTestBase.run and checks its result in two places: the local
 * route store and files, or the stub server as read back with http(). Each test builds its
 * repository through RepositoryModule and imports the shared GPX. The two server tests sign in
 * with their own account. Within a test the order matters: later steps use the server id or local
 * ids from earlier steps, and later checks rely on what earlier workers changed.
 */
package uk.co.norralio.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cache.repository.FileRepositoryFactory;
import app.route.bookmark.BookmarkRepository;
import app.route.bookmark.BookmarkRepositoryProvider;
import app.route.cache.RouteDatabaseProvider;
import app.route.importcheck.ImportResult;
import app.route.metadata.repository.RouteSearchModule;
import app.route.repository.RepositoryModule;
import app.route.repository.core.RouteRepository;
import stubs.server.StubServer;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import uk.co.norralio.getoutside.core.AppDriver;
import uk.co.norralio.getoutside.core.GetoutsideApp;
import uk.co.norralio.getoutside.core.defaults.DefaultActivity;
import uk.co.norralio.route.model.Route;
import uk.co.norralio.route.model.route.metadata.RouteMetadata;
import uk.co.norralio.route.model.route.segment.track.TrackPoint;
import uk.co.norralio.route.sync.RouteSyncWorker;
import uk.co.norralio.route.worker.bookmark.worker.LocalBookmarkWorker;
import uk.co.norralio.route.worker.bookmark.worker.ServerBookmarkWorker;
import uk.co.norralio.route.worker.rating.worker.RatingSaveWorker;
import uk.co.norralio.route.worker.remove.worker.LocalRemoveAllWorker;
import uk.co.norralio.route.worker.remove.worker.LocalRemoveDiscoveredWorker;
import uk.co.norralio.route.worker.remove.worker.LocalRemoveWorker;
import uk.co.norralio.route.worker.remove.worker.ServerRemoveWorker;
import uk.co.norralio.route.worker.upload.worker.UploadWorker;
import uk.os.getoutside.R;

/**
 * The route library's workers run through WorkManager: sync's upload and removal rules, upload
 * (create and update), server bookmark, rating and remove, and the local bookmark and remove workers
 * against the route store.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteWorkersTest extends RouteTestBase {
    /**
     * Sync in both directions: a first sync uploads an owned local route, and a second removes it
     * locally once it is gone from the server.
     */
    @Test
    public void theSyncWorkerUploadsLocalRoutesAndDropsRoutesGoneFromTheServer() throws Exception {
        AppDriver.signIn(server, "sync.local@example.com", "Password123");
        RouteRepository repository = RepositoryModule.INSTANCE.createRepositoryImpl(app());
        Route local = repository.parseStream(stream(GPX), ImportResult.Found.INSTANCE);
        local.getMetadata().getOrigin().setOwned(true); // the user's own route, made on this device
        // The route is stored and written as a GeoJSON file before any worker runs, the same two
        // steps every test here takes for a route it imports.
        repository.insertOrUpdate(local);
        repository.getGeoJsonWriter().createFile(local);

        assertEquals(WorkInfo.State.SUCCEEDED, run(new OneTimeWorkRequest.Builder(RouteSyncWorker.class).build()).getState());
        // The sync worker wrote the server's id back into the route's local metadata; a null here
        // means nothing was uploaded.
        String serverId = repository.getRouteMetadata(local.getId()).getServerId();
        assertNotNull("the local route was sent up", serverId);
        assertTrue(http("GET", "route-api/v1/routes/" + serverId, null).contains("Ridge Walk"));

        // Deleting through the route API stands for a removal made on another device. The second
        // sync must then drop both the metadata (null) and every file of the route.
        http("DELETE", "route-api/v1/routes/" + serverId, null);
        assertEquals(WorkInfo.State.SUCCEEDED, run(new OneTimeWorkRequest.Builder(RouteSyncWorker.class).build()).getState());
        assertEquals(null, repository.getRouteMetadata(local.getId()));
        assertFalse(FileRepositoryFactory.INSTANCE.getRouteFileStore(app()).hasAnyFile(local.getId()));
    }

    /**
     * One route goes through create, update, server bookmark, rating and removal in turn. Every
     * step after the create uses the server id that the create stored.
     */
    @Test
    public void theUploadBookmarkAndRemoveWorkersChangeTheServer() throws Exception {
        AppDriver.signIn(server, "upload.walker@example.com", "Password123");
        RouteRepository repository = RepositoryModule.INSTANCE.createRepositoryImpl(app());
        Route route = repository.parseStream(stream(GPX), ImportResult.Found.INSTANCE);
        repository.insertOrUpdate(route);
        repository.getGeoJsonWriter().createFile(route);

        // upload_worker_key chooses the operation: create_key here, update_key for the later
        // update.
        WorkInfo upload = run(new OneTimeWorkRequest.Builder(UploadWorker.class).setInputData(new Data.Builder()
            .putLong("route_id_key", route.getId()).putString("upload_worker_key", "create_key").build()).build());
        assertEquals(WorkInfo.State.SUCCEEDED, upload.getState());
        String serverId = repository.getRouteMetadata(route.getId()).getServerId();
        assertNotNull(serverId);
        assertTrue(http("GET", "route-api/v1/routes/" + serverId, null).contains("Ridge Walk"));

        // The file is rewritten after the rename, so the new name is on disk when the update
        // worker runs.
        route.getMetadata().setName("Ridge Walk North");
        repository.getGeoJsonWriter().createFile(route);
        WorkInfo update = run(new OneTimeWorkRequest.Builder(UploadWorker.class).setInputData(new Data.Builder()
            .putLong("route_id_key", route.getId()).putString("upload_worker_key", "update_key").build()).build());
        assertEquals(WorkInfo.State.SUCCEEDED, update.getState());
        // Checking for "Ridge Walk North" proves the update arrived; the plain "Ridge Walk" check
        // above would pass either way.
        assertTrue(http("GET", "route-api/v1/routes/" + serverId, null).contains("Ridge Walk North"));

        WorkInfo bookmark = run(new OneTimeWorkRequest.Builder(ServerBookmarkWorker.class).setInputData(new Data.Builder()
            .putString("bookmark_operation_key", "ADD_BOOKMARK").putString("server_route_id_key", serverId).build()).build());
        assertEquals(WorkInfo.State.SUCCEEDED, bookmark.getState());
        JsonArray bookmarks = JsonParser.parseString(http("GET", "route-api/v1/routes/bookmarks", null)).getAsJsonArray();
        // The account is new to this test, so exactly one bookmark means the worker added this
        // one.
        assertEquals(1, bookmarks.size());

        // The rating worker takes its rating from this preference and not from its input data.
        // commit() writes synchronously, so the value is stored before the worker starts.
        app().getSharedPreferences("rating_data", Context.MODE_PRIVATE).edit()
            .putString("save_rating_key", "{\"rating\":4.0,\"review\":\"Fine views\",\"tags\":[]}").commit();
        WorkInfo rating = run(new OneTimeWorkRequest.Builder(RatingSaveWorker.class).setInputData(new Data.Builder()
            .putString("server_route_id_key", serverId).build()).build());
        assertEquals(WorkInfo.State.SUCCEEDED, rating.getState());
        // A single rating of 4.0 gives a count of 1 and an average of 4.0 on the server.
        assertTrue(http("GET", "route-api/v1/routes/" + serverId, null).contains("\"rating\":{\"count\":1,\"average\":4.0}"));

        WorkInfo remove = run(new OneTimeWorkRequest.Builder(ServerRemoveWorker.class).setInputData(new Data.Builder()
            .putString("server_route_id_key", serverId).build()).build());
        assertEquals(WorkInfo.State.SUCCEEDED, remove.getState());
        // Once the route is removed, the maps listing for its id is an empty JSON array.
        assertEquals("[]", http("GET", "osmaps/v1/routes?route_ids=" + serverId, null));
    }

    /**
     * No sign-in: these workers only change the local store and the bookmark repository.
     */
    @Test
    public void theLocalWorkersChangeTheStore() throws Exception {
        RouteRepository repository = RepositoryModule.INSTANCE.createRepositoryImpl(app());
        Route kept = repository.parseStream(stream(GPX), ImportResult.Found.INSTANCE);
        repository.insertOrUpdate(kept);
        repository.getGeoJsonWriter().createFile(kept);
        // Each parse of the same GPX becomes a separate route with its own id, which the later
        // checks between kept, removed and discovered rely on.
        Route removed = repository.parseStream(stream(GPX), ImportResult.Found.INSTANCE);
        repository.insertOrUpdate(removed);
        repository.getGeoJsonWriter().createFile(removed);
        // Found through search: neither the user's own nor bookmarked.
        Route discovered = repository.parseStream(stream(GPX), ImportResult.Found.INSTANCE);
        discovered.getMetadata().getOrigin().setOwned(false);
        kept.getMetadata().getOrigin().setOwned(false);
        repository.insertOrUpdate(discovered);
        // kept was already stored at the top of the test, so it is stored again to record that it
        // is not owned. removed keeps whatever origin the parse gave it.
        repository.insertOrUpdate(kept);
        repository.getGeoJsonWriter().createFile(discovered);
        BookmarkRepository bookmarks = BookmarkRepositoryProvider.INSTANCE.getRepository(app());

        // The local bookmark worker is given the local route id, not a server id.
        WorkInfo bookmark = run(new OneTimeWorkRequest.Builder(LocalBookmarkWorker.class).setInputData(new Data.Builder()
            .putString("bookmark_operation_key", "ADD_BOOKMARK").putLong("route_id_key", kept.getId()).build()).build());
        assertEquals(WorkInfo.State.SUCCEEDED, bookmark.getState());
        assertTrue(bookmarks.isBookmarked(kept.getId()));
        assertFalse(bookmarks.isBookmarked(removed.getId()));

        // Removes one route's metadata and files and leaves the other stored routes in place.
        WorkInfo remove = run(new OneTimeWorkRequest.Builder(LocalRemoveWorker.class).setInputData(new Data.Builder()
            .putLong("route_id_key", removed.getId()).build()).build());
        assertEquals(WorkInfo.State.SUCCEEDED, remove.getState());
        assertEquals(null, repository.getRouteMetadata(removed.getId()));
        assertFalse(FileRepositoryFactory.INSTANCE.getRouteFileStore(app()).hasAnyFile(removed.getId()));
        assertNotNull(repository.getRouteMetadata(kept.getId()));

        // Takes no input. The route that is neither owned nor bookmarked goes, and kept stays: it
        // is also not owned, but it was bookmarked above.
        WorkInfo removeDiscovered = run(new OneTimeWorkRequest.Builder(LocalRemoveDiscoveredWorker.class).build());
        assertEquals(WorkInfo.State.SUCCEEDED, removeDiscovered.getState());
        assertEquals(null, repository.getRouteMetadata(discovered.getId()));
        assertFalse(FileRepositoryFactory.INSTANCE.getRouteFileStore(app()).hasAnyFile(discovered.getId()));
        assertNotNull("a bookmarked route is kept", repository.getRouteMetadata(kept.getId()));

        // Removes every route, including the bookmarked kept one that the discovered-route worker
        // spared.
        WorkInfo removeAll = run(new OneTimeWorkRequest.Builder(LocalRemoveAllWorker.class).build());
        assertEquals(WorkInfo.State.SUCCEEDED, removeAll.getState());
        assertEquals(null, repository.getRouteMetadata(kept.getId()));
        assertFalse(FileRepositoryFactory.INSTANCE.getRouteFileStore(app()).hasAnyFile(kept.getId()));
    }

}
