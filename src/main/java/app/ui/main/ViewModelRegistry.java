package app.ui.main;

import app.ui.base.FailureViewModel;

import org.jetbrains.annotations.NotNull;

import androidx.lifecycle.ViewModelProvider;

/**
 * Provides view models for an owner and clears them again.
 */
public interface ViewModelRegistry {

  /**
   * A view model is looked up by class for the given owner. Clearing is keyed by class alone.
   */
  @NotNull
    <T extends FailureViewModel> T getViewModel(@NotNull Class<T> model, @NotNull ViewModelProvider.Factory owner);

  <T extends FailureViewModel> void clearViewModel(@NotNull Class<T> model);
}
