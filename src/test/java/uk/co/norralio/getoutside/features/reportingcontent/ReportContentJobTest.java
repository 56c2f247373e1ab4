/*
 * Drives the report flow end to end under Robolectric against one stub server that both tests
 * share, started once before them and stopped after. openReport signs in, has the main screen's
 * nav controller fire the carousel's report action for an image of a place, catches the started
 * intent and builds the report activity from it, then waits for the reasons to load. chooseReason,
 * submit and received are the shared steps: pick a row, find the toolbar's submit item, and read
 * back what the server recorded under moderationRequests. One test checks the sent request's
 * fields and the closing dialog; the other checks that a refused report records nothing and leaves
 * the screen open.
 */
package uk.co.norralio.getoutside.features.reportingcontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uk.co.norralio.getoutside.core.UserActions.dialogTexts;
import static uk.co.norralio.getoutside.core.UserActions.waitFor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.activity.carousel.NavigateToReportContentAction;
import app.data.type.ActivityType;
import app.data.type.ContentType;
import stubs.server.StubServer;
import uk.co.norralio.getoutside.core.AppDriver;
import uk.co.norralio.getoutside.core.OtherUser;
import uk.co.norralio.getoutside.core.defaults.DefaultActivity;
import uk.co.norralio.getoutside.core.interactor.reportingcontent.model.ReportingSourceModel;
import uk.os.getoutside.R;

/**
 * Report content. The photo carousel's report action opens ReportContentActivity with the
 * reported content; the user picks a reason from the server's list, writes a message where the
 * reason asks for one, and submits.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportContentJobTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer(server);
    }

    /** Signed in; the carousel's report action for a photo of the place; the report screen it opens. */
    private static ReportContentActivity openReport(String email, String placeId) throws Exception {
        AppDriver.signIn(server, email, "Password123");
        DefaultActivity main = AppDriver.openMain(AppDriver.launch());
        main.getNavController().navigate(new NavigateToReportContentAction(
            new ReportingSourceModel(ContentType.IMAGE, ActivityType.PLACE, placeId, "media-7"), null));
        // The action starts a separate activity, so the test reads the next started intent from
        // the application's shadow and builds that activity itself; setup() runs it through
        // create, start and resume.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Fails at once if the action opened any other screen.
        assertEquals(ReportContentActivity.class.getName(), next.getComponent().getClassName());
        ReportContentActivity report = Robolectric.buildActivity(ReportContentActivity.class, next).setup().get();
        // The "Something else" row is the sign that the server's reason list has arrived and been
        // bound; no reason row can be clicked before then.
        waitFor("the reasons", () -> AppDriver.visibleTexts(report).contains("Something else"));
        return report;
    }

    private static void chooseReason(ReportContentActivity report, int position) {
        RecyclerView reasons = report.findViewById(R.id.reportContentReasonsRecycler);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so
        // position must be a row currently bound on screen; these tests use 0 and 2.
        reasons.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The message input appears only after a reason is chosen; waiting for it keeps the next
        // step from looking it up too early.
        waitFor("the message step", () -> report.findViewById(R.id.reportContentMessageInput) != null);
    }

    private static MenuItem submit(ReportContentActivity report) {
        // Returns the menu item itself, so callers can read isEnabled and watch it change as the
        // message is typed.
        return ((Toolbar) report.findViewById(R.id.reportContentToolbar)).getMenu().findItem(R.id.reportContentSubmit);
    }

    private static JsonArray received() {
        // Parses the server's record afresh on each call, so two calls see the same list only if
        // no request arrives between them.
        return JsonParser.parseString(server.received("moderationRequests")).getAsJsonArray();
    }

    @Test
    public void aReportWithItsRequiredMessageIsSent() throws Exception {
        String place = String.valueOf(OtherUser.register(server, "owner@example.com").createPlace("Heron Lake", "LAKE", 51.5, -0.12));
        ReportContentActivity report = openReport("reporter@example.com", place);
        // "Inaccurate or misleading" asks for a message: nothing to submit until there is one.
        chooseReason(report, 2);
        assertTrue(AppDriver.visibleTexts(report).contains("Inaccurate or misleading"));
        // With a reason that asks for a message chosen and the input still empty, submit stays
        // disabled.
        assertFalse(submit(report).isEnabled());
        ((android.widget.TextView) report.findViewById(R.id.reportContentMessageInput)).setText("The lake was drained");
        // The wait polls until the item turns on instead of checking once after the text is set.
        waitFor("submit enabled", () -> submit(report).isEnabled());

        ((Toolbar) report.findViewById(R.id.reportContentToolbar)).getMenu().performIdentifierAction(R.id.reportContentSubmit, 0);
        // The sent dialog's title marks that the request went out, so the server's record can be
        // read after it.
        waitFor("the sent dialog", () -> dialogTexts().contains(report.getString(R.string.report_dialog_title)));
        // The last element is the report just sent; requests from earlier tests on the shared
        // server stay ahead of it in the list.
        JsonObject sent = received().get(received().size() - 1).getAsJsonObject();
        assertEquals("PLACE", sent.get("contextType").getAsString());
        assertEquals(place, sent.get("contextId").getAsString());
        assertEquals("IMAGE", sent.get("contentType").getAsString());
        assertEquals("media-7", sent.get("contentId").getAsString());
        // The chosen row's label becomes the INACCURATE reason code in the request body.
        assertEquals("INACCURATE", sent.get("reason").getAsString());
        assertEquals("The lake was drained", sent.get("comment").getAsString());

        // The dialog's OK closes the report screen.
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // isFinishing turns true once the positive button's handler finishes the activity.
        waitFor("the report screen closed", report::isFinishing);
    }

    @Test
    public void aRefusedReportSaysItFailedAndKeepsTheScreen() throws Exception {
        // The place is gone (or never was): the server refuses the report.
        ReportContentActivity report = openReport("late@example.com", "999999");
        // Counting first lets the final check show that the refused report added nothing, whatever
        // earlier tests left in the record.
        int before = received().size();
        // "Offensive or abusive" needs no message.
        chooseReason(report, 0);
        // A reason that needs no message enables submit straight away, with nothing typed.
        assertTrue(submit(report).isEnabled());
        ((Toolbar) report.findViewById(R.id.reportContentToolbar)).getMenu().performIdentifierAction(R.id.reportContentSubmit, 0);
        waitFor("the failure dialog", () -> dialogTexts().contains(report.getString(R.string.report_dialog_failure_title)));
        // The record size is unchanged and the activity is not finishing, so the failure leaves
        // the report screen in place.
        assertEquals(before, received().size());
        assertFalse(report.isFinishing());
    }
}
