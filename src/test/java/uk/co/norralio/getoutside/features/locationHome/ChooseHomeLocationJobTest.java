/*
 * Covers choosing a home location, using steps shared from the settings tests: open settings or
 * log in from the intro, click views, read the navigation destination, count logged server calls
 * and confirm with done. One stub server serves all three tests, so saves are counted just before
 * and after done and earlier calls do not matter. A successful save returns to settings, or goes
 * to home when it was started from location search. A save that fails with 500 keeps the map open
 * and shows no success text.
 */
package uk.co.norralio.getoutside.features.locationHome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uk.co.norralio.getoutside.features.settings.SettingsSteps.*;

import android.view.View;

import java.io.IOException;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;
import uk.co.norralio.getoutside.core.AppDriver;
import uk.co.norralio.getoutside.core.DeviceLocation;
import uk.co.norralio.getoutside.core.ScreenActions;
import uk.co.norralio.getoutside.core.UserActions;
import uk.co.norralio.getoutside.core.defaults.DefaultActivity;
import uk.co.norralio.getoutside.core.interactor.location.UserLocation;
import uk.co.norralio.getoutside.features.filterSearch.SearchViewWidget;
import uk.os.getoutside.R;

/**
 * Choosing the home location from the settings screen: searched by name and picked on the
 * location search map, saved on the server (PUT), then back to settings; a failed save says so and
 * reopens the map.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseHomeLocationJobTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer(server);
    }

    @Test
    public void theHomeLocationIsPickedOnTheMapAndSaved() throws IOException {
        DefaultActivity main = openSettings(server, "home@example.com");
        click(main, R.id.settingsHomeLocationView);
        // The home-location entry in settings opens the map first, not the search list.
        assertEquals(R.id.locationSearchMapFragment, destination(main));
        // The place text leads to a search by name; the picked place goes back to the map.
        click(main, R.id.locationSearchMapTextView);
        assertEquals(R.id.locationSearchResultListFragment, destination(main));
        ((SearchViewWidget) main.findViewById(R.id.searchView)).setQuery("Millbrook", false);
        // A fixed one-second wait gives the results time to load before a row is tapped.
        ScreenActions.wait(1000);
        // The text is looked for only inside the results list, so other text on screen cannot
        // match.
        ScreenActions.tapText(main.findViewById(R.id.locationSearchResultRecyclerView), "Millbrook, Millbrook");
        assertEquals(R.id.locationSearchMapFragment, destination(main));
        // Counted just before done, because the shared server's log already holds saves from other
        // tests.
        long saves = calls(server, "PUT /user-account-api/v1/me/home-location -> 200");
        done(main);
        assertEquals(saves + 1, calls(server, "PUT /user-account-api/v1/me/home-location -> 200"));
        assertEquals(R.id.settingsFragment, destination(main));
        String home = UserActions.call("GET", server.baseUrl() + "user-account-api/v1/me/home-location");
        // The saved coordinates are read back from the server, and the check is a substring match
        // on the response body.
        assertTrue(home, home.contains("51.752") && home.contains("-1.2577"));
        List<String> texts = AppDriver.visibleTexts(main);
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.home_location_success)));
        // The success text is shown and the prompt to set a home location is gone.
        assertFalse(texts.toString(), texts.contains("Set your home location"));
    }

    @Test
    public void aFailedSaveSaysSoAndReopensTheMap() throws IOException {
        DefaultActivity main = openSettings(server, "homefail@example.com");
        click(main, R.id.settingsHomeLocationView);
        // This fails only the next call whose path matches me/home-location. It is set after the
        // map opens, so the failure falls on the save that done triggers.
        server.failNext("me/home-location", 500);
        done(main);
        // After the failed save the app stays on the map rather than returning to settings.
        assertEquals(R.id.locationSearchMapFragment, destination(main));
        assertFalse(AppDriver.visibleTexts(main).contains(main.getString(R.string.home_location_success)));
    }
    @Test
    public void setFromLocationSearchTheHomeLocationLeadsHome() throws IOException {
        DefaultActivity main = logInFromIntro(server, "homesearch@example.com");
        // The device location is set before not now is pressed, which leads to the location search
        // screen.
        DeviceLocation.set(51.5007, -0.1246);
        press(main, R.id.fragment_location_not_now);
        assertEquals(R.id.locationSearchFragment, destination(main));
        // The list's rows come from a background load.
        UserActions.waitFor("the home location row", () -> ScreenActions.findText(main.getWindow().getDecorView(),
            main.getString(R.string.home_location_placeholder)) != null);
        // The row appears only after the background load, which is why it was waited for first.
        clickText(main, main.getString(R.string.home_location_placeholder));
        assertEquals(R.id.locationSearchMapFragment, destination(main));
        long saves = calls(server, "PUT /user-account-api/v1/me/home-location -> 200");
        done(main);
        assertEquals(saves + 1, calls(server, "PUT /user-account-api/v1/me/home-location -> 200"));
        // Home opens for the new home location, under the home label.
        assertEquals(R.id.homeFragment, destination(main));
        // Home receives the chosen location as a navigation argument, which is read from the
        // current back stack entry and cast.
        UserLocation home = (UserLocation) main.getNavController().getCurrentBackStackEntry().getArguments()
            .get("user_location_address");
        // The new location carries the home label as its readable name, and a location response is
        // attached.
        assertEquals(main.getString(R.string.home_location_label), home.readableName);
        assertNotNull(home.locationResponse);
    }
}
