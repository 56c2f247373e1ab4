/*
 * Drives the routes features against the stub server through helpers inherited from RouteTestBase:
 * server, createOwnRoute, http, app, stream, GPX, points and run. Three tests sign in, create a
 * route through the server and open the app, either by a detail link or by launching and switching
 * to the bookmarked tab. The GPX test works on the route repository alone: it reads a GPX stream,
 * stores it, then writes it as a GPX file and as GeoJSON and reads each back to compare name,
 * description and track points. The sync test runs RouteSyncWorker and checks that the user's one
 * route lands in the local metadata store and the route file store.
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
 * The routes jobs from the app's start: a route's detail page and the saved list (route
 * metadata), the route store with a GPX file imported and written back as GPX and GeoJSON, and the
 * sync worker enqueued through WorkManager against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteJobsTest extends RouteTestBase {
    @Test
    public void aRoutesDetailShowsItsNameAndDistance() throws IOException {
        AppDriver.signIn(server, "detail.walker@example.com", "Password123");
        String id = createOwnRoute("Ridge Walk");

        // Opening the detail link lands straight on the detail destination, with no taps.
        DefaultActivity main = AppDriver.openMain(AppDriver.open("https://maps.example/detail/routes/" + id));

        assertEquals(R.id.activityDetailFragment, main.getNavController().getCurrentDestination().getId());
        List<String> texts = AppDriver.visibleTexts(main);
        assertTrue(texts.toString(), texts.contains("Ridge Walk"));
        // 1,295 m from the route's summary, in the app's default unit.
        assertTrue(texts.toString(), texts.contains("0.81 mi"));
    }

    @Test
    public void aRouteTheUserMayNotSeeGivesTheRouteError() throws IOException {
        AppDriver.signIn(server, "private.owner@example.com", "Password123");
        String id = createOwnRoute("Private Path");
        // Signing in as a second account means the route is now requested by someone other than
        // its owner.
        AppDriver.signIn(server, "stranger@example.com", "Password123");

        DefaultActivity main = AppDriver.openMain(AppDriver.open("https://maps.example/detail/routes/" + id));

        // The error text may show on the screen or in a dialog, so a showing dialog's texts are
        // added to the screen's before the check.
        List<String> texts = new java.util.ArrayList<>(AppDriver.visibleTexts(main));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            texts.addAll(AppDriver.visibleTexts(dialog));
        }
        assertTrue(texts.toString(), texts.contains(app().getString(R.string.failed_to_retrieve_route_data)));
        // The route's name must appear in neither.
        assertFalse(texts.contains("Private Path"));
    }

    @Test
    public void aSavedRouteIsListedWithItsName() throws IOException {
        AppDriver.signIn(server, "saved.walker@example.com", "Password123");
        String id = createOwnRoute("Canal Loop");
        // Bookmarks the route through the route API's bookmarks endpoint, with no request body.
        http("PUT", "route-api/v1/routes/" + id + "/bookmarks", null);
        // The user's location as the home screen keeps it once found (LOCATION preferences); the
        // saved routes are measured from it.
        new app.location.storage.LocationStorageImpl(new app.preferences.store.SharedPreferencesStore(app(), "LOCATION"))
            .saveUserLocation(new uk.co.norralio.getoutside.core.interactor.location.UserLocation("Sheffield",
                new uk.co.norralio.getoutside.core.interactor.location.LocationResponse(53.4, -1.5), true, true));
        // Launching after the location is stored lets the bookmarked tab measure its routes from
        // it on the first load.
        DefaultActivity main = AppDriver.openMain(AppDriver.launch());
        BottomNavigationView bar = main.findViewById(R.id.bottomNavigationBar);
        bar.setSelectedItemId(R.id.syriTixFragment);
        AppDriver.settle();

        List<String> texts = AppDriver.visibleTexts(main);
        assertTrue(texts.toString(), texts.contains("Canal Loop"));
    }

    @Test
    public void aGpxFileIsImportedStoredAndWrittenBack() throws Exception {
        RouteRepository repository = RepositoryModule.INSTANCE.createRepositoryImpl(app());

        // ImportResult.Found goes with the GPX stream here and NotFound with the GeoJSON below,
        // for both writing and reading.
        Route route = repository.parseStream(stream(GPX), ImportResult.Found.INSTANCE);
        repository.insertOrUpdate(route);
        // insertOrUpdate gives the route its id, which the metadata lookup then uses.
        assertNotNull(route.getId());
        assertEquals("Ridge Walk", repository.getRouteMetadata(route.getId()).getMetadata().getName());

        File gpx = repository.getGpxWriter().createFile(route);
        // Reading the written file back shows the GPX writer kept the name, the description and
        // the same track points.
        Route back = repository.parseFile(gpx, ImportResult.Found.INSTANCE);
        assertEquals("Ridge Walk", back.getMetadata().getName());
        assertEquals("Along the ridge", back.getMetadata().getDescription());
        assertEquals(points(route), points(back));

        // writeRoute returns the route as a GeoJSON string, which is then parsed back from a
        // stream.
        String geoJson = repository.writeRoute(route, ImportResult.NotFound.INSTANCE);
        Route fromGeoJson = repository.parseStream(stream(geoJson), ImportResult.NotFound.INSTANCE);
        assertEquals("Ridge Walk", fromGeoJson.getMetadata().getName());
        assertEquals(points(route), points(fromGeoJson));
    }

    @Test
    public void theSyncWorkerBringsTheUsersRoutesIntoTheStore() throws Exception {
        AppDriver.signIn(server, "sync.walker@example.com", "Password123");
        String id = createOwnRoute("Canal Loop");

        WorkInfo info = run(new OneTimeWorkRequest.Builder(RouteSyncWorker.class).build());

        // The WorkInfo that run returns must show SUCCEEDED, meaning the worker finished without
        // failure or retry.
        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
        List<RouteMetadata> mine = RouteSearchModule.INSTANCE.provideRepository(app()).getMyRoutes();
        // Exactly one route, the one created above; its server id ties it to the server's copy.
        assertEquals(1, mine.size());
        assertEquals(id, mine.get(0).getServerId());
        assertEquals("Canal Loop", mine.get(0).getMetadata().getName());
        // The worker also stores the route's file, found by the local id rather than the server
        // id.
        assertTrue(FileRepositoryFactory.INSTANCE.getRouteFileStore(app()).hasAnyFile(mine.get(0).getLocalId()));
    }

}
