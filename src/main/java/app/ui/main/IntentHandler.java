package app.ui.main;

import android.content.Intent;

import org.jetbrains.annotations.Nullable;

/** Handles an incoming intent. */
public interface IntentHandler {

  /**
   * The intent may be null, so implementations must cope with a missing intent.
   */
  void handleIntent(@Nullable Intent intent);
}
