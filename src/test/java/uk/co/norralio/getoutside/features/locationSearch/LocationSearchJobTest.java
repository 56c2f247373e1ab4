/*
 * Drives the app under Robolectric against one stub server, started once before the class and
 * stopped after it. Each test opens home at 51.5, -0.12 for its own email, taps the toolbar's
 * location name to reach location search, picks a result by its text, and checks the screen and
 * toolbar text it returns to. nearbySearches counts basic-search POSTs in the server's call log. A
 * test reads it before a pick and again after, to tell whether the pick caused a new search.
 */
package uk.co.norralio.getoutside.features.locationSearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;
import uk.co.norralio.getoutside.core.AppDriver;
import uk.co.norralio.getoutside.core.ScreenActions;
import uk.co.norralio.getoutside.core.defaults.DefaultActivity;
import uk.co.norralio.getoutside.features.filterSearch.SearchViewWidget;
import uk.os.getoutside.R;

/** Location search: type a name, pick a result, home shows it; it is kept as a recent search. */
@RunWith(RobolectricTestRunner.class)
public class LocationSearchJobTest {
    /**
     * Static, so one server serves both tests. Its call log grows across them, which is why search
     * counts are only compared as before and after differences.
     */
    private static StubServer server;

    @BeforeClass
    public static void start() {
        server = AppDriver.startServer();
    }

    @AfterClass
    public static void stop() {
        AppDriver.stopServer(server);
    }

    @Test
    public void aChosenPlaceBecomesHomesLocationAndARecentSearch() throws IOException {
        DefaultActivity main = ScreenActions.openHomeAt(server, "finder@example.com", 51.5, -0.12);
        main.findViewById(R.id.exploreToolbarLocationName).performClick();
        AppDriver.settle();
        assertEquals("locationSearchFragment", AppDriver.screenName(main));

        ((SearchViewWidget) main.findViewById(R.id.searchView)).setQuery("Millbrook", false);
        // Waits one second before the list is read, so results for the typed query have time to
        // arrive and be shown.
        ScreenActions.wait(1000);
        View list = main.findViewById(R.id.locationSearchRecyclerView);
        List<String> found = ScreenActions.texts(list);
        // A result reads "name, district".
        assertTrue(found.toString(), found.contains("Millbrook, Millbrook"));
        // Counted just before the tap, so the later check of searches + 1 puts exactly one basic
        // search down to choosing Millbrook.
        int searches = nearbySearches();
        ScreenActions.tapText(list, "Millbrook, Millbrook");

        assertEquals("homeFragment", AppDriver.screenName(main));
        String shown = ((TextView) main.findViewById(R.id.exploreToolbarLocationName)).getText().toString();
        assertTrue(shown, shown.startsWith("Millbrook"));
        // For example, if the log held 3 basic searches before the tap, it must hold 4 now.
        assertEquals(searches + 1, nearbySearches());

        main.findViewById(R.id.exploreToolbarLocationName).performClick();
        AppDriver.settle();
        // The search field is empty again; the list keeps Millbrook as a recent search.
        List<String> texts = ScreenActions.texts(main.findViewById(R.id.locationSearchRecyclerView));
        assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.startsWith("Millbrook")));
    }

    @Test
    public void choosingTheCurrentPlaceAgainKeepsTheFeedWithoutSearchingAgain() throws IOException {
        DefaultActivity main = ScreenActions.openHomeAt(server, "stayer@example.com", 51.5, -0.12);
        // Counted before leaving home. Brookfield is expected to be the place home already shows
        // for 51.5, -0.12, so an equal count at the end shows the pick ran no basic search.
        int searches = nearbySearches();
        main.findViewById(R.id.exploreToolbarLocationName).performClick();
        AppDriver.settle();
        ScreenActions.tapText(main.findViewById(R.id.locationSearchRecyclerView), "Brookfield");

        assertEquals("homeFragment", AppDriver.screenName(main));
        assertEquals("Brookfield", ((TextView) main.findViewById(R.id.exploreToolbarLocationName)).getText().toString());
        assertEquals(searches, nearbySearches());
    }

    /**
     * Scans the whole log, including calls made by the other test, so the number only means
     * something as a difference between two readings.
     */
    private static int nearbySearches() {
        int n = 0;
        for (String call : server.calls()) {
            if (call.startsWith("POST /search-api/v1/search/basic")) {
                n++;
            }
        }
        return n;
    }
}
