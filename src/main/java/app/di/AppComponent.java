/*
 * Dagger component that lists the members-injection entry points for the app's activities,
 * fragments and application class. Each inject overload fills the @Inject fields and methods of
 * the instance it receives from this component's bindings. Because the component is @Singleton,
 * singleton-scoped types such as DeepLinkState resolve to one shared instance for every object
 * injected through it.
 */
package app.di;

import app.activityfilter.ActivityFilterBottomSheet;
import app.home.accountsettings.AccountSettingsFragment;
import app.location.options.LocationOptionsFragment;
import app.reviews.detail.view.ReviewDetailFragment;
import app.search.selection.SelectedActivityFragment;

import dagger.Component;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

import uk.co.norralio.getoutside.core.GetoutsideApp;
import uk.co.norralio.getoutside.core.defaults.DefaultActivity;
import uk.co.norralio.getoutside.core.splash.SplashActivity;
import uk.co.norralio.getoutside.features.activitiesSearchResults.ActivitiesSearchResultsFragment;
import uk.co.norralio.getoutside.features.activityDetail.ActivityDetailFragment;
import uk.co.norralio.getoutside.features.activityDetail.fullscreenCarousel.FullScreenCarouselFragment;
import uk.co.norralio.getoutside.features.activityDetail.fullscreenMap.FullScreenMapFragment;
import uk.co.norralio.getoutside.features.activityDetail.reviews.addReview.AddReviewFragment;
import uk.co.norralio.getoutside.features.activityDetail.reviews.list.ReviewsListFragment;
import uk.co.norralio.getoutside.features.createActivity.event.CreateEventFragment;
import uk.co.norralio.getoutside.features.createActivity.place.CreatePlaceFragment;
import uk.co.norralio.getoutside.features.createActivity.privacy.CreateActivityPrivacyBottomSheetFragment;
import uk.co.norralio.getoutside.features.feedback.FeedbackFragment;
import uk.co.norralio.getoutside.features.filterSearch.FilterSearchFragment;
import uk.co.norralio.getoutside.features.privafen.PrivaFenListFragment;
import uk.co.norralio.getoutside.features.home.HomeFragment;
import uk.co.norralio.getoutside.features.intro.IntroFragment;
import uk.co.norralio.getoutside.features.locationHome.ChooseHomeLocationFragment;
import uk.co.norralio.getoutside.features.locationSearch.LocationSearchFragment;
import uk.co.norralio.getoutside.features.locationSearch.map.LocationSearchMapFragment;
import uk.co.norralio.getoutside.features.locationSearch.resultlist.LocationSearchResultListFragment;
import uk.co.norralio.getoutside.features.login.LoginFragment;
import uk.co.norralio.getoutside.features.map.MapFragment;
import uk.co.norralio.getoutside.features.marketingPreferences.MarketingPreferencesFragment;
import uk.co.norralio.getoutside.features.newaccount.NewAccountFragment;
import uk.co.norralio.getoutside.features.passwordReminder.PasswordReminderFragment;
import uk.co.norralio.getoutside.features.permissions.PermissionsFragment;
import uk.co.norralio.getoutside.features.reportingcontent.ReportContentActivity;
import uk.co.norralio.getoutside.features.reportingcontent.message.ReportContentMessageFragment;
import uk.co.norralio.getoutside.features.reportingcontent.reasons.ReportContentReasonsFragment;
import uk.co.norralio.getoutside.features.saved.SyriTixFragment;
import uk.co.norralio.getoutside.features.settings.SettingsFragment;
import uk.co.norralio.getoutside.features.settings.appInformation.AppInformationFragment;
import uk.co.norralio.getoutside.features.settings.appInformation.dataProviders.DataProvidersFragment;
import uk.co.norralio.getoutside.features.miraTroDetail.MiraTroDetailFragment;
import uk.co.norralio.getoutside.features.thingsToDoList.ThingsToDoListFragment;

@Component
@Singleton
public interface AppComponent {

  /**
   * Overloads are picked by the argument's static type, and only members reachable from that
   * declared type are injected. A subclass passed here gets its parent's fields filled but not its
   * own.
   */
  void inject(@NotNull AddReviewFragment addReviewFragment);

  void inject(@NotNull PasswordReminderFragment passwordReminderFragment);

  void inject(@NotNull HomeFragment homeFragment);

  void inject(@NotNull FullScreenMapFragment fullScreenMapFragment);

  void inject(@NotNull ReportContentActivity reportContentActivity);

  /**
   * DefaultActivity is the class targeted by the intents DeepLinkIntentLambda builds. Its injected
   * members must be set before it first reads them.
   */
  void inject(@NotNull DefaultActivity defaultActivity);

  void inject(@NotNull LoginFragment loginFragment);

  void inject(@NotNull CreateActivityPrivacyBottomSheetFragment createActivityPrivacyBottomSheetFragment);

  void inject(@NotNull LocationSearchResultListFragment locationSearchResultListFragment);

  void inject(@NotNull PermissionsFragment permissionsFragment);

  void inject(@NotNull SyriTixFragment syriTixFragment);

  void inject(@NotNull ReviewDetailFragment reviewDetailFragment);

  void inject(@NotNull MapFragment mapFragment);

  void inject(@NotNull ReportContentMessageFragment reportContentMessageFragment);

  void inject(@NotNull ThingsToDoListFragment thingsToDoListFragment);

  void inject(@NotNull IntroFragment introFragment);

  void inject(@NotNull MarketingPreferencesFragment marketingPreferencesFragment);

  void inject(@NotNull SettingsFragment settingsFragment);

  void inject(@NotNull ActivitiesSearchResultsFragment activitiesSearchResultsFragment);

  void inject(@NotNull FeedbackFragment feedbackFragment);

  void inject(@NotNull AppInformationFragment appInformationFragment);

  void inject(@NotNull SelectedActivityFragment selectedActivityFragment);

  void inject(@NotNull ReviewsListFragment reviewsListFragment);

  void inject(@NotNull FullScreenCarouselFragment fullScreenCarouselFragment);

  void inject(@NotNull FilterSearchFragment filterSearchFragment);

  void inject(@NotNull ActivityDetailFragment activityDetailFragment);

  void inject(@NotNull DataProvidersFragment dataProvidersFragment);

  void inject(@NotNull ActivityFilterBottomSheet activityFilterBottomSheet);

  void inject(@NotNull LocationSearchFragment locationSearchFragment);

  void inject(@NotNull ReportContentReasonsFragment reportContentReasonsFragment);

  void inject(@NotNull LocationOptionsFragment locationOptionsFragment);

  void inject(@NotNull GetoutsideApp getoutsideApp);

  void inject(@NotNull NewAccountFragment newAccountFragment);

  void inject(@NotNull AccountSettingsFragment accountSettingsFragment);

  void inject(@NotNull CreateEventFragment createEventFragment);

  void inject(@NotNull PrivaFenListFragment privaFenListFragment);

  void inject(@NotNull CreatePlaceFragment createPlaceFragment);

  void inject(@NotNull SplashActivity splashActivity);

  void inject(@NotNull MiraTroDetailFragment miraTroDetailFragment);

  void inject(@NotNull LocationSearchMapFragment locationSearchMapFragment);

  /**
   * Members-injection methods return void and create nothing. The caller owns the instance, and
   * only its members are assigned.
   */
  void inject(@NotNull ChooseHomeLocationFragment chooseHomeLocationFragment);
}
