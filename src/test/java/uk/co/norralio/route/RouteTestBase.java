/*
 * Gives the route tests one stub server per test class and empties the route library's static
 * holders before and after each test, so every test starts as a newly started app would. Tests
 * build work requests and hand them to run(). run() swaps in a WorkManager whose executors run on
 * the calling thread, then polls until the work ends. http() checks the server's side of the
 * result as the signed-in user. Because http() reads the access token that sign-in saved, a test
 * must sign in through AppDriver before calling it or createOwnRoute.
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
 * The routes jobs' shared setting: the stub server, a fresh route library per test (a new
 * process), WorkManager running enqueued work at once, and calls to the server as the signed-in user.
 */
public abstract class RouteTestBase {
    /**
     * A GPX 1.1 track of three points, each with an elevation, named Ridge Walk in both its
     * metadata and its track. Tests look for that name in the server's replies to confirm an
     * upload.
     */
    static final String GPX = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
        + "<gpx version=\"1.1\" creator=\"walker\" xmlns=\"http://www.topografix.com/GPX/1/1\">\n"
        + "<metadata><name>Ridge Walk</name><desc>Along the ridge</desc></metadata>\n"
        + "<trk><name>Ridge Walk</name><trkseg>\n"
        + "<trkpt lat=\"51.5\" lon=\"-0.12\"><ele>10.0</ele></trkpt>\n"
        + "<trkpt lat=\"51.51\" lon=\"-0.11\"><ele>25.0</ele></trkpt>\n"
        + "<trkpt lat=\"51.52\" lon=\"-0.1\"><ele>20.0</ele></trkpt>\n"
        + "</trkseg></trk></gpx>\n";

