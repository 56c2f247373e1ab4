/*
 * Checks single branches of the detail screen: how events and routes are summarised, the menu a
 * non-owner sees, reopening an already saved link, and a link to an id that does not exist. It has
 * no helpers of its own. Its setup writes a new server and owner into `DetailJobsTest`'s static
 * fields, then calls that class's helpers, which read those fields. Those helpers therefore work
 * here only after this class's `startServer` has run.
 */
package uk.co.norralio.getoutside.features.activityDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import java.io.IOException;
import java.util.List;
import java.util.TimeZone;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uk.co.norralio.getoutside.core.AppDriver;
import uk.co.norralio.getoutside.core.OtherUser;
import uk.co.norralio.getoutside.core.defaults.DefaultActivity;
import uk.os.getoutside.R;

/**
 * The detail screen's branches: what each kind of activity shows, the menu for someone else's
 * activity, and a link to an activity that does not exist.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailRulesTest {
    @BeforeClass
    public static void startServer() throws IOException {
        // The time formats asserted below are in UTC, so the default zone is fixed before any
        // screen formats a time.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // Replaces the shared static server, because `DetailJobsTest.openLink` and `calls` read
        // `DetailJobsTest.server`.
        DetailJobsTest.server = AppDriver.startServer();
        DetailJobsTest.other = OtherUser.register(DetailJobsTest.server, "olive@example.com");
    }

    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer(DetailJobsTest.server);
    }

    @Test
    public void anEventShowsWhenItTakesPlace() throws IOException {
        // Starts at 08:00 UTC and lasts 60 minutes, which gives the "08:00am - 09:00am" range
        // under the UTC default set above.
        int id = DetailJobsTest.other.createEvent("Dawn Walk", 51.5, -0.12, "2030-05-01T08:00:00Z", 60);
        DefaultActivity main = DetailJobsTest.openLink("events", id);
        List<String> texts = AppDriver.visibleTexts(main);
        assertTrue(texts.toString(), texts.contains("Dawn Walk"));
        assertTrue(texts.toString(), texts.contains("Wednesday, 1st May 2030"));
        assertTrue(texts.toString(), texts.contains("08:00am - 09:00am"));
    }

    @Test
    public void aRouteShowsItsLengthAndTime() throws IOException {
        int id = DetailJobsTest.other.createRoute("River Loop", 51.5, -0.12);
        DefaultActivity main = DetailJobsTest.openLink("routes", id);
        List<String> texts = AppDriver.visibleTexts(main);
        assertTrue(texts.toString(), texts.contains("River Loop"));
        assertTrue(texts.toString(), texts.contains("0.82 mi"));
        assertTrue(texts.toString(), texts.contains("15min"));
    }

    @Test
    public void someoneElsesPlaceCanOnlyBeReported() throws IOException {
        int id = DetailJobsTest.other.createPlace("Hilltop Meadow", "GARDEN", 51.5, -0.12);
        DefaultActivity main = DetailJobsTest.openLink("places", id);
        // For another user's place, the toolbar menu's report entry launches the reporting
        // activity.
        DetailJobsTest.tap(main, R.id.iconToolbarMore);
        DetailJobsTest.tapMenu("Report");
        Intent report = shadowOf(main).getNextStartedActivity();
        assertEquals("uk.co.norralio.getoutside.features.reportingcontent.ReportContentActivity",
            report.getComponent().getClassName());
    }

    @Test
    public void aLinkToASavedPlaceKeepsItSaved() throws IOException {
        int id = DetailJobsTest.other.createPlace("Kept Corner", "GARDEN", 51.5, -0.12);
        // The first open signs a fresh user in and saves the place; the second open below keeps
        // that same user.
        DetailJobsTest.openLink("places", id);
        // Calls are counted from here, so only the second open's requests are checked.
        int before = DetailJobsTest.server.calls().size();
        // The same user opens the link again: the place is saved already.
        DefaultActivity main = AppDriver.openMain(AppDriver.open("https://maps.example/detail/places/" + id));
        // Reopening repeats the bookmark `PUT` and gets 204 again; no `DELETE` may follow, so the
        // place stays saved.
        assertTrue(DetailJobsTest.calls(before).toString(),
            DetailJobsTest.calls(before).contains("PUT /user-account-api/v1/me/bookmarks/places/" + id + " -> 204"));
        assertTrue(DetailJobsTest.calls(before).stream().noneMatch(call -> call.startsWith("DELETE")));
        assertTrue(main.findViewById(R.id.fragment_activity_detail_bookmarked_icon).isSelected());
    }

    @Test
    public void aLinkToAMissingPlaceOffersARetry() throws IOException {
        // No place with this id was created, yet `openLink` still expects the detail destination,
        // where the error dialog appears.
        DefaultActivity main = DetailJobsTest.openLink("places", 424242);
        Dialog error = DetailJobsTest.shownDialog();
        // The snapshot is taken with the error dialog open, so the `GET` found below comes from
        // the retry.
        int before = DetailJobsTest.server.calls().size();
        ((AlertDialog) error).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        // The retry asks for the same id again and gets another 404.
        assertTrue(DetailJobsTest.calls(before).contains("GET /outdoor-activity-api/v1/places/424242 -> 404"));
    }
}
