/*
 * Runs each account journey through the real activity under Robolectric, with one stub server for
 * the class. The private helpers act as a small driver: intro launches and asserts the intro
 * screen; click taps a view, then until pumps the main looper until the destination or latest
 * dialog changes; destination and dialogTexts read the result back. Account state sits in two
 * places the tests coordinate: accounts on the stub server, and the "GLOBALS" preferences holding
 * the access token, which register clears so the app starts logged out. WorkManager's process-wide
 * singletons are reset before the first test and after every test.
 */
package uk.co.norralio.getoutside.features.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.messaging.RemoteMessage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;
import uk.co.norralio.getoutside.core.AppDriver;
import uk.co.norralio.getoutside.core.defaults.DefaultActivity;
import uk.co.norralio.getoutside.core.firebase.GetOutsideFirebaseMessagingService;
import uk.os.getoutside.R;

/**
 * The account jobs, each run from the launcher against the stub server: a push message, the
 * expired session, the intro, log in and its error dialogs, create account and marketing
 * preferences, reset password, log out, and a link that waits for the log in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Shared by every test, so each test uses its own email to keep its account apart from the
     * others.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws ReflectiveOperationException {
        server = AppDriver.startServer();
        // Reset here too, so the first test does not inherit a WorkManager set up by an earlier
        // class in the same process.
        forgetWorkManager();
    }

    @After
    public void endTest() throws ReflectiveOperationException {
        forgetWorkManager();
    }

    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer(server);
    }

    @Test
    public void theIntroLeadsToLogInAndBackLeavesTheApp() {
        DefaultActivity main = intro();
        click(main, R.id.textLogin);
        assertEquals(R.id.loginFragment, destination(main));
        // The first back goes from log in to the intro. The until waits for that navigation to
        // finish.
        main.getOnBackPressedDispatcher().onBackPressed();
        until(() -> destination(main) == R.id.introFragment);
        assertEquals(R.id.introFragment, destination(main));

        main.getOnBackPressedDispatcher().onBackPressed();
        // Idling the main looper lets the second back press take effect before isFinishing is
        // checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue("back on the intro closes the app", main.isFinishing());
    }

    @Test
    public void anAccountHolderLogsInAndIsAskedForLocation() throws IOException {
        // The account exists on the server, but the cleared preferences make the app start on the
        // intro.
        register("login@example.com");
        DefaultActivity main = intro();
        click(main, R.id.textLogin);
        logIn(main, "login@example.com", "Password123");

        assertEquals(R.id.permissionsFragment, destination(main));
        // A non-empty ACCESS_TOKEN_KEY shows log in stored a session. With the "" default, a
        // missing key counts as empty too.
        assertFalse(prefs().getString("ACCESS_TOKEN_KEY", "").isEmpty());
    }

    @Test
    public void logInShowsADialogForEachRefusal() throws IOException {
        register("refused@example.com");
        DefaultActivity main = intro();
        click(main, R.id.textLogin);

        // Each refusal is checked by the first text of the latest dialog: unknown email, then a
        // malformed email, then a too-short password.
        logIn(main, "nobody@example.com", "Password123");
        assertEquals(main.getString(R.string.reset_pass_no_account_found_heading), dialogTexts().get(0));
        logIn(main, "refused", "Password123");
        assertEquals(main.getString(R.string.invalid_email_format_message_title), dialogTexts().get(0));
        logIn(main, "refused@example.com", "short");
        assertEquals(main.getString(R.string.invalid_password_format_message_title), dialogTexts().get(0));
        // The wrong-password dialog is matched with contains rather than get(0), so only its
        // presence among the dialog's texts matters.
        logIn(main, "refused@example.com", "Wrongpassword1");
        assertTrue(dialogTexts().toString(), dialogTexts().contains(main.getString(R.string.login_error_heading)));
        // Four more wrong passwords, five in all with the one above, and the dialog then shown
        // must be the too-many-attempts one.
        for (int i = 0; i < 4; i++) {
            logIn(main, "refused@example.com", "Wrongpassword1");
        }
        assertTrue(dialogTexts().toString(), dialogTexts().contains(main.getString(R.string.too_many_login_attempts_message_title)));
        // No refusal moves the app off the log in screen.
        assertEquals(R.id.loginFragment, destination(main));
    }

    @Test
    public void aNewAccountIsCreatedAndItsMarketingChoicesSent() throws Exception {
        // Sets the main process name and a validated network, which WorkManager asks of
        // network-bound work. Only this test calls it, and it waits for the marketing choices to
        // reach the server.
        online();
        DefaultActivity main = intro();
        click(main, R.id.buttonCreateAccount);
        assertEquals(R.id.createAccountFragment, destination(main));
        type(main, R.id.text_input_first_name, "Fern");
        type(main, R.id.text_input_last_name, "Hill");
        type(main, R.id.text_input_email, "fern@example.com");
        type(main, R.id.text_input_password, "Password123");
        click(main, R.id.btn_create_account);
        assertEquals(R.id.marketingPreferencesFragment, destination(main));
        assertFalse("the new account is logged in", prefs().getString("ACCESS_TOKEN_KEY", "").isEmpty());

        ((CheckBox) main.findViewById(R.id.checkbox_details_offers)).setChecked(true);
        click(main, R.id.button_continue);
        assertEquals(R.id.permissionsFragment, destination(main));
        // The choices reach the server after the screen has moved on, so the server is polled for
        // up to about 5 s before the exact JSON is checked. inspiration was left unticked and
        // stays false; detailsOffers was ticked.
        until(() -> marketing().contains("\"detailsOffers\":true"));
        assertEquals("{\"inspiration\":false,\"detailsOffers\":true}", marketing());
    }

    @Test
    public void anEmailInUseCannotMakeASecondAccount() throws IOException {
        register("taken@example.com");
        DefaultActivity main = intro();
        click(main, R.id.buttonCreateAccount);
        type(main, R.id.text_input_first_name, "Fern");
        type(main, R.id.text_input_last_name, "Hill");
        type(main, R.id.text_input_email, "taken@example.com");
        // A short password first gets the format dialog. Then, with a valid password, the server's
        // refusal of the taken email gets the register error dialog, and the app stays on create
        // account.
        type(main, R.id.text_input_password, "short");
        click(main, R.id.btn_create_account);
        assertEquals(main.getString(R.string.invalid_password_format_message_title), dialogTexts().get(0));

        type(main, R.id.text_input_password, "Password123");
        click(main, R.id.btn_create_account);
        assertEquals(main.getString(R.string.register_error_info_title), dialogTexts().get(0));
        assertEquals(R.id.createAccountFragment, destination(main));
    }

    @Test
    public void aForgottenPasswordIsReset() throws IOException {
        register("forgot@example.com");
        DefaultActivity main = intro();
        click(main, R.id.textLogin);
        type(main, R.id.text_input_email, "forgot@example.com");
        // The email typed on log in is carried over to the reminder screen, as the next assertion
        // checks.
        click(main, R.id.btn_forgot_password);
        assertEquals(R.id.passwordReminderFragment, destination(main));
        assertEquals("forgot@example.com", ((EditText) main.findViewById(R.id.text_input_email)).getText().toString());

        type(main, R.id.text_input_email, "nobody@example.com");
        click(main, R.id.btn_send_reset_link);
        assertEquals(main.getString(R.string.reset_pass_no_account_found_heading), dialogTexts().get(0));
        // Dismissed before the next try, so dialogTexts next reads a newly shown dialog.
        ShadowDialog.getLatestDialog().dismiss();

        type(main, R.id.text_input_email, "forgot@example.com");
        click(main, R.id.btn_send_reset_link);
        assertEquals(main.getString(R.string.reset_pass_check_email_heading), dialogTexts().get(0));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        until(() -> destination(main) == R.id.loginFragment);
        assertEquals(R.id.loginFragment, destination(main));
        assertEquals("forgot@example.com", ((EditText) main.findViewById(R.id.text_input_email)).getText().toString());
    }

    @Test
    public void loggingOutClearsTheSessionAndShowsTheIntro() throws IOException {
        // Unlike register, the preferences are not cleared afterwards, so the app launches signed
        // in and the settings tab is reachable.
        AppDriver.signIn(server, "leaving@example.com", "Password123");
        DefaultActivity main = AppDriver.openMain(AppDriver.launch());
        click(main, R.id.settingsFragment);
        assertEquals(R.id.settingsFragment, destination(main));
        click(main, R.id.text_log_out);
        // The log-out confirmation. Its positive button carries out the log out.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        until(() -> destination(main) == R.id.introFragment);

        assertEquals(R.id.introFragment, destination(main));
        // The stored token is emptied, not just left in place.
        assertEquals("", prefs().getString("ACCESS_TOKEN_KEY", ""));
    }

    @Test
    public void anExpiredSessionLeadsBackToTheIntro() throws IOException {
        AppDriver.signIn(server, "lapsed@example.com", "Password123");
        DefaultActivity main = AppDriver.openMain(AppDriver.launch());
        // Only the access token ends: the app refreshes it and carries on.
        server.expireAccessTokens();
        click(main, R.id.settingsFragment);
        AppDriver.settle();
        Dialog shown = ShadowDialog.getLatestDialog();
        // Passes when there is no dialog, a hidden one, or one without the session-expired
        // message. Only a showing session-expired dialog fails.
        assertTrue("no session dialog while the refresh works", shown == null || !shown.isShowing()
            || !AppDriver.visibleTexts(shown).contains(main.getString(R.string.session_expired_message)));

        server.expireAccessTokens();
        // With the refresh token revoked as well, the next request cannot renew the session.
        server.revokeRefreshTokens();
        click(main, R.id.syriTixFragment);
        // click returns as soon as the destination changes, which can come before the failed
        // request's dialog. This waits for any dialog other than the one captured earlier.
        until(() -> ShadowDialog.getLatestDialog() != shown);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.visibleTexts(dialog).contains(main.getString(R.string.session_expired_message)));
        ((AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        until(() -> destination(main) == R.id.introFragment);
        assertEquals(R.id.introFragment, destination(main));
    }

    @Test
    public void aPushMessageOpensTheApp() throws IOException {
        AppDriver.signIn(server, "pushed@example.com", "Password123");
        GetOutsideFirebaseMessagingService service =
            Robolectric.buildService(GetOutsideFirebaseMessagingService.class).create().get();
        Bundle data = new Bundle();
        // The gcm.* keys make the RemoteMessage carry a notification with this title and body,
        // which the service is expected to post.
        data.putString("gcm.n.e", "1");
        data.putString("gcm.notification.title", "New walks nearby");
        data.putString("gcm.notification.body", "Three routes near you");
        service.onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
            .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // Exactly one notification is posted for one message.
        assertEquals(1, shown.size());
        assertEquals("New walks nearby", shadowOf(shown.get(0)).getContentTitle().toString());
        // The tap intent, taken from the notification's PendingIntent, is launched to show it
        // opens the app on home.
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        DefaultActivity main = AppDriver.openMain(tap);
        assertEquals(R.id.homeFragment, destination(main));
    }

    @Test
    public void aLinkOpenedLoggedOutOpensAfterLogIn() throws IOException {
        // Home is stored on the server at 50.94, -1.47, and the device location below is set to
        // the same point.
        registerWithHome("later@example.com");
        uk.co.norralio.getoutside.core.DeviceLocation.set(50.94, -1.47);
        // Written after registerWithHome, which clears the preferences. Set any earlier, this flag
        // would be wiped.
        prefs().edit().putBoolean("SEEN_PERMISSIONS_VIEW", true).commit();
        // The link is opened while logged out, so the intro comes first and log in is done from
        // it.
        DefaultActivity main = AppDriver.openMain(AppDriver.open("https://maps.example/detail/routes/9"));
        click(main, R.id.textLogin);
        logIn(main, "later@example.com", "Password123");
        // Home first asks about analytics; once answered it looks for the waiting link.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.analyticsConsentDenyButton).performClick());
        until(() -> destination(main) == R.id.activityDetailFragment);
        assertEquals(R.id.activityDetailFragment, destination(main));
        // The arguments come from the link's path /detail/routes/9: kind "routes" and id "9".
        Bundle args = main.getNavController().getBackStackEntry(R.id.activityDetailFragment).getArguments();
        assertEquals("9", args.getString("activity_detail_id"));
        assertEquals("routes", args.getString("activity_detail_kind"));
    }

    /**
     * Holds only when the preferences carry no session, since a signed-in launch does not start on
     * the intro.
     */
    private static DefaultActivity intro() {
        DefaultActivity main = AppDriver.openMain(AppDriver.launch());
        assertEquals(R.id.introFragment, destination(main));
        return main;
    }

    /**
     * Compared with R.id destination ids throughout. It fails with a NullPointerException if the
     * graph has no current destination.
     */
    private static int destination(DefaultActivity main) {
        return main.getNavController().getCurrentDestination().getId();
    }

    private static void logIn(DefaultActivity main, String email, String password) {
        type(main, R.id.text_input_email, email);
        type(main, R.id.text_input_password, password);
        click(main, R.id.btn_login);
    }

    /** Clicks a view and runs the looper until the screen changes or a dialog opens. */
    private static void click(DefaultActivity main, int id) {
        // Captured before the tap, so until can detect a change. If neither the destination nor
        // the latest dialog changes, until gives up after about 5 s and the caller's own assertion
        // reports the failure.
        int before = destination(main);
        Dialog open = ShadowDialog.getLatestDialog();
        // performClick returns false when the view has no click listener, which fails the test
        // here.
        assertTrue(main.findViewById(id).performClick());
        until(() -> destination(main) != before || ShadowDialog.getLatestDialog() != open);
    }

    /** Runs the main looper, letting network calls come back, until the condition holds (at most 5 s). */
    private static void until(java.util.function.BooleanSupplier condition) {
        // At most 100 rounds with a 50 ms sleep each, about 5 s plus idling time. The loop ends
        // early once the condition holds.
        for (int i = 0; i < 100; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                break;
            }
            try {
                // Sleeping between idles gives stub-server responses, arriving on other threads,
                // time to post their work to the main looper.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Restores the interrupt flag, and the loop carries on polling.
                Thread.currentThread().interrupt();
            }
        }
        // One last idle runs work posted during the final round, even when the condition never
        // held.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void type(DefaultActivity main, int id, String text) {
        ((EditText) main.findViewById(id)).setText(text);
    }

    private static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails unless the latest dialog exists and is still showing, so a dismissed dialog is
        // never read.
        assertTrue("a dialog is shown", dialog != null && dialog.isShowing());
        return AppDriver.visibleTexts(dialog);
    }

    private static SharedPreferences prefs() {
        // The same preferences file the app keeps its access token in, read and written directly
        // by the tests.
        return RuntimeEnvironment.getApplication().getSharedPreferences("GLOBALS", Context.MODE_PRIVATE);
    }

    /** An account on the server that the app has not signed in to. */
    private static void register(String email) throws IOException {
        // signIn creates the account and signs the app in; clearing the preferences then drops
        // that session.
        AppDriver.signIn(server, email, "Password123");
        prefs().edit().clear().commit();
    }

    /** As register, with a home location kept on the server. */
    private static void registerWithHome(String email) throws IOException {
        AppDriver.signIn(server, email, "Password123");
        // Uses the token signIn stored before the preferences are cleared. The GeoJSON point lists
        // longitude first, so [-1.47, 50.94] is latitude 50.94, longitude -1.47.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl()
            + "user-account-api/v1/me/home-location").openConnection();
        connection.setRequestMethod("PUT");
        connection.setRequestProperty("Authorization", "Bearer " + prefs().getString("ACCESS_TOKEN_KEY", ""));
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setDoOutput(true);
        connection.getOutputStream().write("{\"location\":{\"type\":\"Point\",\"coordinates\":[-1.47,50.94]}}"
            .getBytes(StandardCharsets.UTF_8));
        // getResponseCode sends the request and waits for the reply. Anything but 200 fails the
        // setup.
        assertEquals(200, connection.getResponseCode());
        prefs().edit().clear().commit();
    }

    /**
     * One WorkManager (and one set of its constraint trackers) stands per process, and each test
     * starts a new application: let the next one set up its own, with its own worker factory.
     */
    private static void forgetWorkManager() throws ReflectiveOperationException {
        // The default instance is a private static field, cleared by reflection. The delegate and
        // the Trackers instance are cleared through their setters, so no instance is left for the
        // next application.
        java.lang.reflect.Field instance = androidx.work.impl.WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
        androidx.work.impl.constraints.trackers.Trackers.setInstance(null);
    }

    /**
     * As on a phone: the app runs in its main process (WorkManager runs work only there) and the
     * device is on a working (validated) network, as WorkManager asks of network-bound work.
     */
    private static void online() {
        // The process name is set to the app's main process name, the process WorkManager runs
        // work in.
        org.robolectric.shadows.ShadowApplication.setProcessName(
            RuntimeEnvironment.getApplication().getApplicationInfo().processName);
        android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) RuntimeEnvironment
            .getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // INTERNET alone is not enough: VALIDATED marks the network as working.
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // A connected Wi-Fi network is made active first, so getActiveNetwork returns a network to
        // attach the capabilities to.
        shadowOf(connectivity).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
            android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true,
            android.net.NetworkInfo.State.CONNECTED));
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** The marketing choices the server holds, read with the app's own access token. */
    private static String marketing() {
        try {
            return get("user-account-api/v1/me/preferences/marketing");
        } catch (IOException e) {
            // Rethrown unchecked so marketing can be called inside until's BooleanSupplier, which
            // cannot throw IOException.
            throw new AssertionError(e);
        }
    }

    private static String get(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestProperty("Authorization", "Bearer " + prefs().getString("ACCESS_TOKEN_KEY", ""));
        // A non-200 reply fails the test before the body is read.
        assertEquals(200, connection.getResponseCode());
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            // Copies the whole body, then decodes it as UTF-8.
            in.transferTo(text);
        }
        return text.toString(StandardCharsets.UTF_8);
    }
}
