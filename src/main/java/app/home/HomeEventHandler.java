/*
 * Turns each HomeEvent for the home screen into a UI action on the held HomeFragment: navigation,
 * a dialog or a bottom sheet. invoke tests the event against each kind in turn; the first match
 * runs, and an event that matches none does nothing. Three navigating branches attach a view model
 * to the host before calling navigateSafely. The two dialog branches share the fragment's
 * analyticsHelper field, which holds the current dialog so the next one can dismiss it first.
 */
package app.home;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ActionOnlyNavDirections;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.activities.search.ActivitiesSearchResultsViewModel;
import app.activitydetail.NewsletterSignupDialogBuilder;
import app.analytics.SelectionEvent;
import app.consent.AnalyticsConsentDialog;
import app.createactivity.event.CreateEventViewModel;
import app.createplace.ui.CreatePlaceViewModel;
import app.dialog.UiExtensionsKt;
import app.extensions.ExtensionsKt;
import app.map.MapViewModel;
import app.thingstodo.list.ThingsToDoListViewModel;
import app.ui.main.ViewModelRegistry;

import uk.co.norralio.getoutside.core.interactor.location.UserLocation;
import uk.co.norralio.getoutside.features.activitiesSearchResults.model.AdditionalFiltersModel;
import uk.co.norralio.getoutside.features.createActivity.privacy.CreateActivityPrivacyBottomSheetFragment;
import uk.co.norralio.getoutside.features.filterSearch.model.ActivityFilter;
import uk.co.norralio.getoutside.features.home.HomeFragment;
import uk.co.norralio.getoutside.features.home.model.FilterActivitiesData;
import uk.co.norralio.getoutside.features.map.ActivityFilterParams;
import uk.os.getoutside.R;
import kotlin.collections.EmptyList;
import androidx.appcompat.app.AppCompatDialog;

public final class HomeEventHandler extends Lambda implements Function1 {

    public final HomeFragment fragment;

