/*
 * Collects the steps the settings tests share, as static helpers over a DefaultActivity and a
 * StubServer. The navigation helpers chain: openSettings is signedIn then toSettings, and
 * logInFromIntro wipes the GLOBALS preferences before launch so that the intro appears. Two kinds
 * of waiting run through them: press, tap and the dialog helpers only drain the main looper, while
 * click, clickText, back, done, dragMap and the navigation helpers call AppDriver.settle.
 * dismissDialogs also resets Robolectric's dialog record, so a later getLatestDialog sees only
 * dialogs opened after it.
 */
package uk.co.norralio.getoutside.features.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.IOException;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;
import uk.co.norralio.getoutside.core.AppDriver;
import uk.co.norralio.getoutside.core.DeviceLocation;
import uk.co.norralio.getoutside.core.defaults.DefaultActivity;
import uk.os.getoutside.R;

/**
 * The steps a user takes in the settings jobs' tests: reaching the settings tab or the
 * permission screen from the app's start, clicks, taps, back, and what the stub server received.
 */
public final class SettingsSteps {
    /**
     * The one password for every test account; signIn and the typed login both use it, so they
     * match.
     */
    public static final String PASSWORD = "Password123";

    /**
     * No instances; every member is static.
     */
    private SettingsSteps() {
    }

    // From the start: signed in, the bottom bar's settings tab.
    public static DefaultActivity openSettings(StubServer server, String email) throws IOException {
        return toSettings(signedIn(server, email));
    }

    public static DefaultActivity signedIn(StubServer server, String email) throws IOException {
        AppDriver.signIn(server, email, PASSWORD);
        // The device has a share sheet.
        ComponentName chooser = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        // Registering the system chooser component, with a CHOOSER intent filter, on the shadow
        // package manager gives share intents an activity to resolve to, so the share row can
        // start its chooser.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(chooser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
            .addIntentFilterForActivity(chooser, chooserFilter());
        DefaultActivity main = AppDriver.openMain(AppDriver.launch());
        // Dialogs shown at start would otherwise cover the screen and be returned by later
        // getLatestDialog calls.
        dismissDialogs();
        return main;
    }

    public static DefaultActivity toSettings(DefaultActivity main) {
        BottomNavigationView bar = main.findViewById(R.id.bottomNavigationBar);
        bar.setSelectedItemId(R.id.settingsFragment);
        AppDriver.settle();
        // Fails at once if the bar did not reach the settings destination.
        assertEquals(R.id.settingsFragment, destination(main));
        return main;
    }

    // From the start as a returning user on a new phone: the intro, log in, the permission screen.
    public static DefaultActivity logInFromIntro(StubServer server, String email) throws IOException {
        AppDriver.signIn(server, email, PASSWORD);
        // commit writes synchronously, so the preferences are empty before the app launches; with
        // them gone the app starts at the intro, as on a new phone.
        RuntimeEnvironment.getApplication().getSharedPreferences("GLOBALS", Context.MODE_PRIVATE).edit().clear().commit();
        DefaultActivity main = AppDriver.openMain(AppDriver.launch());
        press(main, R.id.textLogin);
        ((EditText) main.findViewById(R.id.text_input_email)).setText(email);
        ((EditText) main.findViewById(R.id.text_input_password)).setText(PASSWORD);
        // click rather than press, because logging in waits on the server and needs
        // AppDriver.settle.
        click(main, R.id.btn_login);
        dismissDialogs();
        return main;
    }

    private static IntentFilter chooserFilter() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_CHOOSER);
        // ACTION_CHOOSER with the default category, since intents started through startActivity
        // are matched against that category.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        return filter;
    }

    public static void clickText(DefaultActivity main, String text) {
        View view = findText(main.getWindow().getDecorView(), text);
        assertNotNull("shown: " + text, view);
        // A finger on the text clicks the nearest view that takes clicks (a list row, say).
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppDriver.settle();
    }

    /**
     * Searches depth first, children in order, and returns the first shown TextView whose text
     * equals the given string exactly, or null if none does.
     */
    private static View findText(View view, String text) {
        if (view instanceof android.widget.TextView && view.isShown()
            && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // A click that stays on the phone (a dialog, a screen that loads nothing).
    public static void press(DefaultActivity main, int id) {
        View view = main.findViewById(id);
        // The resource entry name becomes the failure message when the id is not in the current
        // layout.
        assertNotNull(main.getResources().getResourceEntryName(id), view);
        view.performClick();
        // Only the main looper is drained, which is enough for a dialog or a change that makes no
        // server call.
        idle();
    }

    public static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** A finger dragging the map a little, so its centre moves to another point. */
    public static void dragMap(DefaultActivity main) {
        View map = main.findViewById(R.id.mapView);
        assertNotNull("a map", map);
        // The drag starts at the map's centre.
        float x = map.getWidth() / 2f;
        float y = map.getHeight() / 2f;
        long start = android.os.SystemClock.uptimeMillis();
        int[] actions = {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE,
            android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(start, start + 50L * i, actions[i],
                x + 30f * Math.min(i, 2), y + 30f * Math.min(i, 2), 0);
            map.dispatchTouchEvent(event);
            // Each obtained event goes back to the pool once dispatched.
            event.recycle();
        }
        AppDriver.settle();
    }

    public static void done(DefaultActivity main) {
        Toolbar toolbar = main.findViewById(R.id.locationSearchMapToolbar);
        // performIdentifierAction returns whether the item was handled; false fails the step.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.done, 0));
        AppDriver.settle();
    }

    public static void click(DefaultActivity main, int id) {
        View view = main.findViewById(id);
        assertNotNull(main.getResources().getResourceEntryName(id), view);
        view.performClick();
        AppDriver.settle();
    }

    // A finger's tap: pressed while it clicks (the analytics switch acts only on a pressed one).
    public static void tap(View view) {
        // Setting the pressed state around performClick lets a listener that checks isPressed see
        // a finger's tap; without it the analytics switch ignores the click.
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
        idle();
    }

    public static void back(DefaultActivity main) {
        // Goes through the dispatcher, so registered back callbacks, such as navigation's, handle
        // it.
        main.getOnBackPressedDispatcher().onBackPressed();
        AppDriver.settle();
    }

    public static int destination(DefaultActivity main) {
        // Tests compare this id with destination ids from R.
        return main.getNavController().getCurrentDestination().getId();
    }

    public static void dismissDialogs() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only dialogs still showing are dismissed; the idle below runs their dismissal work
            // before the record is cleared.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        idle();
        ShadowDialog.reset();
    }

    public static long calls(StubServer server, String prefix) {
        // Counts recorded calls whose text begins with the prefix; zero when none match.
        return server.calls().stream().filter(call -> call.startsWith(prefix)).count();
    }
}
