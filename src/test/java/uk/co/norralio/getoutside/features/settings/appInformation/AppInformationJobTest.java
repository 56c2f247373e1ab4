/*
 * Tests the app information screen reached from settings, with SettingsSteps' helpers imported
 * statically and one stub server for both tests. The first flips the analytics switch with a
 * pressed tap, leaves and reopens the screen to see the choice kept, then opens the data providers
 * list, taps a row and follows the link dialog's positive button to a browser intent. The second
 * arms a server failure for the providers' descriptions before opening the list, then uses the
 * error dialog's positive button as a retry and expects the full list.
 */
package uk.co.norralio.getoutside.features.settings.appInformation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uk.co.norralio.getoutside.features.settings.SettingsSteps.*;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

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
import uk.co.norralio.getoutside.core.defaults.DefaultActivity;
import uk.os.getoutside.R;

/**
 * App information from the settings screen: the analytics consent switch, and the data
 * providers list with its link dialog and its error with a retry.
 */
@RunWith(RobolectricTestRunner.class)
public class AppInformationJobTest {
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
    public void appInformationKeepsTheAnalyticsChoiceAndListsTheDataProviders() throws IOException {
        DefaultActivity main = openSettings(server, "info@example.com");
        press(main, R.id.text_app_information);
        assertTrue(AppDriver.visibleTexts(main).contains("Version 1.13.5"));
        Checkable analytics = main.findViewById(R.id.appAnalyticsSwitch);
        // Analytics starts off for a new account.
        assertFalse(analytics.isChecked());
        // tap rather than press, because the switch acts only on a pressed click.
        tap(main.findViewById(R.id.appAnalyticsSwitch));
        back(main);
        press(main, R.id.text_app_information);
        // The switch is looked up again because the screen was built anew after back.
        assertTrue("the choice is kept", ((Checkable) main.findViewById(R.id.appAnalyticsSwitch)).isChecked());

        click(main, R.id.data_providers);
        assertEquals(R.id.dataProvidersFragment, destination(main));
        assertTrue(AppDriver.visibleTexts(main).contains("https://parks.example/example-parks-network"));
        RecyclerView list = main.findViewById(R.id.data_providers_list);
        // The stub server supplies four providers.
        assertEquals(4, list.getAdapter().getItemCount());
        // getChildAt counts laid-out children, not adapter positions; child 1 is the provider
        // whose link the checks below expect.
        list.getChildAt(1).performClick();
        idle();
        AlertDialog open = (AlertDialog) ShadowDialog.getLatestDialog();
        // The link dialog's positive button opens the provider's site.
        open.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent site = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://parks.example/example-parks-network", site.getDataString());
    }

    @Test
    public void theDataProvidersErrorOffersARetry() throws IOException {
        DefaultActivity main = openSettings(server, "providers@example.com");
        press(main, R.id.text_app_information);
        // Armed before the click, so the list's first load fails.
        server.failNext("providers/descriptions", 500);
        click(main, R.id.data_providers);
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertTrue(AppDriver.visibleTexts(error).contains(main.getString(R.string.something_went_wrong)));
        // The error dialog's positive button retries, and settling lets the second load fill the
        // list.
        error.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        RecyclerView list = main.findViewById(R.id.data_providers_list);
        assertEquals(4, list.getAdapter().getItemCount());
    }
}