    public HomeEventHandler(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        HomeEvent event = (HomeEvent) obj;
        // Navigates with both direction arguments null, unlike ThingsToDoHandler, which passes the
        // selected list data.
        if (event instanceof HomeEvent.ThingsToDoListEvent) {
            HomeFragment homeFragment = this.fragment;
            homeFragment.attachViewModelToHost(ThingsToDoListViewModel.class);
            NavigateToThingsToDoList direction = new NavigateToThingsToDoList(null, null);
            homeFragment.navigateSafely(direction);
        }
        else if (event instanceof HomeEvent.MapViewEvent) {
            this.fragment.attachViewModelToHost(MapViewModel.class);
            ActivityFilter.AllActivities filter = ActivityFilter.AllActivities.INSTANCE;
            // The map always opens with the all-activities filter, an empty additional filter list
            // and 0, together with the event's location.
            AdditionalFiltersModel model = new AdditionalFiltersModel(EmptyList.INSTANCE, 0);
            ActivityFilterParams params = new ActivityFilterParams(filter, ((HomeEvent.MapViewEvent) event).userLocation, model);
            NavigateToMapView direction = new NavigateToMapView(null);
            // The params are passed in the direction's argument map under this key, not through
            // the constructor, which receives only null here.
            direction.arguments.put("activity_filter_params", params);
            this.fragment.navigateSafely(direction);
        }
        else if (event instanceof HomeEvent.ChooseLocationEvent) {
            this.fragment.getFirebaseTracker().trackSelection(SelectionEvent.CHOOSE_LOCATION);
            String title = this.fragment.getString(R.string.search_for_location);
            HomeFragment homeFragment = this.fragment;
            UserLocation userLocation = ((HomeEvent.ChooseLocationEvent) event).userLocation;
            NavigateToLocationSearch direction = new NavigateToLocationSearch(title, null);
            // The current location is added under this key, so the search destination receives it
            // along with the title.
            direction.arguments.put("user_location_address", userLocation);
            homeFragment.navigateSafely(direction);
        }
        else if (event instanceof HomeEvent.CreateActivityEvent) {
            HomeFragment homeFragment = this.fragment;
            // The dialog gets the guidance text and a CreateActivityAction that holds the whole
            // event and the fragment, so the kind and visibility reach the action through the
            // event.
            ExtensionsKt.createNewEventGuidanceDialog(homeFragment, ((HomeEvent.CreateActivityEvent) event).guidanceText, new CreateActivityAction(event, homeFragment)).show();
        }
        else if (event instanceof HomeEvent.PrivacyEvent) {
            HomeFragment homeFragment = this.fragment;
            ViewModelRegistry registry = null;
            FragmentActivity activity = homeFragment.requireActivity();
            // Clearing runs only when the host activity implements ViewModelRegistry; otherwise
            // the sheet is shown without clearing the create event and create place view models.
            if (activity instanceof ViewModelRegistry) {
                registry = (ViewModelRegistry) activity;
            }
            if (registry != null) {
                registry.clearViewModel(CreateEventViewModel.class);
                registry.clearViewModel(CreatePlaceViewModel.class);
            }
            CreateActivityPrivacyBottomSheetFragment privacySheet = new CreateActivityPrivacyBottomSheetFragment();
            privacySheet.show(homeFragment.requireActivity().getSupportFragmentManager(), privacySheet.getTag());
        }
        else if (Objects.equals(event, HomeEvent.AppInformationEvent.INSTANCE)) {
            HomeFragment homeFragment = this.fragment;
            homeFragment.navigateSafely(new ActionOnlyNavDirections(R.id.navigate_to_app_information));
        }
        else if (Objects.equals(event, HomeEvent.AnalyticsConsentEvent.INSTANCE)) {
            HomeFragment fragment = this.fragment;
            HomeDialogListener allowListener = new HomeDialogListener(fragment);
            // Any dialog still held, whether an earlier consent dialog or a newsletter dialog, is
            // dismissed first so that only one stays on screen.
            AppCompatDialog previousDialog = fragment.analyticsHelper;
            if (previousDialog != null) {
                previousDialog.dismiss();
            }
            Context requireContext = fragment.requireContext();
            AnalyticsConsentDialog analyticsConsentDialog = new AnalyticsConsentDialog(requireContext);
            analyticsConsentDialog.allowListener = allowListener;
            // The dialog is made non-cancelable, and its reference is stored before show so that a
            // later ConfirmDialog event can dismiss it.
            analyticsConsentDialog.setCancelable(false);
            fragment.analyticsHelper = analyticsConsentDialog;
            analyticsConsentDialog.show();
        }
        else if (Objects.equals(event, HomeEvent.ConfirmDialogEvent.INSTANCE)) {
            HomeFragment homeFragment2 = this.fragment;
            // Dismisses whatever dialog the field holds, such as the consent dialog stored by the
            // branch above, before the newsletter signup dialog replaces it in the same field.
            AppCompatDialog previousDialog = homeFragment2.analyticsHelper;
            if (previousDialog != null) {
                previousDialog.dismiss();
            }
            HomeRefreshAction action = new HomeRefreshAction(homeFragment2);
            NewsletterSignupDialogBuilder newsletterSignupDialogBuilder = new NewsletterSignupDialogBuilder(homeFragment2, action);
            homeFragment2.analyticsHelper = UiExtensionsKt.buildAlertDialog(homeFragment2, newsletterSignupDialogBuilder);
            AppCompatDialog shownDialog = homeFragment2.analyticsHelper;
            shownDialog.show();
        }
        else if (event instanceof HomeEvent.ActivitySearchResultEvent) {
            HomeFragment homeFragment = this.fragment;
            FilterActivitiesData data = ((HomeEvent.ActivitySearchResultEvent) event).filterData;
            UserLocation userLocation = data.userLocation;
            ActivityFilter activityFilter = data.activityFilter;
            // Only the location and activity filter from the filter data are passed on; the third
            // argument is null.
            NavigateToActivitiesSearchResultsArgs direction = new NavigateToActivitiesSearchResultsArgs(userLocation, activityFilter, null);
            // In this branch the direction is built before the view model is attached; both still
            // happen before navigating.
            homeFragment.attachViewModelToHost(ActivitiesSearchResultsViewModel.class);
            homeFragment.navigateSafely(direction);
        }
        else if (Objects.equals(event, HomeEvent.PrivaFenListEvent.INSTANCE)) {
            HomeFragment homeFragment3 = this.fragment;
            homeFragment3.navigateSafely(new ActionOnlyNavDirections(R.id.navigate_to_get_inspired_list));
        }
        // Unit is returned for every event, including any that no branch matched.
        return Unit.INSTANCE;
    }
}
