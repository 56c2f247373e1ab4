/*
 * One stub server, plus a second account seeded once for the class with a lake and a route near
 * 51.50, -0.12, where the test opens home. The test goes from home to the map and checks the
 * cards. It then drags the map far away to bring up "search here", counting advanced-search POSTs
 * in the server's call log to show the button runs exactly one search. A place the other account
 * then creates at the map's centre must replace the old results, and its card opens the detail
 * screen.
 */
package uk.co.norralio.getoutside.features.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;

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
import uk.co.norralio.getoutside.core.OtherUser;
import uk.co.norralio.getoutside.core.ScreenActions;
import uk.co.norralio.getoutside.core.defaults.DefaultActivity;
import uk.os.getoutside.R;

/** The map of results: cards for what is near, "search here" after moving the map, a card to its detail. */
@RunWith(RobolectricTestRunner.class)
public class MapJobTest {
    private static StubServer server;
    /**
     * The other account creates the content through the server, so the mapper sees places it did
     * not make itself.
     */
    private static OtherUser other;

    @BeforeClass
    public static void seed() throws IOException {
        server = AppDriver.startServer();
        other = OtherUser.register(server, "olive.map@example.com");
        other.createPlace("Heron Lake", "LAKE_RESERVOIR", 51.50, -0.12, "CAR_PARK");
        other.createRoute("River Loop", 51.502, -0.122);
    }

    @AfterClass
    public static void stop() {
        AppDriver.stopServer(server);
    }

    @Test
    public void theMapShowsWhatIsNearAndSearchesWhereItWasMoved() throws IOException {
        DefaultActivity main = ScreenActions.openHomeAt(server, "mapper@example.com", 51.5, -0.12);
        main.findViewById(R.id.exploreScreenMapButton).performClick();
        AppDriver.settle();
        assertEquals("mapFragment", AppDriver.screenName(main));
        List<String> texts = AppDriver.visibleTexts(main);
        assertTrue(texts.toString(), texts.contains("Heron Lake") && texts.contains("River Loop"));
        View searchHere = main.findViewById(R.id.mapSearchHereButton);
        // "Search here" stays hidden until the map is moved.
        assertFalse(searchHere.isShown());

        // Dragged far away, "search here" searches the visible area, where there is nothing.
        MapView map = ScreenActions.find(main.getWindow().getDecorView(), MapView.class);
        // A 300 by 200 drag carries the view away from the seeded lake and route, so the search
        // that follows finds nothing.
        ScreenActions.drag(map, 300, 200);
        assertTrue(searchHere.isShown());
        // Counted just before the click, so the next assertion puts exactly one advanced search
        // down to it.
        int searches = count(server.calls(), "POST /search-api/v1/search/advanced");
        searchHere.performClick();
        AppDriver.settle();
        assertEquals(searches + 1, count(server.calls(), "POST /search-api/v1/search/advanced"));
        texts = AppDriver.visibleTexts(main);
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.no_activities_found)));

        // A place is added there and the map moved a little: the cards are the new results, and a
        // card opens its detail.
        LatLng[] centre = new LatLng[1];
        // The camera target comes through an async callback, so it is written into a one-element
        // array the lambda can assign to. settle runs the callback before centre[0] is used.
        map.getMapAsync(mapboxMap -> centre[0] = mapboxMap.getCameraPosition().target);
        AppDriver.settle();
        other.createPlace("Otter Pool", "LAKE_RESERVOIR", centre[0].getLatitude(), centre[0].getLongitude());
        // A small 20 px drag brings "search here" back while keeping Otter Pool, created at the
        // old centre, inside the searched area.
        ScreenActions.drag(map, 20, 0);
        searchHere.performClick();
        AppDriver.settle();
        View cards = main.findViewById(R.id.map_recyclerview);
        texts = ScreenActions.texts(cards);
        // The lake's absence shows the cards hold the new search's results, not those shown when
        // the map first opened.
        assertTrue(texts.toString(), texts.contains("Otter Pool") && !texts.contains("Heron Lake"));
        cards.findViewById(R.id.itemActivityCellImage).performClick();
        AppDriver.settle();
        assertEquals("activityDetailFragment", AppDriver.screenName(main));
        assertTrue(AppDriver.visibleTexts(main).contains("Otter Pool"));

        // Back on the map, the location button finds the user and stays, to be used again.
        main.onBackPressed();
        AppDriver.settle();
        main.findViewById(R.id.myLocationButton).performClick();
        // The location is set after the button is pressed, and settle then delivers it before the
        // button is checked.
        DeviceLocation.set(51.5, -0.12);
        AppDriver.settle();
        assertTrue(main.findViewById(R.id.myLocationButton).isShown());
    }

    private static int count(List<String> calls, String prefix) {
        int n = 0;
        for (String call : calls) {
            if (call.startsWith(prefix)) {
                n++;
            }
        }
        return n;
    }
}
