package app.activities.delete;

import j0.d.a.f;

/**
 * Checked exception, so callers must catch or declare it. The message is passed on unchanged.
 */
public final class DeleteActivityMediaException extends Exception {
   public DeleteActivityMediaException(@f String msg) {
      super(msg);
   }
}
