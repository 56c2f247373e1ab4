/*
 * Injection provider whose single shared instance returns a new SearchViewModel on every get call.
 */
package app.ui.main;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class SearchViewModelFactory implements Provider {

  @NotNull public static final SearchViewModelFactory INSTANCE = new SearchViewModelFactory();

  @Override
  public Object get() {
    return new SearchViewModel();
  }
}
