/*
 * Tests the app's start flow under Robolectric against a stub server shared by every test in the
 * class. `AppDriver.launch` or `AppDriver.open` yields the intent the splash step passes on.
 * `openMain` starts DefaultActivity from that intent. The tests then check the `USER_LOGGED_IN`
 * extra and the navigation destination reached. Tests that need a session call `signIn` first,
 * each with a different address because the server outlives a single test. Tests that never sign
 * in rely on Robolectric giving each test a fresh application, so no session is stored.
 */
package uk.co.norralio.getoutside.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;
import uk.co.norralio.getoutside.core.defaults.DefaultActivity;
import uk.os.getoutside.R;

/**
 * The start: the launcher intent opens SplashActivity, which sends the user on to DefaultActivity;
 * a new user lands on the intro, a logged-in one on home. The app talks to the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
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
    public void aNewUserIsTakenToTheIntro() {
        Intent next = AppDriver.launch();
        // The default is `true`, so a missing extra fails this check instead of passing as "not
        // logged in".
        assertFalse(next.getBooleanExtra(DefaultActivity.USER_LOGGED_IN, true));

        DefaultActivity main = AppDriver.openMain(next);
        assertEquals(R.id.introFragment, main.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void aLoggedInUserIsTakenHome() throws IOException {
        AppDriver.signIn(server, "walker@example.com", "Password123");
        Intent next = AppDriver.launch();
        // The default is `false` here for the same reason: only an extra actually set to true
        // passes.
        assertTrue(next.getBooleanExtra(DefaultActivity.USER_LOGGED_IN, false));

        DefaultActivity main = AppDriver.openMain(next);
        assertEquals(R.id.homeFragment, main.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void aSharedLinkOpensTheActivityItPointsAt() throws IOException {
        AppDriver.signIn(server, "linker@example.com", "Password123");
        // The path segments after `detail` become the navigation arguments: `/detail/places/42`
        // gives id "42" and kind "places", as checked below.
        Intent next = AppDriver.open("https://maps.example/detail/places/42");
        assertTrue(next.getBooleanExtra(DefaultActivity.USER_LOGGED_IN, false));

        DefaultActivity main = AppDriver.openMain(next);
        assertEquals(R.id.activityDetailFragment, main.getNavController().getCurrentDestination().getId());
        Bundle args = main.getNavController().getBackStackEntry(R.id.activityDetailFragment).getArguments();
        assertEquals("42", args.getString("activity_detail_id"));
        assertEquals("places", args.getString("activity_detail_kind"));
    }

    @Test
    public void aLinkOpenedLoggedOutWaitsBehindTheIntro() {
        // A link opened with no stored session.
        Intent next = AppDriver.open("https://maps.example/detail/events/7");
        assertFalse(next.getBooleanExtra(DefaultActivity.USER_LOGGED_IN, true));
        // The link is kept for after log in (DeepLinkState), not handed to the main screen.
        assertEquals(null, next.getData());

        DefaultActivity main = AppDriver.openMain(next);
        assertEquals(R.id.introFragment, main.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void theBottomBarOpensItsFourScreens() throws IOException {
        AppDriver.signIn(server, "bottombar@example.com", "Password123");
        DefaultActivity main = AppDriver.openMain(AppDriver.launch());
        com.google.android.material.bottomnavigation.BottomNavigationView bar =
            main.findViewById(R.id.bottomNavigationBar);
        // Home is selected last, so the loop also returns to the screen it started on.
        for (int item : new int[]{R.id.syriTixFragment, R.id.filterSearchFragment, R.id.settingsFragment,
            R.id.homeFragment}) {
            bar.setSelectedItemId(item);
            // Lets the navigation triggered by the selection run before the destination is read.
            AppDriver.settle();
            assertEquals(item, main.getNavController().getCurrentDestination().getId());
        }
    }

    @Test
    public void anEndedSessionAsksTheUserToLogInAgain() throws IOException {
        AppDriver.signIn(server, "expired@example.com", "Password123");
        DefaultActivity main = AppDriver.openMain(AppDriver.launch());
        // The session works at first, so the later dialog comes from the token changes and not
        // from a failed sign-in.
        assertEquals(R.id.homeFragment, main.getNavController().getCurrentDestination().getId());

        // The tokens stop working: the next call is refused and the refresh with it.
        server.expireAccessTokens();
        server.revokeRefreshTokens();
        com.google.android.material.bottomnavigation.BottomNavigationView bar =
            main.findViewById(R.id.bottomNavigationBar);
        // Moving to another tab gives the app something to do after the tokens stop working;
        // `settle` lets that run.
        bar.setSelectedItemId(R.id.settingsFragment);
        AppDriver.settle();

        // `getLatestDialog` can return null when no dialog was ever created, hence the null check
        // before `isShowing`.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("the session-expired dialog is shown", dialog != null && dialog.isShowing());
        // The text is compared with the string resource, so the check follows any rewording of the
        // message.
        assertTrue(AppDriver.visibleTexts(dialog).contains(main.getString(R.string.session_expired_message)));
    }
}
