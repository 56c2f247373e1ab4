/*
 * Each test logs in from the intro through the SettingsSteps helpers, which bring it to the
 * location permission screen, as the first test checks. The device position is set through
 * DeviceLocation before the find-location button is used. Central London leads home. Paris brings
 * a dialog whose confirm opens location search with user_out_of_bounds true. The second test then
 * navigates back to the permission screen twice, for "not now" and for a refused system request,
 * and each time expects location search with the flag false.
 */
package uk.co.norralio.getoutside.features.permissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uk.co.norralio.getoutside.features.settings.SettingsSteps.*;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;

import java.io.IOException;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;
import uk.co.norralio.getoutside.core.AppDriver;
import uk.co.norralio.getoutside.core.DeviceLocation;
import uk.co.norralio.getoutside.core.defaults.DefaultActivity;
import uk.os.getoutside.R;

/**
 * The location permission screen after log in: a location in the UK leads home; outside the
 * UK a dialog says so and the user picks a place in location search, as after "not now".
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionsJobTest {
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
    public void afterLogInTheLocationFoundInTheUkLeadsHome() throws IOException {
        DefaultActivity main = logInFromIntro(server, "permit@example.com");
        assertEquals(R.id.permissionsFragment, destination(main));
        DeviceLocation.set(51.5007, -0.1246);
        click(main, R.id.fragment_location_find_your_location);
        assertEquals(R.id.homeFragment, destination(main));
    }

    @Test
    public void outsideTheUkOrWithoutALocationTheUserPicksAPlace() throws IOException {
        DefaultActivity main = logInFromIntro(server, "abroad@example.com");
        // Coordinates in Paris, outside the UK.
        DeviceLocation.set(48.8584, 2.2945);
        click(main, R.id.fragment_location_find_your_location);
        AlertDialog outOfUk = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(outOfUk.isShowing());
        outOfUk.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        assertEquals(R.id.locationSearchFragment, destination(main));
        // The flag is read from the arguments of the current back-stack entry, the location search
        // screen.
        assertTrue(main.getNavController().getCurrentBackStackEntry().getArguments().getBoolean("user_out_of_bounds"));

        // Navigates straight back to the permission screen, reusing the logged-in session instead
        // of logging in again.
        main.getNavController().navigate(R.id.navigate_to_permissions);
        AppDriver.settle();
        press(main, R.id.fragment_location_not_now);
        assertEquals(R.id.locationSearchFragment, destination(main));
        // "Not now" reaches the same screen but without the out-of-bounds flag.
        assertFalse(main.getNavController().getCurrentBackStackEntry().getArguments().getBoolean("user_out_of_bounds"));

        // The user refuses the system's location request.
        main.getNavController().navigate(R.id.navigate_to_permissions);
        AppDriver.settle();
        // With the permission denied, the app has to ask the system, and that request is recorded
        // on the activity's shadow.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        press(main, R.id.fragment_location_find_your_location);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // Fails if pressing the button made no permission request.
        assertNotNull("the system asks for the location", request);
        // One denial per requested permission, the same length as the request, handed to the
        // activity as the system's answer.
        int[] refused = new int[request.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, refused);
        AppDriver.settle();
        assertEquals(R.id.locationSearchFragment, destination(main));
        // A refusal, like "not now", leads to location search with the flag false.
        assertFalse(main.getNavController().getCurrentBackStackEntry().getArguments().getBoolean("user_out_of_bounds"));
    }
}