    /**
     * Static so it can live across the whole class. It is started once before the class's first
     * test and stopped after its last, so every test in a class talks to the same server instance.
     */
    static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer(server);
    }

    /**
     * endProcess runs first so holders set by application start or by a test of another class are
     * cleared. The file store is set only after that call, because endProcess also clears
     * FileRepositoryFactory's cached repository and would otherwise undo it.
     */
    @Before
    public void newProcess() {
        // Each test is a new process: the route library's process-wide stores start empty.
        endProcess();
        // As the application's start sets it (MediaCacheInitializer), now for this process.
        app.routes.config.RoutesLibrary.fileRepository = FileRepositoryFactory.INSTANCE.getRouteFileStore(app());
    }

    /**
     * Runs after each test as well as at the start of newProcess. A holder left out of this list
     * keeps its value, and whatever context or store it holds, into the next test.
     */
    @org.junit.After
    public void endProcess() {
        RepositoryModule.flowRepository = null;
        RepositoryModule.repositoryImpl = null;
        RepositoryModule.baseRepository = null;
        RouteDatabaseProvider.database = null;
        BookmarkRepositoryProvider.instance = null;
        RouteSearchModule.searchService = null;
        RouteSearchModule.repository = null;
        FileRepositoryFactory.cachedRepository = null;
        app.route.bookmarks.source.BookmarkRouteSourceProvider.routeSource = null;
        api.bookmark.BookmarkApiProvider.bookmarkApi = null;
        app.rating.RatingApiProvider.ratingApi = null;
        app.preferences.JsonPreferencesHolder.store = null;
    }

    // ---- helpers

    static Context app() {
        // Robolectric's application for the current test; it is a new instance for each test.
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Gives the text as UTF-8 bytes in memory, the form parseStream takes.
     */
    static InputStream stream(String text) {
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Walks every track, then every segment, then every point in order. Each point adds latitude,
     * longitude and elevation joined by commas and ended by a space, so three points give three
     * space-ended triples and a trailing space.
     */
    static String points(Route route) {
        StringBuilder s = new StringBuilder();
        route.getTracks().forEach(t -> t.getTrackSegments().forEach(seg -> {
            for (TrackPoint p : seg.getTrackPoints()) {
                s.append(p.getCoordinates().getLatitude()).append(',').append(p.getCoordinates().getLongitude())
                    .append(',').append(p.getElevation()).append(' ');
            }
        }));
        return s.toString();
    }

    /** Enqueues work on a WorkManager that runs its work now (a synchronous executor) and waits for it. */
    static WorkInfo run(OneTimeWorkRequest request) throws Exception {
        GetoutsideApp app = (GetoutsideApp) RuntimeEnvironment.getApplication();
        // Runs each task on the calling thread, so enqueuing and the worker's own work happen
        // inside the calls below rather than on background threads.
        Executor now = Runnable::run;
        // The app runs in its default process (WorkManager's greedy scheduler runs work only there).
        org.robolectric.shadows.ShadowApplication.setProcessName(app.getPackageName());
        // The app's own worker factory builds the workers, so they are created as they would be in
        // the app.
        Configuration configuration = new Configuration.Builder()
            .setWorkerFactory(app.workerFactory).setExecutor(now).setTaskExecutor(now)
            .setDefaultProcessName(app.getPackageName()).build();
        // Replaces the WorkManager singleton on every call, so getInstance below returns this
        // synchronous instance and not one built earlier or by the app's start.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration, new WorkManagerTaskExecutor(now), true));
        WorkManager workManager = WorkManager.getInstance(app);
        // Blocks until the enqueue operation completes, so the first poll already sees the
        // request.
        workManager.enqueue(request).getResult().get();
        // Polls up to 400 times, 25 ms apart, which is roughly ten seconds. Each round idles
        // Robolectric's main looper so tasks posted to the main thread run; without that they
        // would wait for ever.
        for (int i = 0; i < 400; i++) {
            WorkInfo info = workManager.getWorkInfoById(request.getId()).get();
            if (info.getState().isFinished()) {
                return info;
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // fail throws, so the return after it is never reached. The message carries the last
        // WorkInfo to show the state the work was stuck in.
        fail("the work did not finish: " + workManager.getWorkInfoById(request.getId()).get());
        return null;
    }

    /** A route of the signed-in user, created through the route API as their other device would. */
    String createOwnRoute(String name) throws IOException {
        // POSTs a private walking route as a GeoJSON FeatureCollection with one two-point
        // LineString. GeoJSON puts longitude first, so [-1.5,53.4] is longitude -1.5, latitude
        // 53.4. The id in the server's JSON reply is returned.
        String created = http("POST", "route-api/v1/routes", "{\"type\":\"FeatureCollection\",\"metadata\":{"
            + "\"name\":\"" + name + "\",\"visibility\":\"PRIVATE\"},\"characteristics\":{\"activity\":\"ON_FOOT_WALKING\"},"
            + "\"features\":[{\"type\":\"Feature\",\"properties\":{\"kind\":\"TRACK_SEGMENT\"},\"geometry\":"
            + "{\"type\":\"LineString\",\"coordinates\":[[-1.5,53.4],[-1.49,53.41]]}}]}");
        return JsonParser.parseString(created).getAsJsonObject().get("id").getAsString();
    }

    /** A call to the stub server as the signed-in user (the token the app stored). */
    static String http(String method, String path, String body) throws IOException {
        // Null when nobody has signed in, in which case the header sent is "Bearer null".
        String token = app().getSharedPreferences("GLOBALS", Context.MODE_PRIVATE).getString("ACCESS_TOKEN_KEY", null);
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Authorization", "Bearer " + token);
        // GET and DELETE pass null and send no body. Only a body needs the JSON content type and
        // an output stream.
        if (body != null) {
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // getResponseCode sends the request. The assertion comes before getInputStream, which
        // throws an IOException for error statuses. As a result, any status of 300 or above fails
        // the test with the path and status rather than an I/O error.
        int status = connection.getResponseCode();
        assertTrue(path + " answered " + status, status < 300);
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            in.transferTo(text);
        }
        return text.toString(StandardCharsets.UTF_8);
    }
}
