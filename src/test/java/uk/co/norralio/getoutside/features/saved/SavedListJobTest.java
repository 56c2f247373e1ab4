/*
 * Checks the bookmarked-activities tab end to end. Another registered user creates a place and two
 * events on the stub server, and the signed-in user bookmarks them through the same HTTP call the
 * detail page makes. The test relies on the tab fetching its list each time it is shown, so it
 * leaves and re-enters the tab after bookmarking. It then checks the rows' titles, the dimming of
 * the past event, and that tapping the place's row navigates to the detail destination with the
 * place's id and kind as arguments.
 */
package uk.co.norralio.getoutside.features.saved;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static uk.co.norralio.getoutside.core.UserActions.waitFor;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;
import uk.co.norralio.getoutside.core.AppDriver;
import uk.co.norralio.getoutside.core.OtherUser;
import uk.co.norralio.getoutside.core.UserActions;
import uk.co.norralio.getoutside.core.defaults.DefaultActivity;
import uk.os.getoutside.R;

/** The saved list shows what the user bookmarked, past events dimmed; a tap opens the detail. */
@RunWith(RobolectricTestRunner.class)
public class SavedListJobTest {
    /**
     * Shared by the test and the bookmark helper; started once for the class.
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

    /** As the detail page's bookmark button saves an activity (PUT me/bookmarks/{kind}/{id}). */
    private static void bookmark(String kind, int id) throws Exception {
        String reply = UserActions.call("PUT", server.baseUrl() + "user-account-api/v1/me/bookmarks/" + kind + "/" + id);
        // The reply text is expected to begin with the HTTP status; any other reply fails and
        // becomes the failure message.
        assertTrue(reply, reply.startsWith("204"));
    }

    @Test
    public void theSavedListShowsBookmarksAndOpensThem() throws Exception {
        OtherUser other = OtherUser.register(server, "host@example.com");
        int place = other.createPlace("Heron Lake", "LAKE", 51.5, -0.12, "TOILETS");
        // One event dated in the past and one in the future, so exactly one row should be dimmed
        // and labelled past.
        int past = other.createEvent("Old Fair", 51.5, -0.12, "2020-05-01T10:00:00Z", 60);
        int future = other.createEvent("Night Walk", 51.5, -0.12, "2031-05-01T10:00:00Z", 60);
        AppDriver.signIn(server, "saver@example.com", "Password123");
        DefaultActivity main = AppDriver.openMain(AppDriver.launch());
        BottomNavigationView bar = main.findViewById(R.id.bottomNavigationBar);

        // Nothing saved yet: the empty state says how to save.
        bar.setSelectedItemId(R.id.syriTixFragment);
        // Before any bookmark exists, the empty group is shown rather than the list.
        waitFor("the empty state", () -> main.findViewById(R.id.syriTixEmptyGroup).isShown());

        bookmark("places", place);
        bookmark("events", past);
        bookmark("events", future);
        // The list is fetched again each time it is shown.
        bar.setSelectedItemId(R.id.homeFragment);
        bar.setSelectedItemId(R.id.syriTixFragment);
        // Waiting for the last-bookmarked title shows that the refetched list has been bound.
        waitFor("the saved items", () -> AppDriver.visibleTexts(main).contains("Night Walk"));
        List<String> texts = AppDriver.visibleTexts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("Heron Lake", "Old Fair", main.getString(R.string.past))));

        RecyclerView list = main.findViewById(R.id.syriTixRecycler);
        // Three bookmarks give three rows.
        assertEquals(3, list.getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            View cell = list.findViewHolderForAdapterPosition(i).itemView;
            String title = ((android.widget.TextView) cell.findViewById(R.id.itemActivityCellTitle)).getText().toString();
            float alpha = cell.findViewById(R.id.itemActivityCellTitle).getAlpha();
            // Only the past event's title is drawn at half alpha; the place and the future event
            // stay at 1, compared within 0.001.
            assertEquals(title, title.equals("Old Fair") ? 0.5f : 1f, alpha, 0.001f);
        }

        // The row order is not fixed, so the loop below finds the row whose title reads the
        // place's name; this starting value stands only if no row matches.
        int heron = texts.indexOf("Heron Lake") < texts.indexOf("Old Fair") ? 0 : -1;
        for (int i = 0; i < 3; i++) {
            View cell = list.findViewHolderForAdapterPosition(i).itemView;
            if (((android.widget.TextView) cell.findViewById(R.id.itemActivityCellTitle)).getText().toString().equals("Heron Lake")) {
                heron = i;
            }
        }
        // Tapping that row should open the detail destination for the place.
        list.findViewHolderForAdapterPosition(heron).itemView.performClick();
        waitFor("the detail", () -> main.getNavController().getCurrentDestination().getId() == R.id.activityDetailFragment);
        // The arguments are read from the detail entry on the back stack, which holds what the tap
        // passed: the id as a string and the kind "places".
        Bundle args = main.getNavController().getBackStackEntry(R.id.activityDetailFragment).getArguments();
        assertEquals(String.valueOf(place), args.getString("activity_detail_id"));
        assertEquals("places", args.getString("activity_detail_kind"));
    }
}
