/*
 * Robolectric tests of the route library's GPX handling, all through one RouteRepository that is
 * rebuilt before each test. parse wraps a GPX body in HEAD and the closing tag, then passes the
 * UTF-8 bytes to parseStream. The tests cover reading the os extensions and writing them back,
 * waypoints and rte points, the declared encoding, and refusal of a non-GPX document. They also
 * show the fallback leaving complete routes alone, adding waypoints to partial ones or throwing.
 * The last test sends a GPX import through DraftRouteImporter and reads back the importing draft
 * file.
 */
package app.route.gpx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cache.repository.FileRepositoryFactory;
import app.cache.repository.file.FileSystemRepository;
import app.route.cache.RouteDatabaseProvider;
import app.route.draft.service.DraftService;
import app.route.fallback.RouteFallback;
import app.route.fallback.RouteFallbackProvider;
import app.route.file.FileMetadataProviderFactory;
import app.route.file.export.DraftRouteExporter;
import app.route.importcheck.ImportResult;
import app.route.importer.api.DraftRouteImporter;
import app.route.repository.RepositoryModule;
import app.route.repository.core.RouteRepository;
import route.draft.DraftState;
import route.error.RouteFallbackException;
import route.error.RouteParserException;
import uk.co.norralio.route.model.Route;
import uk.co.norralio.route.model.route.characteristics.Activity;
import uk.co.norralio.route.model.route.characteristics.FitnessRating;
import uk.co.norralio.route.model.route.characteristics.Visibility;
import uk.co.norralio.route.model.route.segment.track.TrackPoint;

/**
 * The route library's GPX rules: what the parser reads (the OS extensions, waypoints, legacy route
 * points), what the writer keeps on a round trip, the validating fallback an import goes through,
 * and a GPX draft import.
 */
@RunWith(RobolectricTestRunner.class)
public class GpxRulesTest {
    /**
     * Declares GPX 1.1, the default GPX namespace and the os prefix that the extension elements
     * use. The creator attribute "walker" is the value the round-trip test expects to read back as
     * createdBy.
     */
    private static final String HEAD = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
        + "<gpx version=\"1.1\" creator=\"walker\" xmlns=\"http://www.topografix.com/GPX/1/1\" "
        + "xmlns:os=\"https://route-schema.example/public/schema/route/0.1\">\n";
    /**
     * One track of three points, from 51.5, -0.12 to 51.52, -0.1, with no waypoints. The fallback
     * and draft tests use its first and last points as the expected waypoints.
     */
    private static final String TRACK = "<trk><name>Ridge Walk</name><trkseg>"
        + "<trkpt lat=\"51.5\" lon=\"-0.12\"></trkpt><trkpt lat=\"51.51\" lon=\"-0.11\"></trkpt>"
        + "<trkpt lat=\"51.52\" lon=\"-0.1\"></trkpt></trkseg></trk>\n";

    private RouteRepository repository;

    /**
     * Clears the static caches of the repository module, route database and file repository so
     * each test builds a new repository on the current Robolectric application. The routes
     * library's file repository is set before createRepositoryImpl runs.
     */
    @Before
    public void newProcess() {
        RepositoryModule.flowRepository = null;
        RepositoryModule.repositoryImpl = null;
        RepositoryModule.baseRepository = null;
        RouteDatabaseProvider.database = null;
        FileRepositoryFactory.cachedRepository = null;
        app.routes.config.RoutesLibrary.fileRepository = FileRepositoryFactory.INSTANCE.getRouteFileStore(RuntimeEnvironment.getApplication());
        repository = RepositoryModule.INSTANCE.createRepositoryImpl(RuntimeEnvironment.getApplication());
    }

    /**
     * Every parse here passes ImportResult.Found.INSTANCE; the draft test reads its file with
     * NotFound instead.
     */
    private Route parse(String body) {
        return repository.parseStream(new ByteArrayInputStream((HEAD + body + "</gpx>").getBytes(StandardCharsets.UTF_8)),
            ImportResult.Found.INSTANCE);
    }

