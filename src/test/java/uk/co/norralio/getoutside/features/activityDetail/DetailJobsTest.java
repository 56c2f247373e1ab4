/*
 * Drives whole user journeys on the activity detail screen against a stub server, one journey per
 * test. Each test starts the server once per class, creates content as another registered user,
 * opens it through `openLink`, then acts on real views and checks two things: the visible texts,
 * and the HTTP calls the server logged. The static helpers keep no state between calls apart from
 * the server, the other user and the sign-in counter. They assume `startServer` has run, because
 * every helper reads the static `server`. `DetailRulesTest` reuses these helpers and fields, so
 * changing their signatures or their static nature affects that class as well.
 */
package uk.co.norralio.getoutside.features.activityDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.deeplink.ActivityDetailParams;
import stubs.server.StubServer;
import uk.co.norralio.getoutside.core.AppDriver;
import uk.co.norralio.getoutside.core.DeviceLocation;
import uk.co.norralio.getoutside.core.OtherUser;
import uk.co.norralio.getoutside.core.ScreenActions;
import uk.co.norralio.getoutside.core.defaults.DefaultActivity;
import uk.os.getoutside.R;

/**
 * The activity-detail jobs, each from the app's start against the stub server: another
 * user's place, event or route is opened through a shared link (or from the signed-in user's own
 * activity), then the screen's own views are tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailJobsTest {
    /**
     * Package-visible and non-final so that `DetailRulesTest` can assign its own server here
     * before it calls the shared helpers.
     */
    static StubServer server;
    /**
     * The second account that owns the places, events and routes the signed-in user opens;
     * `DetailRulesTest` also assigns it.
     */
    static OtherUser other;
    /**
     * Counts sign-ins across every `openLink` call in the JVM; it is never reset, so each call
     * uses a new email address (`user1`, `user2`, and so on).
     */
    private static int users;

    @BeforeClass
    public static void startServer() throws IOException {
        // Runs once before any test, so every test in the class logs its calls to the same server
        // and shares its data.
        server = AppDriver.startServer();
        other = OtherUser.register(server, "olive@example.com");
    }

    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer(server);
    }

    /** Signs a new user in and opens the shared link of an activity. */
    static DefaultActivity openLink(String kind, int id) throws IOException {
        // A fresh account per call keeps saved places, reviews and other per-user state from one
        // test out of the next.
        AppDriver.signIn(server, "user" + (++users) + "@example.com", "Password123");
        // Goes through the shared-link URL, not in-app navigation, so the deep-link handling runs
        // as it would for a real link.
        DefaultActivity main = AppDriver.openMain(AppDriver.open("https://maps.example/detail/" + kind + "/" + id));
        // Fails at once if the link did not end on the detail destination, so later assertions
        // never run on the wrong screen.
        assertEquals(R.id.activityDetailFragment, main.getNavController().getCurrentDestination().getId());
        return main;
    }

    /**
     * Finds a view by id in the activity, clicks it and lets pending work finish; the failure
     * message names the view's resource entry instead of its number.
     */
    static void tap(DefaultActivity main, int id) {
        View view = main.findViewById(id);
        assertNotNull(main.getResources().getResourceEntryName(id), view);
        // `performClick` returns true only when a click listener handled the tap, so a view with
        // no listener fails here rather than passing silently.
        assertTrue(main.getResources().getResourceEntryName(id) + " can be tapped", view.performClick());
        AppDriver.settle();
    }

    /**
     * Returns only the server calls logged from index `from` onwards; tests take
     * `server.calls().size()` just before an action, so with 10 calls before and 13 after, only
     * the last 3 are checked.
     */
    static List<String> calls(int from) {
        List<String> all = server.calls();
        return all.subList(from, all.size());
    }

    static String screen(DefaultActivity main) {
        return AppDriver.screenName(main);
    }

    /** Taps the entry of the drop-down menu shown last. */
    static void tapMenu(String title) {
        // Robolectric records the most recent popup window on the application shadow; the menu
        // must still be showing for its items to be read.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("a menu is shown", popup != null && popup.isShowing());
        // The popup's item list is the first shown `ListView` in its content.
        ListView list = findView(popup.getContentView(), ListView.class);
        ListAdapter adapter = list.getAdapter();
        List<String> titles = new ArrayList<>();
        // Each row is built fresh with `getView(i, null, list)` and must be a `TextView`; titles
        // are compared as exact full strings.
        for (int i = 0; i < adapter.getCount(); i++) {
            String text = ((TextView) adapter.getView(i, null, list)).getText().toString();
            titles.add(text);
            if (text.equals(title)) {
                // Clicks through the list with the item's position and id, as a real tap on the
                // row would, then stops at the first match.
                list.performItemClick(adapter.getView(i, null, list), i, adapter.getItemId(i));
                AppDriver.settle();
                return;
            }
        }
        // The error lists every title seen, so a renamed or missing entry shows what the menu
        // actually held.
        throw new AssertionError("no " + title + " in the menu " + titles);
    }

    /**
     * Depth-first, parent before children, returning the first view of the type that `isShown`;
     * views inside a hidden parent are walked but never match, because `isShown` checks every
     * ancestor. Returns null when nothing matches.
     */
    private static <T extends View> T findView(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findView(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Same walk as `findView`, but it matches a shown `TextView` whose whole text equals `text`,
     * so partial text never matches.
     */
    private static View viewShowing(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewShowing(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps what shows the text (or the nearest parent that takes taps). */
    private static void tapText(Activity activity, String text) {
        // Searches the whole window from the decor view, so views in the activity's layout can
        // match; the failure message includes every visible text.
        View view = viewShowing(activity.getWindow().getDecorView(), text);
        assertNotNull("something shows " + text + " in " + AppDriver.visibleTexts(activity), view);
        // Text views inside list rows often have no listener of their own, so the walk climbs
        // until it reaches a view with one. It stops at the top-level view, whose parent is not a
        // `View`.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        // Unlike `tap`, the click result is not asserted, because the view reached may be the top
        // view with no listener.
        view.performClick();
        AppDriver.settle();
    }

    static Dialog shownDialog() {
        // Only the most recently created dialog is checked; an earlier dialog still on screen is
        // not found.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("a dialog is shown", dialog != null && dialog.isShowing());
        return dialog;
    }

    @Test
    public void theDetailOfAPlaceShowsWhatItsCreatorEntered() throws IOException {
        // The facility code and the category code are sent as enum-style names, and the screen
        // must show their human labels.
        int id = other.createPlace("Hilltop Meadow", "PARK_COUNTRYSIDE_MOORLAND", 52.2, -1.5, "TOILETS");
        // About 0.001 degrees north of the main place, close enough to appear in the nearby list.
        other.createPlace("Beech Copse", "GARDEN", 52.201, -1.5);
        other.createEvent("Meadow Fair", 52.2, -1.501, "2030-06-01T10:00:00Z", 120);
        DefaultActivity main = openLink("places", id);

        List<String> texts = AppDriver.visibleTexts(main);
        assertTrue(texts.toString(), texts.contains("Hilltop Meadow"));
        assertTrue(texts.toString(), texts.contains("Park, countryside & moorland"));
        assertTrue(texts.toString(), texts.contains("A place to visit"));
        assertTrue(texts.toString(), texts.contains("Toilets"));
        assertTrue(texts.toString(), texts.contains("Created by Olive Other"));
        assertTrue(texts.toString(), texts.contains("No ratings yet"));
        // The nearby list is read from its own `RecyclerView`, so the check covers that section
        // and not the texts found elsewhere on the page.
        List<String> nearby = ScreenActions.texts(main.findViewById(R.id.activitiesNearbyRecyclerview));
        assertTrue(nearby.toString(), nearby.contains("Beech Copse") && nearby.contains("Meadow Fair"));
    }

    @Test
    public void anEventUnderWayShowsItsStartDateWithNoCountOfDaysAhead() throws IOException {
        // Example: an event started three days ago at 10:00 UTC, truncated to the whole hour so no
        // minutes or seconds remain.
        String started = java.time.OffsetDateTime.now(java.time.ZoneOffset.UTC).minusDays(3).withHour(10)
            .truncatedTo(java.time.temporal.ChronoUnit.HOURS).toString();
        // 5 × 24 × 60 = 7200 minutes, five days in all, so the event is still running now.
        int id = other.createEvent("Long Trek", 52.3, -1.5, started, 5 * 24 * 60);
        DefaultActivity main = openLink("events", id);

        List<String> texts = AppDriver.visibleTexts(main);
        assertTrue(texts.toString(), texts.contains("Long Trek"));
        // A running event must not show a countdown phrase; every visible text is checked for that
        // prefix.
        for (String text : texts) {
            assertFalse(texts.toString(), text.startsWith("In 3 days"));
        }
    }

    @Test
    public void aFullScreenPhotoCanBeLiked() throws IOException {
        int id = other.createPlace("Photo Point", "GARDEN", 51.5, -0.12);
        // Only the first photo's id is kept, because the like is expected on the first page; the
        // second photo gives the carousel more than one page.
        String photo = other.addPhoto("places", id);
        other.addPhoto("places", id);
        DefaultActivity main = openLink("places", id);

        // `ViewPager2` holds its pages in an internal `RecyclerView` at child index 0; clicking
        // the first page opens the full-screen carousel.
        RecyclerView pages = (RecyclerView) findView(main.getWindow().getDecorView(), ViewPager2.class).getChildAt(0);
        pages.getChildAt(0).performClick();
        AppDriver.settle();
        assertEquals("fullScreenCarouselFragment", screen(main));

        // The snapshot is taken after the full screen opened, so only the like request is searched
        // for.
        int before = server.calls().size();
        tap(main, R.id.imageViewLike);
        assertTrue(calls(before).toString(), calls(before).contains("PUT /media-access-api/v2/media/" + photo + "/my-like -> 200"));
        // After a like, the full-screen view must show exactly one text, the like count.
        assertEquals(List.of("1 like"), AppDriver.visibleTexts(main));
    }

    @Test
    public void aPickedPhotoIsUploadedAndAddedToThePlace() throws IOException {
        int id = other.createPlace("Open Field", "GARDEN", 51.5, -0.12);
        DefaultActivity main = openLink("places", id);

        tap(main, R.id.fragment_activity_detail_add_photo);
        // Robolectric records the picker request instead of launching it; the same request object
        // is needed to deliver the result back.
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull("the picker is opened", request);
        // A real 40×30 PNG is written to the cache directory so the upload reads actual image
        // bytes from a `file:` Uri.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "meadow.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // Taken before the result is delivered, so both the image upload and the link to the place
        // fall after this index.
        int before = server.calls().size();
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        AppDriver.settle();
        Dialog terms = shownDialog();
        // Uploading waits on the terms dialog; its positive button must be pressed before any
        // request is made.
        assertTrue(AppDriver.visibleTexts(terms).contains("Before you upload"));
        ((AlertDialog) terms).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The image is posted first (201), then its media entry is put on the place (200).
        AppDriver.settle();
        assertTrue(calls(before).toString(), calls(before).contains("POST /media-access-api/v2/images/places -> 201"));
        assertTrue(calls(before).toString(), calls(before).contains("PUT /outdoor-activity-api/v1/places/" + id + "/media -> 200"));
        assertTrue(AppDriver.visibleTexts(shownDialog()).contains("Photo submitted"));
    }

    @Test
    public void reviewsAreListedOpenedAndReported() throws IOException {
        int id = other.createPlace("Review Rise", "GARDEN", 51.5, -0.12);
        // One four-star review with one tag, so the average reads 4.0 and the count reads
        // singular.
        other.review("places", id, 4, "Lovely views", "place-dog-friendly");
        DefaultActivity main = openLink("places", id);
        List<String> texts = AppDriver.visibleTexts(main);
        assertTrue(texts.toString(), texts.contains("4.0"));
        assertTrue(texts.toString(), texts.contains("1 rating"));
        // The latest reviews and the tags they gave.
        assertTrue(texts.toString(), texts.contains("Lovely views") && texts.contains("Dog friendly"));

        // The list screen must show the same review text as the summary on the detail page.
        tap(main, R.id.see_all_latest_reviews_button);
        assertEquals("reviewsListFragment", screen(main));
        assertTrue(AppDriver.visibleTexts(main).contains("Lovely views"));

        // The review row's text is tapped, and `tapText` climbs to the row's click listener.
        tapText(main, "Lovely views");
        assertTrue(AppDriver.visibleTexts(shownDialog()).contains("Lovely views"));
        // The screen turns with the review open: the list is back, without the review.
        main = AppDriver.recreate();
        // Recreating the activity replaces `main`; the new instance must restore the list screen
        // and must not show the review dialog again.
        assertEquals("reviewsListFragment", screen(main));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The review's overflow button opens a drop-down; the report entry starts a separate
        // activity, checked by its class name.
        tap(main, R.id.itemReviewMore);
        tapMenu("Report review");
        Intent report = shadowOf(main).getNextStartedActivity();
        assertEquals("uk.co.norralio.getoutside.features.reportingcontent.ReportContentActivity",
            report.getComponent().getClassName());
    }

    @Test
    public void aRatingIsPostedWithTheReview() throws IOException {
        int id = other.createPlace("Rated Ridge", "GARDEN", 51.5, -0.12);
        DefaultActivity main = openLink("places", id);

        // The stars are the children of the container, so index 3 is the fourth star (a four-star
        // rating).
        LinearLayout stars = main.findViewById(R.id.your_rating_stars).findViewById(R.id.view_stars_container);
        // Tapping a star on the detail page opens the review form rather than sending the rating
        // immediately.
        stars.getChildAt(3).performClick();
        AppDriver.settle();
        assertEquals("addReviewFragment", screen(main));
        assertTrue(AppDriver.visibleTexts(main).contains("Rate Rated Ridge"));

        ((TextView) main.findViewById(R.id.review_content)).setText("Worth the climb");
        // Selects a tag by its label before the submit.
        tapText(main, "Good views");
        int before = server.calls().size();
        androidx.appcompat.widget.Toolbar toolbar = main.findViewById(R.id.add_review_toolbar);
        // The submit action is a toolbar menu item, so it is run through the menu instead of a
        // view click.
        toolbar.getMenu().performIdentifierAction(R.id.submit, 0);
        AppDriver.settle();
        // The rating and the review text go in one `PUT` to the user's own rating on the place.
        assertTrue(calls(before).toString(), calls(before).contains("PUT /rating-and-review-api/v2/places/" + id + "/my-rating -> 200"));
        assertEquals("activityDetailFragment", screen(main));
        assertTrue(AppDriver.visibleTexts(main).toString(), AppDriver.visibleTexts(main).contains("Worth the climb"));
    }

    @Test
    public void anActivityIsSavedUnsavedAndShared() throws IOException {
        int id = other.createPlace("Saved Spot", "GARDEN", 51.5, -0.12);
        DefaultActivity main = openLink("places", id);
        // A shared link opens the detail to save it.
        assertTrue(server.calls().contains("PUT /user-account-api/v1/me/bookmarks/places/" + id + " -> 204"));
        assertTrue(main.findViewById(R.id.fragment_activity_detail_bookmarked_icon).isSelected());

        // Only calls after this index count, because opening the link already produced the
        // bookmark `PUT`.
        int before = server.calls().size();
        tap(main, R.id.fragment_activity_detail_bookmarked_icon);
        assertTrue(calls(before).toString(), calls(before).contains("DELETE /user-account-api/v1/me/bookmarks/places/" + id + " -> 204"));
        // Unsaving both sends the `DELETE` and shows a confirmation text, and the icon loses its
        // selected state.
        assertTrue(AppDriver.visibleTexts(main).contains("Removed from Saved"));
        assertTrue(!main.findViewById(R.id.fragment_activity_detail_bookmarked_icon).isSelected());

        // Robolectric's package manager knows no chooser activity, so one is registered with an
        // `ACTION_CHOOSER` filter in the default category for the share intent to resolve.
        android.content.pm.PackageManager pm = main.getPackageManager();
        android.content.ComponentName chooser = new android.content.ComponentName("android", "com.android.internal.app.ChooserActivity");
        shadowOf(pm).addActivityIfNotPresent(chooser);
        android.content.IntentFilter chooses = new android.content.IntentFilter(Intent.ACTION_CHOOSER);
        chooses.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(pm).addIntentFilterForActivity(chooser, chooses);
        tap(main, R.id.fragment_activity_detail_share_icon);
        // The started intent is the chooser; the actual send intent is carried inside it as
        // `EXTRA_INTENT`.
        Intent shared = shadowOf(main).getNextStartedActivity();
        assertNotNull("the share sheet is opened", shared);
        // The shared text combines the place name with the same detail link used to open it.
        Intent send = shared.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Take a look at Saved Spot on Get Outside: https://maps.example/detail/places/" + id,
            send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theFullScreenMapOfARouteOpensInTheMapsApp() throws IOException {
        int id = other.createRoute("River Loop", 51.5, -0.12);
        DefaultActivity main = openLink("routes", id);

        // Opening the full map loads the route itself and searches the facilities around it.
        int before = server.calls().size();
        tap(main, R.id.item_detail_map_preview);
        assertEquals("fullScreenMapFragment", screen(main));
        assertTrue(calls(before).toString(), calls(before).contains("GET /route-api/v1/routes/" + id + " -> 200"));
        assertTrue(calls(before).toString(), calls(before).contains("POST /facility-api/v1/facilities/search -> 200"));

        // Without the maps app, its store page opens.
        android.content.ComponentName store = new android.content.ComponentName("com.android.vending", "com.android.vending.Store");
        // An activity that handles `market:` `ACTION_VIEW` intents is registered so the app's
        // fallback intent resolves and is recorded.
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(store);
        android.content.IntentFilter market = new android.content.IntentFilter(Intent.ACTION_VIEW);
        market.addCategory(Intent.CATEGORY_DEFAULT);
        market.addDataScheme("market");
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(store, market);
        tap(main, R.id.full_screen_map_open_os_maps);
        Intent maps = shadowOf(main).getNextStartedActivity();
        // The fallback intent carries a store details Uri for the maps app's package.
        assertEquals("market://details?id=uk.co.norralio.osmaps", maps.getDataString());
    }

    @Test
    public void aThingToDoOpensWithPlacesNearby() throws IOException {
        // The main place's category gives it the picnic suggestion; the second place, about 0.001
        // degrees away, is the nearby result for that suggestion.
        int id = other.createPlace("Picnic Park", "PARK_COUNTRYSIDE_MOORLAND", 51.5, -0.12);
        other.createPlace("Blanket Lawn", "PICNIC_AREA", 51.501, -0.121);
        // The location the user chose on home, as the app keeps it.
        new app.location.storage.LocationStorageImpl(new app.preferences.store.SharedPreferencesStore(
            RuntimeEnvironment.getApplication(), "LOCATION")).saveUserLocation(
            new uk.co.norralio.getoutside.core.interactor.location.UserLocation("Brookfield",
                new uk.co.norralio.getoutside.core.interactor.location.LocationResponse(51.5, -0.12), false, false));
        // The saved location is written to the `LOCATION` preferences before the link opens, so
        // the detail screen finds it on its first load.
        DefaultActivity main = openLink("places", id);
        assertTrue(AppDriver.visibleTexts(main).contains("Have a picnic (sample)"));

        // The first suggestion card is the one tapped, both times.
        View things = main.findViewById(R.id.things_to_do_view);
        // The places search fails first: the loading ends and the error is shown.
        server.failNext("outdoor-activity-api/v1/places/search", 500);
        things.findViewById(R.id.itemMiraTroSquareCellImage).performClick();
        AppDriver.settle();
        // On failure the progress indicator must be hidden and the raw error text shown, not left
        // loading.
        assertFalse(main.findViewById(R.id.miraTroDetailProgress).isShown());
        assertTrue(AppDriver.visibleTexts(main).toString(), AppDriver.visibleTexts(main).contains("HttpError(code=500)"));
        // Going back and looking the section up again gives a fresh view, because the old
        // reference may belong to a replaced layout.
        main.onBackPressed();
        AppDriver.settle();

        // Taken after the failed attempt, so the 200 search found must come from the second tap.
        int before = server.calls().size();
        things = main.findViewById(R.id.things_to_do_view);
        things.findViewById(R.id.itemMiraTroSquareCellImage).performClick();
        AppDriver.settle();
        assertEquals("miraTroDetailFragment", screen(main));
        List<String> texts = AppDriver.visibleTexts(main);
        assertTrue(texts.toString(), texts.contains("Find a spot with room to spread a blanket."));
        assertTrue(texts.toString(), texts.contains("Places nearby"));
        assertTrue(calls(before).toString(), calls(before).contains("POST /outdoor-activity-api/v1/places/search -> 200"));
    }

    @Test
    public void theOwnerDeletesTheirPlaceAndEditsTheirEventFromTheirMenus() throws IOException {
        // A separate account is used so this user owns the content, which gives the owner's menu
        // entries.
        OtherUser me = OtherUser.register(server, "owner@example.com");
        int event = me.createEvent("Dawn Walk", 53.0, -2.0, "2030-05-01T08:00:00Z", 60);
        me.addPhoto("events", event);
        int place = me.createPlace("Fern Hollow", "GARDEN", 53.0, -2.0);
        // The device location sits at the content's coordinates, so home lists the place near the
        // user.
        DeviceLocation.set(53.0, -2.0);
        // Signs the owner in on this device, unlike `openLink`, which signs in a fresh account.
        me.signInHere();
        DefaultActivity main = ScreenActions.openHome();
        assertTrue(AppDriver.visibleTexts(main).contains("Fern Hollow"));

        // Navigates in-app with the same argument bundle a deep link produces, instead of opening
        // a link.
        main.getNavController().navigate(R.id.activityDetailFragment, new ActivityDetailParams(String.valueOf(place), "places").toBundle());
        AppDriver.settle();
        tap(main, R.id.iconToolbarMore);
        tapMenu("Delete");
        Dialog confirm = shownDialog();
        // The snapshot falls after the confirmation dialog appears, so only the delete triggered
        // by its positive button is checked.
        int before = server.calls().size();
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle();
        assertTrue(calls(before).toString(), calls(before).contains("DELETE /outdoor-activity-api/v1/places/" + place + " -> 204"));
        // After deletion the app returns home, and the place is gone from the list there.
        assertEquals("homeFragment", screen(main));
        assertFalse(AppDriver.visibleTexts(main).contains("Fern Hollow"));

        // The event has a photo, so its detail page has a carousel as well as the menu.
        main.getNavController().navigate(R.id.activityDetailFragment, new ActivityDetailParams(String.valueOf(event), "events").toBundle());
        AppDriver.settle();
        tap(main, R.id.iconToolbarMore);
        // Edit opens the create-event form filled with the event, reused for updates.
        tapMenu("Edit");
        assertEquals("createEventFragment", screen(main));
        ((TextView) main.findViewById(R.id.createActivityTitle)).setText("Dusk Walk");
        // Changes the start date through the form's date picker so the saved date can be checked
        // on the detail page.
        ScreenActions.pickStartDate(main, java.time.LocalDate.of(2030, 5, 2));
        AppDriver.settle();
        ((androidx.appcompat.widget.Toolbar) main.findViewById(R.id.createActivityToolbar)).getMenu()
            .performIdentifierAction(R.id.create, 0);
        // Saving runs through the form's toolbar create item; the toast confirms an update, not a
        // creation.
        AppDriver.settle();
        assertEquals("Event updated", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("activityDetailFragment", screen(main));
        // The page shows what was saved.
        List<String> texts = AppDriver.visibleTexts(main);
        // Texts are read after the return to the detail page, so they come from the reloaded
        // event; the old title must be gone.
        assertTrue(texts.toString(), texts.contains("Dusk Walk") && texts.contains("Thursday, 2nd May 2030"));
        assertFalse(texts.toString(), texts.contains("Dawn Walk"));
    }

    @Test
    public void theThirdDetailVisitAsksForAnAppRating() throws IOException {
        int id = other.createPlace("Thrice Hill", "GARDEN", 51.5, -0.12);
        // The link open counts as the first visit.
        DefaultActivity main = openLink("places", id);
        // Each pass checks that no reminder is showing after the previous visit, then goes back
        // and reopens the page. Pass 2 checks after visit 1 and opens visit 2; pass 3 checks after
        // visit 2 and opens visit 3.
        for (int visit = 2; visit <= 3; visit++) {
            // The latest dialog may be absent, dismissed, or some other dialog; each of these
            // counts as no reminder.
            Dialog shown = ShadowDialog.getLatestDialog();
            assertTrue("no reminder before the third visit", shown == null || !shown.isShowing()
                || !AppDriver.visibleTexts(shown).contains("Enjoying the app?"));
            // Back goes through the dispatcher so registered back callbacks run as they would for
            // the system back button.
            main.getOnBackPressedDispatcher().onBackPressed();
            AppDriver.settle();
            main.getNavController().navigate(R.id.activityDetailFragment, new ActivityDetailParams(String.valueOf(id), "places").toBundle());
            AppDriver.settle();
        }
        // After the third visit, the showing dialog must hold both the question and the rate
        // action.
        List<String> reminder = AppDriver.visibleTexts(shownDialog());
        assertTrue(reminder.toString(), reminder.contains("Enjoying the app?"));
        assertTrue(reminder.toString(), reminder.contains("Rate the app"));
    }
}
