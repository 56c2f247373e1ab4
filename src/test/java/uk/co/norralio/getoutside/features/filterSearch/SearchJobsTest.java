/*
 * Seeds one stub server, once for the class, with another user's lake, wood, event and 22 picnic
 * benches, then checks the search tab's results screen. Each test signs in under its own address
 * at the same point and switches to the search tab. The tests check that a chip lists only places
 * and fetches a second page on scroll, that a typed query narrows the results by name, and that
 * the facilities sheet filters to places with a car park and is not showing after the activity is
 * recreated. Because the server and its call log are shared, call counts are compared before and
 * after an action, never as absolute values.
 */
package uk.co.norralio.getoutside.features.filterSearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.IOException;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;
import uk.co.norralio.getoutside.core.AppDriver;
import uk.co.norralio.getoutside.core.OtherUser;
import uk.co.norralio.getoutside.core.ScreenActions;
import uk.co.norralio.getoutside.core.defaults.DefaultActivity;
import uk.os.getoutside.R;

/**
 * Search by chip and by text, with the results a page at a time; the filter sheet
 * (facilities) on the results.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {
    private static StubServer server;
    /**
     * 22 benches plus the lake and the wood make 24 places, more than a page of 20, so the list
     * needs a second fetch.
     */
    private static final int BENCHES = 22;

    @BeforeClass
    public static void seed() throws IOException {
        server = AppDriver.startServer();
        OtherUser other = OtherUser.register(server, "olive.search@example.com");
        // Only this place is given the CAR_PARK facility, which the facilities test relies on to
        // get exactly one result.
        other.createPlace("Heron Lake", "LAKE_RESERVOIR", 51.50, -0.12, "CAR_PARK");
        other.createPlace("Oak Wood", "WOODLAND_FOREST", 51.503, -0.12);
        other.createEvent("Night Walk", 51.501, -0.121, "2030-01-01T10:00:00Z", 60);
        // More places than one page (20) holds, each a little further away.
        for (int i = 1; i <= BENCHES; i++) {
            // Each bench sits 0.002 degrees further north than the one before: bench 1 is at
            // 51.512 and bench 22 at 51.554, all beyond the lake at 51.50 and the wood at 51.503.
            other.createPlace("Bench " + i, "PICNIC_AREA", 51.51 + i * 0.002, -0.12);
        }
    }

    @AfterClass
    public static void stop() {
        AppDriver.stopServer(server);
    }

    private static DefaultActivity openSearch(String email) throws IOException {
        // Every test searches from the same point, which is where the lake is.
        DefaultActivity main = ScreenActions.openHomeAt(server, email, 51.5, -0.12);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationBar)).setSelectedItemId(R.id.filterSearchFragment);
        // Lets the tab switch finish before the screen name is read.
        AppDriver.settle();
        assertEquals("filterSearchFragment", AppDriver.screenName(main));
        return main;
    }

    /**
     * Counts the advanced-search POSTs among all the calls the shared server has logged. The total
     * grows across tests, so callers compare a count taken before an action with one taken after
     * it.
     */
    private static int searches() {
        int n = 0;
        for (String call : server.calls()) {
            if (call.startsWith("POST /search-api/v1/search/advanced")) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void aChipListsItsKindAPageAtATime() throws IOException {
        DefaultActivity main = openSearch("chips@example.com");
        ScreenActions.tapText(main, "Places");
        assertEquals("activitiesSearchResultsFragment", AppDriver.screenName(main));
        List<String> first = AppDriver.visibleTexts(main);
        assertTrue(first.toString(), first.contains("Heron Lake"));
        // The Places chip leaves the event out.
        assertFalse(first.contains("Night Walk"));

        // The last place is on the second page, fetched when the list is scrolled to its end.
        int before = searches();
        List<String> all = ScreenActions.scrollThrough(main, R.id.activitiesSearchResultsList);
        assertTrue(all.toString(), all.contains("Oak Wood") && all.contains("Bench " + BENCHES));
        // Exactly one more advanced search shows that scrolling to the end fetched page two once
        // and no further.
        assertEquals(before + 1, searches());
        // BENCHES + 2 = 24: every seeded place is in the adapter after both pages, and the event
        // is not.
        assertEquals(BENCHES + 2, ((RecyclerView) main.findViewById(R.id.activitiesSearchResultsList)).getAdapter().getItemCount());
    }

    @Test
    public void aTypedSearchListsWhatMatches() throws IOException {
        DefaultActivity main = openSearch("typed@example.com");
        ((SearchViewWidget) main.findViewById(R.id.searchView)).setQuery("Heron", true);
        AppDriver.settle();
        assertEquals("activitiesSearchResultsFragment", AppDriver.screenName(main));
        List<String> texts = AppDriver.visibleTexts(main);
        assertTrue(texts.toString(), texts.contains("Heron Lake"));
        assertFalse(texts.contains("Oak Wood"));
    }

    @Test
    public void theFacilitiesSheetNarrowsTheResults() throws IOException {
        DefaultActivity main = openSearch("facilities@example.com");
        ScreenActions.tapText(main, "Places");
        ScreenActions.tapText(main, "Facilities");
        // The latest dialog is taken to be the facilities sheet that the tap opened.
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        ScreenActions.tapText(sheet.getWindow().getDecorView(), "Car park");
        // After Car park is picked and the sheet is closed, the settled list must hold only the
        // places that match.
        sheet.findViewById(R.id.activityFiltersCloseIcon).performClick();
        AppDriver.settle();

        List<String> texts = AppDriver.visibleTexts(main);
        assertTrue(texts.toString(), texts.contains("Heron Lake"));
        assertFalse(texts.contains("Oak Wood"));
        // Only Heron Lake has a car park, so exactly one row remains.
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.activitiesSearchResultsList)).getAdapter().getItemCount());

        // The screen turns with the sheet open again: the results stay, without the sheet.
        ScreenActions.tapText(main, "1 facility");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Recreates the activity as on a configuration change; the returned activity replaces main
        // for the remaining checks.
        main = AppDriver.recreate();
        assertEquals("activitiesSearchResultsFragment", AppDriver.screenName(main));
        // The results screen survives the recreation, but the latest dialog is no longer showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
