/*
 * Seeds one stub server for the class with another user's lake (with a car park), event and route
 * close together, and keeps the lake's id for later checks. Tests sign in under distinct
 * addresses, open home at a chosen point and read the texts on screen. They cover the feed's
 * sections and their order, navigation from a card and from See all, an area with nothing nearby,
 * a failed first search followed by a retry, the location screen reached by two routes with
 * different titles, and the get-inspired list with the newsletter sign-up. Server call checks rely
 * on the shared server's recorded calls.
 */
package uk.co.norralio.getoutside.features.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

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
import uk.co.norralio.getoutside.core.DeviceLocation;
import uk.co.norralio.getoutside.core.OtherUser;
import uk.co.norralio.getoutside.core.ScreenActions;
import uk.co.norralio.getoutside.core.defaults.DefaultActivity;
import uk.os.getoutside.R;

/**
 * The home feed and get inspired: a user near Brookfield, where another user has added a
 * place, an event and a route, opens the app.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private static StubServer server;
    /**
     * The id returned when the lake was created; it is compared with the argument the detail
     * screen is opened with.
     */
    private static int lakeId;

    @BeforeClass
    public static void seed() throws IOException {
        server = AppDriver.startServer();
        OtherUser other = OtherUser.register(server, "olive.home@example.com");
        lakeId = other.createPlace("Heron Lake", "LAKE_RESERVOIR", 51.50, -0.12, "CAR_PARK");
        other.createEvent("Night Walk", 51.501, -0.121, "2030-01-01T10:00:00Z", 60);
        other.createRoute("River Loop", 51.502, -0.122);
    }

    @AfterClass
    public static void stop() {
        AppDriver.stopServer(server);
    }

    /**
     * Checks that each expected text appears after the one before it. indexOf gives the first
     * match, or -1 when the text is absent, and last starts at -1, so a missing text fails.
     * Example: with texts [A, B, C], expecting A then C passes at positions 0 and 2, while
     * expecting C then A fails at A because 0 is not above 2.
     */
    private static void assertInOrder(List<String> texts, String... expected) {
        int last = -1;
        for (String text : expected) {
            int at = texts.indexOf(text);
            assertTrue(text + " after the one before it in " + texts, at > last);
            last = at;
        }
    }

    @Test
    public void theFeedShowsMyPlaceNameAndItsSectionsInOrder() throws IOException {
        DefaultActivity main = ScreenActions.openHomeAt(server, "feed@example.com", 51.5, -0.12);
        // The toolbar names the area around the opened point.
        assertEquals("Brookfield", ((TextView) main.findViewById(R.id.exploreToolbarLocationName)).getText().toString());

        // scrollThrough collects the texts of the whole list, because the sections lower down are
        // not all on screen at once.
        List<String> texts = ScreenActions.scrollThrough(main, R.id.fragment_home_recycler_view);
        assertInOrder(texts, "Inspire", "Heron Lake", "Night Walk", "River Loop", "Things to do",
            "Walk by the water (sample)", "Five gentle walks for a first outing (sample article)", "Create new");

        // A place's card opens its detail.
        ((RecyclerView) main.findViewById(R.id.fragment_home_recycler_view)).scrollToPosition(0);
        AppDriver.settle();
        // After the list is scrolled back to the top, findViewById returns the first cell image in
        // the hierarchy, which here is expected to belong to Heron Lake's card.
        main.findViewById(R.id.itemActivityCellImage).performClick();
        AppDriver.settle();
        assertEquals("activityDetailFragment", AppDriver.screenName(main));
        // The detail id is passed as a string argument, so the int id is converted before the
        // comparison.
        Bundle args = main.getNavController().getBackStackEntry(R.id.activityDetailFragment).getArguments();
        assertEquals(String.valueOf(lakeId), args.getString("activity_detail_id"));

        // Back home, the places section's "See all" lists the places around.
        main.onBackPressed();
        // Lets the back navigation finish before the screen name is checked.
        AppDriver.settle();
        assertEquals("homeFragment", AppDriver.screenName(main));
        ScreenActions.tapText(main, "See all");
        assertEquals("activitiesSearchResultsFragment", AppDriver.screenName(main));
        List<String> places = AppDriver.visibleTexts(main);
        // See all from the places section lists places and leaves the event out.
        assertTrue(places.toString(), places.contains("Heron Lake") && !places.contains("Night Walk"));
    }

    @Test
    public void nothingNearbyShowsNoActivitiesFound() throws IOException {
        // Nothing was seeded near this point, so home shows the empty text instead of cards.
        DefaultActivity main = ScreenActions.openHomeAt(server, "empty@example.com", 54.45, -3.05);
        List<String> texts = AppDriver.visibleTexts(main);
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.no_activities_found)));
        assertFalse(texts.contains("Heron Lake"));
    }

    @Test
    public void aFailedSearchShowsTheErrorAndRetryLoadsTheFeed() throws IOException {
        // Only the next basic search fails with 500, so the first load shows the error and the
        // retry succeeds.
        server.failNext("search-api/v1/search/basic", 500);
        DefaultActivity main = ScreenActions.openHomeAt(server, "retry@example.com", 51.5, -0.12);
        List<String> texts = AppDriver.visibleTexts(main);
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.server_error_try_again_later)));
        assertFalse(texts.contains("Heron Lake"));

        ScreenActions.tapText(main, main.getString(R.string.retry));
        // The retry reloads the feed from the server, which now answers normally.
        assertTrue(AppDriver.visibleTexts(main).contains("Heron Lake"));
    }

    @Test
    public void withoutLocationPermissionTheUserIsAskedToChooseALocation() throws IOException {
        // This test launches directly instead of going through openHomeAt, so it reaches the
        // location search screen rather than home.
        AppDriver.signIn(server, "nogps@example.com", "Password123");
        DefaultActivity main = AppDriver.openMain(AppDriver.launch());
        // The analytics consent dialog has to be answered before the app moves on.
        ShadowDialog.getLatestDialog().findViewById(R.id.analyticsConsentAllowButton).performClick();
        AppDriver.settle();
        assertEquals("locationSearchFragment", AppDriver.screenName(main));
        // The search title marks this route, as opposed to the choose-location title in the next
        // test.
        assertEquals(main.getString(R.string.search_for_location), toolbarTitle(main));
    }

    @Test
    public void outsideTheUkTheUserIsAskedToChooseALocation() throws IOException {
        DefaultActivity main = ScreenActions.openHomeAt(server, "abroad@example.com", 48.85, 2.35);
        assertEquals("locationSearchFragment", AppDriver.screenName(main));
        // A point far from the seeded area leads to the same screen, but with the choose-location
        // title.
        assertEquals(main.getString(R.string.choose_location), toolbarTitle(main));
    }

    /**
     * Reads the location search toolbar's title as a String; String.valueOf gives "null" when no
     * title is set.
     */
    private static String toolbarTitle(DefaultActivity main) {
        return String.valueOf(((androidx.appcompat.widget.Toolbar) main.findViewById(R.id.locationSearchToolbar)).getTitle());
    }

    @Test
    public void getInspiredListsTheArticlesAndSignsUpForTheNewsletter() throws IOException {
        DefaultActivity main = ScreenActions.openHomeAt(server, "inspired@example.com", 51.5, -0.12);
        ScreenActions.tapText(main, "Inspire");
        // Tapping Inspire opens the get-inspired list screen.
        assertEquals("privaFenListFragment", AppDriver.screenName(main));
        List<String> texts = ScreenActions.scrollThrough(main, R.id.privaFenListRecyclerView);
        // The newsletter card follows the two sample articles.
        assertInOrder(texts, "Five gentle walks for a first outing (sample article)",
            "What to wear when the weather turns (sample article)", main.getString(R.string.get_inspired_home_newsletter_title));

        ScreenActions.tapText(main, main.getString(R.string.get_inspired_home_newsletter_title));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.settle();

        // The exact logged call string shows that the marketing-preferences PUT returned 200.
        assertTrue(server.calls().contains("PUT /user-account-api/v1/me/preferences/marketing -> 200"));
        List<String> after = AppDriver.visibleTexts(main);
        assertTrue(after.toString(), after.contains(main.getString(R.string.get_inspired_home_website_title)));
        // After the sign-up, the website card replaces the newsletter card.
        assertFalse(after.contains(main.getString(R.string.get_inspired_home_newsletter_title)));
    }
}
