package app.ui.main;

import app.deeplink.ActivityDetailParams;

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

}
