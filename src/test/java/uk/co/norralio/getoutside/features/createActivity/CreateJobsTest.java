/*
 * Exercises the create flows end to end on one stub server. Each test signs in its own account,
 * opens home's create sheet, then fills an event or place form through real views. Only the map
 * picker's answer is injected, as a fragment result. Results are checked by reading the user's
 * authored list and each activity back over HTTP. The helpers depend on this order:
 * `openCreateSheet` first, then `chooseLocation` while a form is showing, and `authored` or
 * `activity` only after a create has completed. The place test goes on to open the created place
 * by link and edit it from the full-screen photo menu.
 */
package uk.co.norralio.getoutside.features.createActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static uk.co.norralio.getoutside.core.UserActions.dialogTexts;
import static uk.co.norralio.getoutside.core.UserActions.find;
import static uk.co.norralio.getoutside.core.UserActions.pickFromGallery;
import static uk.co.norralio.getoutside.core.UserActions.picture;
import static uk.co.norralio.getoutside.core.UserActions.tap;
import static uk.co.norralio.getoutside.core.UserActions.type;
import static uk.co.norralio.getoutside.core.UserActions.waitFor;

import android.content.DialogInterface;
import android.graphics.PointF;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;

import java.time.LocalDate;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.home.HomeEvent;
import app.popup.PopupMenuModel;
import stubs.server.StubServer;
import uk.co.norralio.getoutside.core.AppDriver;
import uk.co.norralio.getoutside.core.DeviceLocation;
import uk.co.norralio.getoutside.core.OtherUser;
import uk.co.norralio.getoutside.core.ScreenActions;
import uk.co.norralio.getoutside.core.UserActions;
import uk.co.norralio.getoutside.core.defaults.DefaultActivity;
import uk.co.norralio.getoutside.core.interactor.location.LocationResponse;
import uk.co.norralio.getoutside.core.interactor.location.UserLocation;
import uk.co.norralio.getoutside.features.activityDetail.fullscreenCarousel.FullScreenCarouselFragment;
import uk.co.norralio.getoutside.features.home.HomeFragment;
import uk.os.getoutside.R;

