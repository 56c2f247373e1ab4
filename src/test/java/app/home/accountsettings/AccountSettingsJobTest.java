/*
 * Drives the settings screen against a stub server that both tests share; it is started once
 * before them and stopped once after. Each test opens the account sheet, taps one of its
 * account-hub actions, and checks the started intent's URL for that action. It then delivers a
 * deep link back to the activity. The first test covers the success return: a toast, a closed
 * sheet and one more profile read. The second covers a cancel, which closes the sheet silently,
 * and a different error, which opens the failure dialog.
 */
package app.home.accountsettings;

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

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;
import uk.co.norralio.getoutside.core.AppDriver;
import uk.co.norralio.getoutside.core.defaults.DefaultActivity;
import uk.os.getoutside.R;

/**
 * The account settings sheet from the settings screen's account row: change email or password
 * opens the account hub, and the hub's return link (success, cancel, failure) is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsJobTest {
    /**
     * The field is static because the class-level setup and teardown are static. Both tests share
     * this server and sign in with different email addresses.
     */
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
    public void changingTheEmailGoesToTheAccountHubAndItsReturnIsShown() throws IOException {
        DefaultActivity main = openSettings(server, "hub@example.com");
        press(main, R.id.settingsMyAccountView);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.accountSettingsChangeEmail).performClick();
        // Queued work runs to completion before the started intent is read.
        idle();
        Intent hub = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The data string doubles as the assertion message, so a failure shows the URL that was
        // actually started.
        assertTrue(hub.getDataString(), hub.getDataString().contains("p=change_email"));

        // The count is taken before the return link, so the check below measures only the reads
        // that the return causes.
        long profileReads = calls(server, "GET /oauth/me/profile");
        // A return carrying a code parameter is the success case.
        AppDriver.deliver(main, "getoutside://app?code=abc123");
        assertEquals(main.getString(R.string.account_settings_data_changing_success), ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isShowing());
        // The account row is read again.
        assertEquals(profileReads + 1, calls(server, "GET /oauth/me/profile"));
    }

    @Test
    public void theAccountHubsCancelAndFailureReturns() throws IOException {
        DefaultActivity main = openSettings(server, "hubfail@example.com");
        press(main, R.id.settingsMyAccountView);
        ShadowDialog.getLatestDialog().findViewById(R.id.accountSettingsChangePassword).performClick();
        idle();
        Intent hub = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(hub.getDataString(), hub.getDataString().contains("p=change_password"));

        // The user cancelled on the hub: the sheet closes, nothing else is said.
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The description is URL-encoded. Its E1001 code is what this test treats as a cancel,
        // while the E1002 below is not.
        AppDriver.deliver(main, "getoutside://app?error=access_denied&error_description=AADB2C90091%3A+E1001+cancelled");
        assertFalse(sheet.isShowing());
        assertNull(ShadowToast.getLatestToast());
        // No new dialog has opened; the latest one is still the sheet that just closed.
        assertTrue(ShadowDialog.getLatestDialog() == sheet);

        // Any other error (a code other than the cancel one): the failure dialog.
        press(main, R.id.settingsMyAccountView);
        // The row is pressed again first, so a sheet is open when the failure arrives.
        AppDriver.deliver(main, "getoutside://app?error=server_error&error_description=AADB2C90091%3A+E1002+failed");
        Dialog failure = ShadowDialog.getLatestDialog();
        assertTrue(failure.isShowing());
        assertTrue(AppDriver.visibleTexts(failure).contains(main.getString(R.string.account_settings_data_changing_failure_title)));
        // The failure appears only as a dialog, without any toast.
        assertNull(ShadowToast.getLatestToast());
    }
}
