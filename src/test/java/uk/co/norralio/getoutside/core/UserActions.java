package uk.co.norralio.getoutside.core;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * What a user does on a screen, for tests: tap, type, pick a picture from the gallery, read what a
 * dialog says; and waiting for the app to show something.
 */
public final class UserActions {
    private UserActions() {
    }

    /** Runs the main looper until the condition holds (network calls come back meanwhile). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** A view in the activity or in a dialog shown over it; null when none is shown. */
    public static View find(Activity activity, int id) {
        View v = activity.getWindow().getDecorView().findViewById(id);
        if (v != null && v.isShown()) {
            return v;
        }
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && (v = d.getWindow().getDecorView().findViewById(id)) != null && v.isShown()) {
                return v;
            }
        }
        return null;
    }

    /** Waits for the view to be shown and taps it. */
    public static void tap(Activity activity, int id) {
        String name = activity.getResources().getResourceEntryName(id);
        waitFor(name + " shown", () -> find(activity, id) != null);
        find(activity, id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int id, String text) {
        View view = find(activity, id);
        assertNotNull(activity.getResources().getResourceEntryName(id) + " shown", view);
        ((TextView) view).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of every dialog shown now. */
    public static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                texts.addAll(AppDriver.visibleTexts(d));
            }
        }
        return texts;
    }

    /** A picture file of the given size, as a gallery would hand it over. */
    public static Uri picture(String name, int width, int height) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), System.nanoTime() + "-" + name);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff4a7a3c);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Answers the picker the activity opened last, as the gallery does when the user picks the picture. */
    public static void pickFromGallery(Activity activity, Uri picture) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("the gallery was opened", started);
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(picture));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The signed-in user's access token, as the app stored it. */
    public static String accessToken() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("GLOBALS", Context.MODE_PRIVATE)
            .getString("ACCESS_TOKEN_KEY", null);
    }

    /** A call to the backend with the user's token: the status code, a space, then the body. */
    public static String call(String method, String url) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + accessToken());
        int status = c.getResponseCode();
        InputStream in = status < 300 ? c.getInputStream() : c.getErrorStream();
        String body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        return status + " " + body;
    }
}
