/*
 * Supplies the MainView that screens call to navigate; DeepLinkNavigator is one such
 * implementation.
 */
package app.deeplink;

import org.jetbrains.annotations.NotNull;

import app.ui.main.MainView;

public interface DeepLinkNavigatorProvider {
  @NotNull
  MainView getNavigator();
}
