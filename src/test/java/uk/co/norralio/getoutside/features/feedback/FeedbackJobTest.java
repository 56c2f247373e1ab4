/*
 * Drives the app under Robolectric through sending feedback from settings, using one stub server
 * that is started once before both tests and stopped after them. Each test signs in under its own
 * address, switches the bottom bar to settings, taps the feedback entry and waits until the
 * feedback screen and its message field exist. The first test attaches a generated picture, sends
 * it, and checks that the last feedback the server received carries the text and a screenshot URL
 * that answers a GET. The second test checks that a non-picture file and an over-long message are
 * each refused with a dialog and that nothing new reaches the server.
 */
package uk.co.norralio.getoutside.features.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static uk.co.norralio.getoutside.core.UserActions.dialogTexts;
import static uk.co.norralio.getoutside.core.UserActions.pickFromGallery;
import static uk.co.norralio.getoutside.core.UserActions.picture;
import static uk.co.norralio.getoutside.core.UserActions.tap;
import static uk.co.norralio.getoutside.core.UserActions.type;
import static uk.co.norralio.getoutside.core.UserActions.waitFor;

import android.content.DialogInterface;
import android.net.Uri;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;
import uk.co.norralio.getoutside.core.AppDriver;
import uk.co.norralio.getoutside.core.UserActions;
import uk.co.norralio.getoutside.core.defaults.DefaultActivity;
import uk.os.getoutside.R;

/** Send feedback from settings, with a screenshot from the gallery. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackJobTest {
    /**
     * Shared by the tests and the helpers below; it is set in startServer, so the helpers work
     * only after the class setup has run.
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

    /**
     * Leaves the activity on the feedback screen. Both waits are needed because the navigation and
     * the fragment's views are not guaranteed to be ready straight after the tap, and the type and
     * tap calls that follow must find their views.
     */
    private static DefaultActivity openFeedback(String email) throws Exception {
        AppDriver.signIn(server, email, "Password123");
        DefaultActivity main = AppDriver.openMain(AppDriver.launch());
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationBar)).setSelectedItemId(R.id.settingsFragment);
        tap(main, R.id.settingsMoreSendFeedbackView);
        waitFor("the feedback screen", () -> main.getNavController().getCurrentDestination().getId() == R.id.feedbackFragment);
        waitFor("the message field", () -> UserActions.find(main, R.id.feedback_content) != null);
        return main;
    }

    /**
     * Returns the toolbar's send item so a test can read whether it is enabled; the item is not
     * clicked here.
     */
    private static MenuItem send(DefaultActivity main) {
        return ((Toolbar) main.findViewById(R.id.feedbackToolbar)).getMenu().findItem(R.id.feedbackSend);
    }

    /**
     * Fires the send action through the toolbar menu by its id with flags 0, so no item view has
     * to be found on screen.
     */
    private static void pressSend(DefaultActivity main) {
        ((Toolbar) main.findViewById(R.id.feedbackToolbar)).getMenu().performIdentifierAction(R.id.feedbackSend, 0);
    }

    /**
     * Parses every body the stub server recorded under feedback as one JSON array. It is parsed
     * afresh on each call because tests read its size and its last element at different moments.
     */
    private static JsonArray received() {
        return JsonParser.parseString(server.received("feedback")).getAsJsonArray();
    }

    @Test
    public void feedbackIsSentWithItsScreenshot() throws Exception {
        DefaultActivity main = openFeedback("fan@example.com");
        // With an empty message and no screenshot, the send item starts disabled.
        assertFalse("nothing to send yet", send(main).isEnabled());
        type(main, R.id.feedback_content, "The map is lovely");
        tap(main, R.id.view_attach_screenshot_rootview);
        pickFromGallery(main, picture("screen.png", 360, 640));
        // The gallery result is handled after the pick returns, so the test waits until some
        // visible text ends with the file name before it checks send.
        waitFor("the screenshot's name", () -> AppDriver.visibleTexts(main).stream().anyMatch(t -> t.endsWith("screen.png")));
        assertTrue(send(main).isEnabled());

        pressSend(main);
        waitFor("the sent dialog", () -> dialogTexts().contains(main.getString(R.string.feedback_sent_title)));
        // The last element is taken because the array holds all feedback sent to this server
        // during the run.
        JsonObject sent = received().get(received().size() - 1).getAsJsonObject();
        assertEquals("The map is lovely", sent.get("text").getAsString());
        // Only the first media entry is read; a GET on its original URL whose response starts with
        // 200 shows the upload can be fetched.
        String shot = sent.getAsJsonArray("media").get(0).getAsJsonObject().get("urlOriginal").getAsString();
        assertTrue(UserActions.call("GET", shot).startsWith("200"));

        // OK leaves the screen.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Pressing OK on the sent dialog must pop the navigation back to settings.
        waitFor("back in settings", () -> main.getNavController().getCurrentDestination().getId() == R.id.settingsFragment);
    }

    @Test
    public void aTooLongMessageOrANonPictureIsRefused() throws Exception {
        DefaultActivity main = openFeedback("wordy@example.com");
        // The count is taken before either attempt, so the final equality shows that neither
        // refusal posted anything.
        int before = received().size();
        // A file that is not a picture: the screenshot is refused.
        File notes = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.txt");
        // Writes plain text into the app's cache directory, so the gallery pick hands over a real
        // file that is not an image.
        try (FileOutputStream out = new FileOutputStream(notes)) {
            out.write("not a picture".getBytes());
        }
        tap(main, R.id.view_attach_screenshot_rootview);
        pickFromGallery(main, Uri.fromFile(notes));
        waitFor("the photo error", () -> dialogTexts().contains(main.getString(R.string.please_select_different_photo_mimetypes)));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the error is dismissed, the refused file's name must not appear as an attachment.
        assertFalse(AppDriver.visibleTexts(main).contains("notes.txt"));

        // 30000 characters at most.
        type(main, R.id.feedback_content, "a".repeat(30001));
        pressSend(main);
        waitFor("the too-long error", () -> dialogTexts().contains(main.getString(R.string.message_too_long)));
        // The same count as before shows that the refused message was not posted.
        assertEquals(before, received().size());
    }
}
