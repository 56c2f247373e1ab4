package uk.co.norralio.getoutside.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.di.BaseUrl;
import stubs.server.StubServer;
import uk.co.norralio.getoutside.core.defaults.DefaultActivity;
import uk.co.norralio.getoutside.core.splash.SplashActivity;
import uk.os.getoutside.R;

/**
 * The host's part of running the app under Robolectric: the stub server as its backend, the
 * launcher intent, a signed-in account, and what the screen shows. The app's own classes do the
 * rest.
 */
public final class AppDriver {
    private AppDriver() {
    }

    /** Starts the stub server and points the app at it (read when the application starts). */
    public static StubServer startServer() {
        // Android always has a default handler for uncaught exceptions (it ends the app);
        // Crashlytics hands on to it. Here it reports the exception.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                System.err.println("Uncaught exception in " + thread.getName());
                e.printStackTrace();
            });
        }
        StubServer server = StubServer.start(0);
        System.setProperty(BaseUrl.PROPERTY, server.baseUrl());
        return server;
    }

    public static void stopServer(StubServer server) {
        System.clearProperty(BaseUrl.PROPERTY);
        server.stop();
    }

    /**
     * Starts the activity the launcher intent names (the splash) and returns the intent it opens
     * the next screen with.
     */
    public static Intent launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("a launcher activity", launcher);
        return start(launcher);
    }

    /** Opens a link the way the system does: the activity whose intent filter takes it. */
    public static Intent open(String link) {
        Application app = RuntimeEnvironment.getApplication();
        Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link));
        view.addCategory(Intent.CATEGORY_BROWSABLE);
        view.setPackage(app.getPackageName());
        android.content.pm.ResolveInfo handler = app.getPackageManager().resolveActivity(view, 0);
        assertNotNull("an activity takes " + link, handler);
        view.setClassName(app, handler.activityInfo.name);
        return start(view);
    }

    /**
     * Opens a link that the system hands to an activity already running (launchMode singleTask):
     * the activity whose intent filter takes it gets it through onNewIntent.
     */
    public static void deliver(Activity running, String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link));
        view.addCategory(Intent.CATEGORY_BROWSABLE);
        view.setPackage(running.getPackageName());
        android.content.pm.ResolveInfo handler = running.getPackageManager().resolveActivity(view, 0);
        assertNotNull("an activity takes " + link, handler);
        assertEquals(running.getClass().getName(), handler.activityInfo.name);
        org.robolectric.shadows.ShadowInstrumentation.getInstrumentation().callActivityOnNewIntent(running, view);
        settle();
    }

    private static Intent start(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, intent).setup();
        // The splash asks Firebase for a dynamic link before it moves on; wait for the answer.
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            idle();
            next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                pause();
            }
        }
        assertNotNull("the splash opened the next screen", next);
        return next;
    }

    private static ActivityController<DefaultActivity> main;

    /** Opens the main screen with the intent the splash built, and lets it settle. */
    public static DefaultActivity openMain(Intent intent) {
        assertEquals(DefaultActivity.class.getName(), intent.getComponent().getClassName());
        main = Robolectric.buildActivity(DefaultActivity.class, intent).setup();
        settle();
        return main.get();
    }

    /** The system recreates the main screen, as on a rotation; returns the new one. */
    public static DefaultActivity recreate() {
        main.recreate();
        settle();
        return main.get();
    }

    /** Runs the main looper, giving background work (network calls) time to post back. */
    public static void settle() {
        for (int i = 0; i < 60; i++) {
            idle();
            pause();
        }
        idle();
    }

    /** Registers an account on the stub server and stores its tokens where the app keeps them. */
    public static void signIn(StubServer server, String email, String password) throws IOException {
        String base = server.baseUrl();
        JsonObject user = new JsonObject();
        user.addProperty("email", email);
        user.addProperty("firstName", "Wren");
        user.addProperty("lastName", "Walker");
        user.addProperty("password", password);
        user.addProperty("sourceApp", "getoutside");
        post(base + "oauth/register", user.toString());
        JsonObject tokens = JsonParser.parseString(post(base + "oauth/authenticate?username="
            + URLEncoder.encode(email, "UTF-8") + "&password=" + URLEncoder.encode(password, "UTF-8"), ""))
            .getAsJsonObject();
        // As TokenRepository.saveTokens stores them (the GLOBALS preferences).
        RuntimeEnvironment.getApplication().getSharedPreferences("GLOBALS", Context.MODE_PRIVATE).edit()
            .putString("ACCESS_TOKEN_KEY", tokens.get("accessToken").getAsString())
            .putString("REFRESH_TOKEN_KEY", tokens.get("refreshToken").getAsString())
            .commit();
    }

    /** The destination shown in the main screen's navigation host, by its id's name. */
    public static String screenName(DefaultActivity main) {
        NavDestination destination = main.getNavController().getCurrentDestination();
        return main.getResources().getResourceEntryName(destination.getId());
    }

    /** The fragment shown in the navigation host. */
    public static Fragment screen(DefaultActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The texts a user sees: every shown, non-empty TextView, top to bottom. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** The texts a dialog shows. */
    public static List<String> visibleTexts(android.app.Dialog dialog) {
        List<String> texts = new ArrayList<>();
        collectTexts(dialog.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static File screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static String post(String url, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Apikey", "YOUR_API_KEY");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        int status = connection.getResponseCode();
        assertTrue(url + " answered " + status, status < 300);
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            in.transferTo(text);
        }
        return text.toString(StandardCharsets.UTF_8);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pause() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