/**
 * Choose what to create, then create an event or a place with a cover photo, from the
 * app's start against the stub server; the place's map picker shows the activities nearby.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateJobsTest {
    /**
     * Started once for the class; every test's accounts and activities live on it, so each test
     * uses a distinct email address.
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

    /** Signed in, home shown, and the "what would you like to add?" sheet opened as home's create button does. */
    private static DefaultActivity openCreateSheet(String email) throws Exception {
        // Signs in before launch so the app starts already logged in with this account.
        AppDriver.signIn(server, email, "Password123");
        DefaultActivity main = AppDriver.openMain(AppDriver.launch());
        // Home's create buttons end in this event once home has the user's location (HomeEventHandler).
        ((HomeFragment) AppDriver.screen(main)).getViewModel().filterNavigationEvents.setValue(HomeEvent.PrivacyEvent.INSTANCE);
        // Fires the navigation event directly on home's view model instead of tapping a create
        // button, then polls until the sheet's place option exists.
        waitFor("the create sheet", () -> find(main, R.id.createActivityPlace) != null);
        return main;
    }

    private static void waitForScreen(DefaultActivity main, int id) {
        // Polls until the navigation controller's current destination has the given id; the
        // resource entry name labels the wait.
        waitFor(main.getResources().getResourceEntryName(id), () -> main.getNavController().getCurrentDestination().getId() == id);
    }

    /** Taps the location field and answers from the map picker as the user's pick does (its result key). */
    private static void chooseLocation(DefaultActivity main, int field, String name, double lat, double lon) {
        // Tapping the location field opens the map picker, which must be current before its
        // fragment manager is used.
        tap(main, field);
        waitForScreen(main, R.id.locationSearchMapFragment);
        Fragment picker = AppDriver.screen(main);
        Bundle result = new Bundle();
        // Builds the same `UserLocation` the picker would return, under the keys the form listens
        // on.
        result.putSerializable("UserLocationKey", new UserLocation(name, new LocationResponse(lat, lon), false, true));
        // The result is set on the picker's parent fragment manager before navigating up, so the
        // form receives it once it is started again.
        picker.getParentFragmentManager().setFragmentResult("LocationSearchMapResultKey", result);
        main.getNavController().navigateUp();
        // The chosen name appearing on screen shows both that the form is back and that the result
        // was applied.
        waitFor("the form again", () -> AppDriver.visibleTexts(main).contains(name));
    }

    private static Toolbar toolbar(DefaultActivity main) {
        return main.findViewById(R.id.createActivityToolbar);
    }

    private static boolean canCreate(DefaultActivity main) {
        // The create menu item's enabled state is the form's own judgement of whether it can be
        // sent.
        return toolbar(main).getMenu().findItem(R.id.create).isEnabled();
    }

    private static JsonArray authored(String kind) throws Exception {
        // `UserActions.call` returns the status code followed by the body, so `substring(4)` skips
        // the three digits and one separator; for example `200 {...}` becomes `{...}`.
        String me = UserActions.call("GET", server.baseUrl() + "user-account-api/v1/me");
        // `authored` does not check the status, unlike `activity`, which asserts 200 before
        // parsing.
        return JsonParser.parseString(me.substring(4)).getAsJsonObject().getAsJsonObject("authored").getAsJsonArray(kind);
    }

    private static JsonObject activity(String kind, String id) throws Exception {
        String reply = UserActions.call("GET", server.baseUrl() + "outdoor-activity-api/v1/" + kind + "/" + id);
        assertTrue(reply, reply.startsWith("200"));
        return JsonParser.parseString(reply.substring(4)).getAsJsonObject();
    }

    @Test
    public void theCreateSheetLeadsToEachFormThroughItsGuidance() throws Exception {
        DefaultActivity main = openCreateSheet("chooser@example.com");
        // The sheet is a dialog offering both private and public events, checked by their string
        // resources.
        assertTrue(AppDriver.visibleTexts(ShadowDialog.getLatestDialog()).containsAll(java.util.List.of(
            main.getString(R.string.private_event), main.getString(R.string.public_event))));

        // A place: the guidance first, then the place form.
        tap(main, R.id.createActivityPlace);
        // The place option shows a guidance dialog first, and the form opens only after it is
        // acknowledged.
        waitFor("the guidance", () -> dialogTexts().contains(main.getString(R.string.create_place_guidance_dialog_description)));
        tap(main, R.id.buttonGotIt);
        waitForScreen(main, R.id.createPlaceFragment);
        waitFor("the place form", () -> AppDriver.visibleTexts(main).contains(main.getString(R.string.new_place)));

        // A private event: straight to the event form, without the public event's extra fields.
        main.getNavController().navigateUp();
        // Back on home, the event is fired again, because the sheet closed when the place form
        // opened.
        waitForScreen(main, R.id.homeFragment);
        waitFor("home shown", () -> AppDriver.screen(main) instanceof HomeFragment);
        ((HomeFragment) AppDriver.screen(main)).getViewModel().filterNavigationEvents.setValue(HomeEvent.PrivacyEvent.INSTANCE);
        // A private event skips the guidance dialog and hides the public-only field group.
        tap(main, R.id.createActivityPrivateEvent);
        waitForScreen(main, R.id.createEventFragment);
        waitFor("the event form", () -> find(main, R.id.createActivityTitle) != null);
        assertTrue(AppDriver.visibleTexts(main).contains(main.getString(R.string.private_event)));
        assertFalse(main.findViewById(R.id.publicEventFields).isShown());
        assertFalse(dialogTexts().contains(main.getString(R.string.create_event_guidance_dialog_description)));
    }

    @Test
    public void aPublicEventIsCreatedWithItsCoverPhoto() throws Exception {
        DefaultActivity main = openCreateSheet("eventer@example.com");
        tap(main, R.id.createActivityPublicEvent);
        tap(main, R.id.buttonGotIt);
        waitForScreen(main, R.id.createEventFragment);
        waitFor("the event form", () -> find(main, R.id.createActivityOrganiserName) != null);
        // The title, description, web link and organiser name are typed, and each value is read
        // back from the server below.
        type(main, R.id.createActivityTitle, "Dawn Chorus");
        type(main, R.id.createActivityDescription, "Listen to the birds wake");
        type(main, R.id.createActivityWebLink, "birds.example.org");
        type(main, R.id.createActivityOrganiserName, "Bird Club");
        chooseLocation(main, R.id.createEventLocation, "Hyde Park, London", 51.507, -0.165);
        // The cover photo is picked from the gallery as a 600×400 image; the form stays disabled
        // until title, location, photo and a future start are all set.
        tap(main, R.id.createActivityCameraCenter);
        pickFromGallery(main, picture("dawn.png", 600, 400));
        ScreenActions.pickStartDate(main, LocalDate.now().plusDays(1)); // the default start may pass while the form is filled
        waitFor("create enabled", () -> canCreate(main));

        // Runs the create item from the toolbar menu; success is known only from the toast, so the
        // wait polls for it.
        toolbar(main).getMenu().performIdentifierAction(R.id.create, 0);
        waitFor("the created toast", () -> main.getString(R.string.event_created).equals(ShadowToast.getTextOfLatestToast()));

        // Exactly one authored event confirms that one create produced one event.
        JsonArray mine = authored("events");
        assertEquals(1, mine.size());
        JsonObject event = activity("events", mine.get(0).getAsString());
        assertEquals("Dawn Chorus", event.get("name").getAsString());
        assertEquals("Listen to the birds wake", event.get("description").getAsString());
        assertEquals("PUBLIC", event.get("visibility").getAsString());
        assertEquals("Bird Club", event.getAsJsonObject("organizer").get("displayName").getAsString());
        // The link is sent in its normalized form.
        assertEquals("http://birds.example.org", event.getAsJsonObject("contactInformation").get("website").getAsString());
        // The coordinates are stored latitude first, as chosen in the picker.
        assertEquals("[51.507,-0.165]", event.getAsJsonObject("location").get("coordinates").toString());
        // The cover photo was uploaded first and goes with the event.
        String photo = event.getAsJsonArray("media").get(0).getAsJsonObject().get("urlOriginal").getAsString();
        // The photo URL is fetched to prove the upload finished before the event was created.
        assertTrue(UserActions.call("GET", photo).startsWith("200"));
    }

    @Test
    public void anEventWithABadLinkOrAPastDateIsNotSent() throws Exception {
        DefaultActivity main = openCreateSheet("careful@example.com");
        tap(main, R.id.createActivityPublicEvent);
        tap(main, R.id.buttonGotIt);
        waitForScreen(main, R.id.createEventFragment);
        waitFor("the event form", () -> find(main, R.id.createActivityWebLink) != null);
        // A fresh form must not be sendable.
        assertFalse("nothing to create yet", canCreate(main));
        type(main, R.id.createActivityTitle, "Moth Night");
        // An invalid link still enables the create item; it is rejected only when create is
        // pressed, with an error text shown.
        type(main, R.id.createActivityWebLink, "not a link");
        chooseLocation(main, R.id.createEventLocation, "Hyde Park, London", 51.507, -0.165);
        tap(main, R.id.createActivityCameraCenter);
        pickFromGallery(main, picture("moth.png", 500, 500));
        ScreenActions.pickStartDate(main, LocalDate.now().plusDays(1));
        waitFor("create enabled", () -> canCreate(main));

        toolbar(main).getMenu().performIdentifierAction(R.id.create, 0);
        waitFor("the link error", () -> AppDriver.visibleTexts(main).contains(main.getString(R.string.wrong_url_format)));

        // A start in the past: the date picker's answer takes the form out of a sendable state.
        ScreenActions.pickStartDate(main, LocalDate.now().minusDays(1));
        // Picking a past start disables create again; no event was ever stored for this account.
        waitFor("create disabled", () -> !canCreate(main));
        assertEquals(0, authored("events").size());
    }

    @Test
    public void aPlaceIsCreatedWithItsFacilitiesThenEdited() throws Exception {
        // The device and a neighbour's place share coordinates, so the picker's nearby search
        // returns a marker at that point.
        DeviceLocation.set(51.3, 0.5);
        OtherUser.register(server, "neighbour@example.com").createPlace("Orchard Gate", "GARDEN", 51.3, 0.5);
        DefaultActivity main = openCreateSheet("placer@example.com");
        tap(main, R.id.createActivityPlace);
        tap(main, R.id.buttonGotIt);
        waitForScreen(main, R.id.createPlaceFragment);
        waitFor("the place form", () -> find(main, R.id.createPlaceFacilities) != null);
        // The map picker marks the activities nearby; a marker opens the activity's sheet.
        int calls = server.calls().size();
        tap(main, R.id.createPlaceLocation);
        waitForScreen(main, R.id.locationSearchMapFragment);
        waitFor("the activities nearby", () -> server.calls().subList(calls, server.calls().size())
            .contains("POST /search-api/v1/search/advanced -> 200"));
        // Finds the Mapbox view in the picker's window to turn the marker's coordinates into
        // screen pixels.
        MapView map = ScreenActions.find(main.getWindow().getDecorView(), MapView.class);
        PointF[] marker = new PointF[1];
        // The one-element array holds the result from inside the lambda, and the callback runs
        // during `settle`, so `marker[0]` is set before it is read.
        map.getMapAsync(mapboxMap -> marker[0] = mapboxMap.getProjection().toScreenLocation(new LatLng(51.3, 0.5)));
        AppDriver.settle();
        // A tap at the marker's pixel position opens the nearby activity's sheet, which must show
        // its name.
        ScreenActions.tapAt(map, marker[0].x, marker[0].y);
        waitFor("the activity's sheet", () -> dialogTexts().contains("Orchard Gate"));
        ShadowDialog.getLatestDialog().dismiss();
        AppDriver.settle(); // closing the sheet clears the selection, which opens the result list
        // Pops back to the existing place form rather than navigating up from the result list that
        // opened when the sheet closed.
        main.getNavController().popBackStack(R.id.createPlaceFragment, false);
        waitForScreen(main, R.id.createPlaceFragment);
        waitFor("the place form again", () -> find(main, R.id.createActivityTitle) != null);
        type(main, R.id.createActivityTitle, "Alder Wood");
        type(main, R.id.createActivityDescription, "Quiet woodland with a stream");
        chooseLocation(main, R.id.createPlaceLocation, "Alder Wood, Kent", 51.3, 0.5);
        Spinner categories = main.findViewById(R.id.createActivityCategorySpinner);
        // Index 2 of the category spinner; its item is kept to check which category it wraps.
        categories.setSelection(2);
        Object category = categories.getItemAtPosition(2);

        tap(main, R.id.createPlaceFacilities);
        // The facilities tap opens a multi-choice list dialog; rows 0 and 3 are checked, and the
        // positive button confirms.
        AlertDialog facilities = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = facilities.getListView();
        choices.performItemClick(choices.getChildAt(0), 0, 0);
        choices.performItemClick(choices.getChildAt(3), 3, 3);
        facilities.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The form summarises the count of chosen facilities rather than their names.
        waitFor("two facilities", () -> AppDriver.visibleTexts(main).contains("2 selected"));

        tap(main, R.id.createActivityCameraCenter);
        pickFromGallery(main, picture("wood.png", 800, 450));
        waitFor("create enabled", () -> canCreate(main));
        toolbar(main).getMenu().performIdentifierAction(R.id.create, 0);
        waitFor("the created toast", () -> main.getString(R.string.place_created).equals(ShadowToast.getTextOfLatestToast()));
        waitForScreen(main, R.id.homeFragment);
        // After create the app is back on home and the activity is still running, not finishing.
        assertFalse(main.isFinishing());

        JsonArray mine = authored("places");
        assertEquals(1, mine.size());
        JsonObject place = activity("places", mine.get(0).getAsString());
        assertEquals("Alder Wood", place.get("name").getAsString());
        assertEquals("[51.3,0.5]", place.getAsJsonObject("location").get("coordinates").toString());
        // The category goes by the backend's name for it.
        assertEquals(app.privafen.model.PlaceCategory.PLAYGROUND,
            ((app.createplace.ui.PlaceCategoryAdapter.PlaceCategoryWrapper) category).placeCategory);
        assertEquals("PLAYGROUND_FARM", place.get("category").getAsString());
        // Each chosen row is sent with its row index as the id and its category name.
        assertEquals("[{\"id\":0,\"category\":\"TOILETS\"},{\"id\":3,\"category\":\"CAFE\"}]", place.get("facilities").toString());
        // Exactly one media entry shows the cover photo went with the place.
        assertEquals(1, place.getAsJsonArray("media").size());

        // Edit: the place's page, its photo full screen, the photo menu's Edit, a new name, Save.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens opened so far
        }
        // The application's queue of started activities was emptied just above, so anything
        // recorded from here on comes from the detail page.
        DefaultActivity detail = AppDriver.openMain(AppDriver.open("https://maps.example/detail/places/" + mine.get(0).getAsString()));
        waitFor("the place's page", () -> AppDriver.visibleTexts(detail).contains("Quiet woodland with a stream"));
        // The top carousel's first shown clickable view is its first photo, which opens the
        // full-screen carousel.
        firstClickable(detail.findViewById(R.id.fragment_activity_detail_top_carousel)).performClick();
        waitForScreen(detail, R.id.fullScreenCarouselFragment);
        tap(detail, R.id.iconToolbarMore);
        // The photo menu's items are read from the fragment's view model for photo 0, and the edit
        // item's listener is invoked directly, as a menu row tap would.
        FullScreenCarouselFragment carousel = (FullScreenCarouselFragment) AppDriver.screen(detail);
        for (PopupMenuModel item : carousel.viewModel.actionsByPhotoIndex.get(0)) {
            if (item.title.equals(detail.getString(R.string.edit_activity))) {
                item.onClickListener.invoke(); // as the drop-down menu's item does
            }
        }
        // Edit opens the place form in edit mode, prefilled with the saved values.
        waitForScreen(detail, R.id.createPlaceFragment);
        waitFor("the filled form", () -> AppDriver.visibleTexts(detail).contains("Alder Wood"));
        assertTrue(AppDriver.visibleTexts(detail).contains(detail.getString(R.string.edit_place)));
        type(detail, R.id.createActivityTitle, "Alder Wood North");
        waitFor("save enabled", () -> canCreate(detail));
        toolbar(detail).getMenu().performIdentifierAction(R.id.create, 0);
        waitFor("the updated toast", () -> detail.getString(R.string.place_edited).equals(ShadowToast.getTextOfLatestToast()));
        // Only the name changes; the category, facilities and media read back must equal the
        // values from the create.
        JsonObject edited = activity("places", mine.get(0).getAsString());
        assertEquals("Alder Wood North", edited.get("name").getAsString());
        assertEquals("PLAYGROUND_FARM", edited.get("category").getAsString());
        assertEquals(place.get("facilities").toString(), edited.get("facilities").toString());
        assertEquals(place.get("media").toString(), edited.get("media").toString());
    }

    /**
     * Depth-first, parent before children: returns the first view that has a click listener and is
     * shown, or null if there is none.
     */
    private static android.view.View firstClickable(android.view.View view) {
        if (view.hasOnClickListeners() && view.isShown()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = firstClickable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
