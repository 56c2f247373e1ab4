package uk.co.norralio.getoutside.core;

import android.content.Intent;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.StubServer;
import uk.co.norralio.getoutside.core.defaults.DefaultActivity;

/**
 * The README's start command (mvn test -Dtest=StartApp): starts the stub server, runs the app
 * under Robolectric from its launcher intent, and shows where it gets to: first as a new user
 * (the intro), then logged in (home). For each it prints the screen reached and its visible texts
 * and saves a screenshot under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartApp {
    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = AppDriver.startServer();
        System.out.println("Stub server: " + server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer(server);
    }

    @Test
    public void a_newUser() throws IOException {
        show("new user", AppDriver.launch(), new File("target/start-new-user.png"));
    }

    @Test
    public void b_loggedIn() throws IOException {
        AppDriver.signIn(server, "walker@example.com", "Password123");
        show("logged in", AppDriver.launch(), new File("target/start-logged-in.png"));
    }

    private static void show(String who, Intent next, File png) throws IOException {
        DefaultActivity main = AppDriver.openMain(next);
        List<String> texts = AppDriver.visibleTexts(main);
        System.out.println();
        System.out.println("== " + who + ": " + AppDriver.screenName(main) + " ("
            + AppDriver.screen(main).getClass().getName() + ")");
        for (String text : texts) {
            System.out.println("   " + text.replace('\n', ' '));
        }
        System.out.println("   screenshot: " + AppDriver.screenshot(main, png).getPath());
    }
}
