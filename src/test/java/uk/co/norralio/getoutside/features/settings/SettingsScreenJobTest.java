/*
 * Runs the settings tab against one stub server shared by both tests, using SettingsSteps for
 * sign-in, navigation and clicks. The first test walks each row in turn and checks what it opens:
 * the units dialog and the kept choice, the notification prompt leading to a system settings
 * intent, the share chooser, the help link, and the feedback and app information destinations with
 * a return to settings. The second arms a server failure for the profile read before opening the
 * tab, checks that the account row shows a retry instead of the email, and checks that pressing it
 * brings the account back.
 */
package uk.co.norralio.getoutside.features.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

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
 * The settings screen from the bottom bar: the account row, units, notifications, share, help,
 * feedback and app information rows, and the account row's error with its retry.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenJobTest {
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
    public void theSettingsRowsDoWhatTheyOffer() throws IOException {
        // The account row shows the profile's name and email, and the units row reads miles before
        // any choice is made.
        DefaultActivity main = SettingsSteps.openSettings(server, "rows@example.com");
        List<String> texts = AppDriver.visibleTexts(main);
        assertTrue(texts.toString(), texts.contains("Wren Walker"));
        assertTrue(texts.toString(), texts.contains("rows@example.com"));
        assertTrue(texts.toString(), texts.contains("Miles"));

        // Units: the choice is shown on the row and kept for the next start.
        SettingsSteps.press(main, R.id.settingsUnitMetricView);
        // press drains the main looper, so the units dialog is already showing and is the latest
        // one recorded.
        AlertDialog units = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.visibleTexts(units).contains(main.getString(R.string.dialog_units_label)));
        ListView options = units.getListView();
        // Item 0 of the units list is the option that turns the row to kilometres.
        options.performItemClick(options.getChildAt(0), 0, 0);
        // The choice is kept after a short pause (375 ms), then the dialog closes.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertFalse(units.isShowing());
        assertTrue(AppDriver.visibleTexts(main).contains("Kilometres"));

        // Notifications: asks, then opens the system's settings for the app.
        SettingsSteps.press(main, R.id.settingsNotificationsView);
        AlertDialog notifications = (AlertDialog) ShadowDialog.getLatestDialog();
        notifications.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        SettingsSteps.idle();
        // getNextStartedActivity hands out started intents in order, so each row's check reads the
        // intent that row started.
        Intent system = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("system settings opened", system);
        // Only the action's prefix is checked, so any system settings screen for the app passes.
        assertTrue(system.getAction(), system.getAction().startsWith("android.settings."));

        // Share: the system chooser with the invite text.
        SettingsSteps.press(main, R.id.settingsMoreShareWithFriendsView);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent as its EXTRA_INTENT; the invite text inside
        // carries a campaign marker.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("campaign=invite_friend"));

        // Help: the help page in the browser.
        SettingsSteps.press(main, R.id.settingsMoreHelpView);
        Intent help = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        // Only the secure scheme is checked, not the page's exact address.
        assertTrue(help.getDataString(), help.getDataString().startsWith("https://"));

        // Feedback and app information: their screens, back to settings.
        SettingsSteps.press(main, R.id.settingsMoreSendFeedbackView);
        assertEquals(R.id.feedbackFragment, SettingsSteps.destination(main));
        SettingsSteps.back(main);
        SettingsSteps.press(main, R.id.text_app_information);
        assertEquals(R.id.appInformationFragment, SettingsSteps.destination(main));
        SettingsSteps.back(main);
        // Back from app information returns to settings, and the unit chosen earlier is still
        // shown, so it survived leaving the screen.
        assertEquals(R.id.settingsFragment, SettingsSteps.destination(main));
        assertTrue(AppDriver.visibleTexts(main).contains("Kilometres"));
    }

    @Test
    public void theAccountRowOffersARetryWhenTheProfileCannotBeRead() throws IOException {
        DefaultActivity main = SettingsSteps.signedIn(server, "profileerror@example.com");
        // The failure is armed after sign-in and launch and before the tab opens, so it meets the
        // account row's profile read; the retry at the end is expected to succeed.
        server.failNext("me/profile", 500);
        SettingsSteps.toSettings(main);
        List<String> texts = AppDriver.visibleTexts(main);
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.retry)));
        // While the profile is unread, the email is not shown.
        assertFalse(texts.contains("profileerror@example.com"));

        // clickText walks up from the retry label to the nearest view with a click listener and
        // settles afterwards, so the refetched email can be checked at once.
        SettingsSteps.clickText(main, main.getString(R.string.retry));
        assertTrue(AppDriver.visibleTexts(main).contains("profileerror@example.com"));
    }
}
