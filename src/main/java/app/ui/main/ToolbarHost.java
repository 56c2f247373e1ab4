/*
 * Implemented by screens that can be handed a Toolbar to use.
 */
package app.ui.main;

import androidx.appcompat.widget.Toolbar;

import org.jetbrains.annotations.NotNull;

public interface ToolbarHost {

  void setToolbar(@NotNull Toolbar toolbar);
}