    @Test
    public void theOsExtensionsSurviveAWriteAndReadBack() {
        Route route = parse("<metadata><name>Ridge Walk</name><desc>Along the ridge</desc><extensions>"
            + "<os:activity>ON_FOOT_WALKING</os:activity><os:difficulty>2</os:difficulty>"
            + "<os:visibility>PUBLIC</os:visibility><os:distance>2400.5</os:distance>"
            + "<os:elevation_ascent>56.0</os:elevation_ascent>"
            + "<os:point lat=\"51.5\" lon=\"-0.12\" type=\"start\"/><os:point lat=\"51.52\" lon=\"-0.1\" type=\"end\"/>"
            + "<os:surface_types><os:surface_type>3</os:surface_type></os:surface_types>"
            + "<os:paths><os:path start=\"0\" end=\"2\" type=\"track\"/></os:paths>"
            + "</extensions></metadata>" + TRACK);
        assertEquals(Activity.ON_FOOT_WALKING, route.getCharacteristics().getActivity());
        // The os:difficulty value 2 in the metadata above reads as MODERATE.
        assertEquals(FitnessRating.MODERATE, route.getCharacteristics().getFitness());
        assertEquals(Visibility.PUBLIC, route.getMetadata().getVisibility());
        assertEquals(2400.5, route.getCharacteristics().getDistance(), 0);
        assertEquals(56.0, route.getCharacteristics().getElevationAscent(), 0);
        // The end coordinate comes from the os:point marked type="end", 51.52.
        assertEquals(51.52, route.getEndCoordinates().getLatitude(), 0);
        assertEquals(1, route.getCharacteristics().getSurfaceTypes().size());
        assertEquals(1, route.getCharacteristics().getPaths().size());

        // The route is stored before the GPX writer makes a file from it, and the file is then
        // parsed back.
        repository.insertOrUpdate(route);
        File written = repository.getGpxWriter().createFile(route);
        // The read-back route is compared field by field, not as a whole Route.
        Route back = repository.parseFile(written, ImportResult.Found.INSTANCE);

        assertEquals(route.getMetadata().getName(), back.getMetadata().getName());
        assertEquals(route.getMetadata().getDescription(), back.getMetadata().getDescription());
        assertEquals(route.getMetadata().getVisibility(), back.getMetadata().getVisibility());
        assertEquals(route.getCharacteristics(), back.getCharacteristics());
        assertEquals(route.getStartCoordinates(), back.getStartCoordinates());
        assertEquals(route.getEndCoordinates(), back.getEndCoordinates());
        // points turns each route's track points into a coordinate string, so this checks that
        // every point and its order survived the round trip.
        assertEquals(points(route), points(back));
        // back was parsed from the written file, so the writer kept the creator from HEAD.
        assertEquals("walker", back.getMetadata().getOrigin().getCreatedBy());
    }

    @Test
    public void waypointsAndLegacyRoutePointsAreRead() {
        // Two waypoints and one rte of two points, with no trk: the waypoints and the route are
        // read, and no track is built.
        Route route = parse("<wpt lat=\"51.5\" lon=\"-0.12\"><name>Start</name><desc>Car park</desc></wpt>"
            + "<wpt lat=\"51.52\" lon=\"-0.1\"><name>End</name></wpt>"
            + "<rte><name>Old line</name><rtept lat=\"51.5\" lon=\"-0.12\"></rtept><rtept lat=\"51.51\" lon=\"-0.11\"></rtept></rte>");
        assertEquals(2, route.getWayPoints().size());
        assertEquals("Start", route.getWayPoints().get(0).getName());
        assertEquals(51.52, route.getWayPoints().get(1).getCoordinates().getLatitude(), 0);
        assertEquals(1, route.getRoutes().size());
        assertEquals(2, route.getRoutes().get(0).getRoutePoints().size());
        assertTrue(route.getTracks().isEmpty());
    }

    @Test
    public void aGpxIsReadInTheEncodingItDeclares() {
        // The declaration is switched to ISO-8859-1 and the text is encoded in that charset, so
        // the é is a single byte. Decoding as UTF-8 would not read it as é, so the name matches
        // only if the parser follows the declared encoding.
        String latin1 = HEAD.replace("UTF-8", "ISO-8859-1") + "<metadata><name>Caf\u00e9 Loop</name></metadata>" + TRACK + "</gpx>";
        Route route = repository.parseStream(new ByteArrayInputStream(latin1.getBytes(StandardCharsets.ISO_8859_1)),
            ImportResult.Found.INSTANCE);
        assertEquals("Caf\u00e9 Loop", route.getMetadata().getName());
    }

