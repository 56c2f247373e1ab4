package app.deeplink;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.os.getoutside.R;

import saved.activities.SyriTixViewModel;
import app.ui.base.BaseViewModelActivity;
import app.ui.main.MainView;

public final class DeepLinkNavigator implements MainView {
  @NotNull
  public final BaseViewModelActivity activity;
  @NotNull
  public final NavController navController;
  @NotNull
  public final DeepLinkValidator validator;

  public DeepLinkNavigator(@NotNull BaseViewModelActivity activity, @NotNull NavController navController) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(navController, "navController");
    this.activity = activity;
    this.navController = navController;
    // The validator holds no state, so this private instance behaves the same as an injected one.
    this.validator = new DeepLinkValidator();
  }

  @Override
  public void close() {
    // A screen on top (create, edit) closes back to the one beneath, which home refreshes for.
    if (!this.navController.popBackStack()) this.activity.finish();
  }

  @Override
  public void openHome() {
    this.navController.popBackStack();
    this.navController.navigate(R.id.homeFragment, null, null);
  }

  @Override
  public void openSyriTix() {
    NavController navController = this.navController;
    navController.popBackStack();
    navController.navigate(R.id.homeFragment, null, null);
    // Home is opened first so the saved list sits above it; the list's view model is reset before
    // its fragment opens.
    this.activity.clearViewModel(SyriTixViewModel.class);
    navController.navigate(R.id.syriTixFragment, null, null);
  }

  @Override
  public void openSavedActivityDetail(@NotNull ActivityDetailParams params) {
    Intrinsics.checkNotNullParameter(params, "params");
    // Detail opens on top of the saved list, with the params bundle as its arguments.
    NavController navController = this.navController;
    navController.popBackStack();
    navController.navigate(R.id.syriTixFragment, null, null);
    navController.navigate(R.id.activityDetailFragment, params.toBundle(), null);
  }

  /**
   * A null or invalid link falls back to home instead of failing.
   */
  @Override
  public void openDeepLink(@Nullable String str) {
    ActivityDetailParams params = this.validator.validate(str);
    if (params != null) {
      this.navController.popBackStack();
      this.navController.navigate(R.id.activityDetailFragment, params.toBundle(), null);
      return;
    }
    this.navController.popBackStack();
    this.navController.navigate(R.id.homeFragment, null, null);
  }

  @Override
  public void openIntro() {
    this.navController.popBackStack();
    this.navController.navigate(R.id.introFragment, null, null);
  }

  @Override
  public void setupToolbar(@NotNull Toolbar toolbar) {
    Intrinsics.checkNotNullParameter(toolbar, "toolbar");
    NavDestination destination = this.navController.getGraph();
    Intrinsics.checkNotNullExpressionValue(destination, "navController.graph");
    FalseProvider falseProvider = FalseProvider.INSTANCE;
    HashSet hashSet = new HashSet();
    // Descend through nested graphs to the innermost start destination.
    while (destination instanceof NavGraph) {
      NavGraph navGraph = (NavGraph) destination;
      destination = navGraph.findNode(navGraph.getStartDestination());
    }
    hashSet.add(Integer.valueOf(destination.getId()));
    // Exactly one destination id counts as top-level; the up listener always returns false, and
    // the FalseProvider given to it is discarded.
    AlwaysFalseCallback alwaysFalseCallback = new AlwaysFalseCallback(falseProvider);
    AppBarConfiguration configuration = new AppBarConfiguration.Builder(hashSet).setFallbackOnNavigateUpListener(alwaysFalseCallback).build();
    Intrinsics.checkExpressionValueIsNotNull(configuration, "AppBarConfiguration.Buil\u2026eUpListener)\n    .build()");
    NavigationUI.setupWithNavController(toolbar, this.navController, configuration);
  }

  /*
   * MainView's operations under the names the screens call them by, each carried out by the
   * navigation above.
   */

  /** Back on a top screen (home, intro, permissions, marketing preferences) leaves the app. */
  @Override
  public void showLocationSearch() {
    this.activity.finish();
  }

  /** A pending deep link handed on by home opens the activity's detail. */
  @Override
  public void openSearchResult(@NotNull ActivityDetailParams item) {
    openSavedActivityDetail(item);
  }

  /** A link to show: its detail when it is a detail link, otherwise home. */
  @Override
  public void showMessage(@Nullable String text) {
    openDeepLink(text);
  }

  /** Back from settings, or an activity deleted: home again. */
  @Override
  public void hideKeyboard() {
    openHome();
  }

  /** Logged out: back to the intro. */
  @Override
  public void navigateBack() {
    openIntro();
  }

  /** The "saved" snackbar action: the saved list. */
  @Override
  public void clearSearch() {
    openSyriTix();
  }

  @Override
  public void setToolbar(@NotNull Toolbar toolbar) {
    setupToolbar(toolbar);
  }
}
