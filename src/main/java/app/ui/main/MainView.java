package app.ui.main;

import app.deeplink.ActivityDetailParams;
import androidx.appcompat.widget.Toolbar;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * These are the main screen's operations, plus setting the toolbar from ToolbarHost.
 */
public interface MainView extends ToolbarHost {

  void showLocationSearch();

  void openSearchResult(
          @NotNull ActivityDetailParams item);

  void showMessage(@Nullable String text);

  void hideKeyboard();

  void navigateBack();

  void clearSearch();

  /*
   * The operations DeepLinkNavigator carries out for the screens; the ones above are the names the
   * screens call them by (see DeepLinkNavigator).
   */

  /** Closes the main screen (and with it the app when it is the last one). */
  void close();

  /** Opens home as the only screen. */
  void openHome();

  /** Opens the saved list above home, with a fresh list. */
  void openSyriTix();

  /** Opens an activity's detail above the saved list. */
  void openSavedActivityDetail(@NotNull ActivityDetailParams params);

  /** Opens the detail a link points at, or home when the link is not a detail link. */
  void openDeepLink(@Nullable String link);

  /** Opens the intro as the only screen. */
  void openIntro();

  /** Sets the toolbar up with the navigation (up arrow, titles). */
  void setupToolbar(@NotNull Toolbar toolbar);
}