    @Test
    public void aDocumentThatIsNotGpxIsRefused() {
        try {
            // A KML root element is not GPX; the parser must throw RouteParserException, and the
            // fail call catches a parse that succeeds.
            repository.parseStream(new ByteArrayInputStream("<kml><Document/></kml>".getBytes(StandardCharsets.UTF_8)),
                ImportResult.Found.INSTANCE);
            fail("a KML document parsed as GPX");
        } catch (RouteParserException expected) {
            assertNotNull(expected.getMessage());
        }
    }

    @Test
    public void theFallbackRebuildsWhatIsMissingOrRefuses() throws Exception {
        RouteFallback fallback = RouteFallbackProvider.INSTANCE.getFallback();

        // Two waypoints plus a track: the fallback returns the very same instance, which
        // assertSame checks.
        Route complete = parse("<wpt lat=\"51.5\" lon=\"-0.12\"/><wpt lat=\"51.52\" lon=\"-0.1\"/>" + TRACK);
        assertSame(complete, fallback.fallback(complete));

        // Track only: two waypoints are added, at the track's first point (51.5) and last point
        // (51.52).
        Route trackOnly = fallback.fallback(parse(TRACK));
        assertEquals(2, trackOnly.getWayPoints().size());
        assertEquals(51.5, trackOnly.getWayPoints().get(0).getCoordinates().getLatitude(), 0);
        assertEquals(51.52, trackOnly.getWayPoints().get(1).getCoordinates().getLatitude(), 0);

        // rte points only: a track is built holding all three points, and two waypoints are added.
        Route legacyOnly = fallback.fallback(parse("<rte><rtept lat=\"51.5\" lon=\"-0.12\"/><rtept lat=\"51.51\" lon=\"-0.11\"/>"
            + "<rtept lat=\"51.52\" lon=\"-0.1\"/></rte>"));
        assertEquals(2, legacyOnly.getWayPoints().size());
        assertEquals(3, legacyOnly.getTracks().get(0).getTrackSegments().get(0).getTrackPoints().size());

        try {
            // A single waypoint with no track or rte cannot be rebuilt, so the fallback throws
            // RouteFallbackException.
            fallback.fallback(parse("<wpt lat=\"51.5\" lon=\"-0.12\"/>"));
            fail("a route of one waypoint passed the fallback");
        } catch (RouteFallbackException expected) {
            assertNotNull(expected.getMessage());
        }
    }

    @Test
    public void anImportedGpxBecomesTheImportingDraft() throws Exception {
        // The draft exporter uses the repository's GeoJSON writer and parser, so the draft file is
        // read back below through parseFile.
        DraftRouteExporter drafts = new DraftRouteExporter(repository.getGeoJsonWriter(), repository.getGeoJsonParser(),
            new FileSystemRepository(), FileMetadataProviderFactory.INSTANCE.createProvider(RuntimeEnvironment.getApplication()));
        DraftRouteImporter importer = new DraftRouteImporter(repository, new DraftService(drafts),
            RouteFallbackProvider.INSTANCE.getFallback());

        importer.importRoute(new ByteArrayInputStream((HEAD + "<metadata><name>Ridge Walk</name></metadata>" + TRACK + "</gpx>")
            .getBytes(StandardCharsets.UTF_8)));

        // The lookup passes a new, empty Route with the IMPORTING state, and the test expects this
        // to name the file the importer wrote.
        File draft = repository.getFileRepository().getDraftFile(new Route(), DraftState.IMPORTING);
        assertTrue(draft + " was written", draft.isFile());
        Route read = repository.parseFile(draft, ImportResult.NotFound.INSTANCE);
        assertEquals("Ridge Walk", read.getMetadata().getName());
        // The imported GPX had no waypoints, so these two were added during the import, as in the
        // fallback test.
        assertEquals(2, read.getWayPoints().size());
        assertEquals(points(parse(TRACK)), points(read));
    }

    /**
     * Appends "lat,lon " for each track point of every track and segment, in order. For TRACK this
     * gives "51.5,-0.12 51.51,-0.11 51.52,-0.1 ". A route with no tracks gives an empty string.
     */
    static String points(Route route) {
        StringBuilder s = new StringBuilder();
        route.getTracks().forEach(t -> t.getTrackSegments().forEach(seg -> {
            List<TrackPoint> points = seg.getTrackPoints();
            for (TrackPoint p : points) {
                s.append(p.getCoordinates().getLatitude()).append(',').append(p.getCoordinates().getLongitude()).append(' ');
            }
        }));
        return s.toString();
    }
}
