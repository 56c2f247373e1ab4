/*
 * Robolectric tests of the options sheet that a place's address opens. A single stub server for
 * the whole class holds one seeded place. openOptions opens the home screen at that place for a
 * given email, taps the place's cell and then its address, and returns the newest dialog. Each
 * test then taps an option and reads the intent the app started. The first maps app counts as
 * installed only in the test that registers a resolver for its navigation intent with the shadow
 * package manager.
 */
package app.location.options;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.io.IOException;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;
import uk.co.norralio.getoutside.core.AppDriver;
import uk.co.norralio.getoutside.core.OtherUser;
import uk.co.norralio.getoutside.core.ScreenActions;
import uk.co.norralio.getoutside.core.defaults.DefaultActivity;
import uk.os.getoutside.R;

/** Location options: from a place's address, open it in another maps app. */
@RunWith(RobolectricTestRunner.class)
public class LocationOptionsJobTest {
    /**
     * Shared by every test in the class: it is created in seed and stopped in stop, so the seeded
     * place exists for each test.
     */
    private static StubServer server;

    @BeforeClass
    public static void seed() throws IOException {
        // startServer also sets the system property that holds the app's base URL, and stopServer
        // clears it, so the two calls stay paired.
        server = AppDriver.startServer();
        // The place is at 51.50, -0.12, the same point that openOptions opens the home screen at,
        // so it can appear as a cell there.
        OtherUser.register(server, "olive.options@example.com")
            .createPlace("Heron Lake", "LAKE_RESERVOIR", 51.50, -0.12, "CAR_PARK");
    }

    @AfterClass
    public static void stop() {
        AppDriver.stopServer(server);
    }

    /** A place's detail, its address tapped: the options sheet. */
    private static Dialog openOptions(String email) throws IOException {
        DefaultActivity main = ScreenActions.openHomeAt(server, email, 51.5, -0.12);
        // findViewById returns the first matching view, so this taps the first place cell; with
        // one seeded place, that is Heron Lake.
        main.findViewById(R.id.itemActivityCellImage).performClick();
        // settle runs the main looper sixty times with a 50 ms sleep after each run, then once
        // more, so network replies can post back before the screen name is read.
        AppDriver.settle();
        assertEquals("activityDetailFragment", AppDriver.screenName(main));
        main.findViewById(R.id.description_address).performClick();
        AppDriver.settle();
        // getLatestDialog returns whichever dialog was created last, so the sheet must be the
        // newest dialog after the address tap.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aPlacesAddressOpensItInAnotherMapsApp() throws IOException {
        // Google Maps is installed and takes its navigation links.
        Intent navigation = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=51.5,-0.12"))
            .setPackage("com.google.android.apps.maps");
        // A ResolveInfo that names the maps package and one of its activities. It is registered
        // below against this exact navigation intent, so only a lookup for that data and package
        // finds it.
        ResolveInfo maps = new ResolveInfo();
        maps.activityInfo = new ActivityInfo();
        maps.activityInfo.packageName = "com.google.android.apps.maps";
        maps.activityInfo.name = "com.google.android.maps.MapsActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(navigation, maps);

        Dialog options = openOptions("driver@example.com");
        List<String> texts = AppDriver.visibleTexts(options);
        // visibleTexts walks the dialog's views in tree order and keeps only the shown, non-empty
        // TextView texts, trimmed. This checks both which options appear and their order.
        assertEquals(List.of("Get directions", "Navigate in Google Maps", "Navigate in Waze", "Copy GPS coordinates"), texts);

        ScreenActions.tapText(options.getWindow().getDecorView(), "Navigate in Google Maps");
        // getNextStartedActivity returns the next recorded started intent, or null if the tap
        // started nothing; the next line would then throw.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("google.navigation:q=51.5,-0.12", String.valueOf(started.getData()));
        assertEquals("com.google.android.apps.maps", started.getPackage());
        // Choosing an option also dismisses the sheet.
        assertFalse(options.isShowing());
    }

    @Test
    public void theSheetClosesWhenTheScreenTurns() throws IOException {
        // The sheet must be showing before the recreate, so the check after it shows that
        // recreation removed it.
        assertTrue(openOptions("turner@example.com").isShowing());
        // recreate acts on the controller that AppDriver.openMain last stored, and returns the new
        // activity after settling.
        DefaultActivity main = AppDriver.recreate();
        assertEquals("activityDetailFragment", AppDriver.screenName(main));
        assertFalse(AppDriver.visibleTexts(main).contains("Get directions"));
    }

    @Test
    public void withoutTheMapsAppItsStorePageOpens() throws IOException {
        // This test registers no resolver for the second maps app's link, and it expects the tap
        // to start the store page instead.
        Dialog options = openOptions("nowaze@example.com");
        ScreenActions.tapText(options.getWindow().getDecorView(), "Navigate in Waze");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.waze", String.valueOf(started.getData()));
    }
}
