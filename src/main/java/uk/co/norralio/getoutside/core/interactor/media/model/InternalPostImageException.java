/*
 * Wraps an Exception as a Failure.GenericFailure and also acts as a LabelProvider. Besides
 * value-style equals, hashCode and toString over the wrapped exception, it supplies a fixed string
 * resource id for its label.
 */
package uk.co.norralio.getoutside.core.interactor.media.model;

import app.analytics.LabelProvider;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.exception.Failure;
import uk.os.getoutside.R;

public final class InternalPostImageException extends Failure.GenericFailure implements LabelProvider {
   @NotNull
   public final Exception exception;

   public InternalPostImageException(@NotNull Exception exception) {
      super();
      this.exception = exception;
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InternalPostImageException)) {
         return false;
      } else {
         InternalPostImageException that = (InternalPostImageException)other;
         return Intrinsics.areEqual(this.exception, that.exception);
      }
   }

   public int hashCode() {
      return this.exception.hashCode();
   }

   @NotNull
   public String toString() {
      return "InternalPostImageException(exception=" + this.exception + ')';
   }

   @Override
   public int getLabelResId() {
      // Always the same id from the generated R class, whatever the wrapped exception is; the text
      // itself lives in the app's string resources.
      return R.string.internal_post_image_exception;
   }
}
