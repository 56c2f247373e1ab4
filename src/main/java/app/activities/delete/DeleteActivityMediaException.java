/*
 * Checked exception that carries only a caller-supplied message, with no cause attached.
 */
package app.activities.delete;

import org.jetbrains.annotations.NotNull;

public final class DeleteActivityMediaException extends Exception {
   public DeleteActivityMediaException(@NotNull String msg) {
      super(msg);
   }
}
