/*
 * Holds an activity kind, an activity id and a list of Media as one value, with content-based
 * equals, hashCode and toString. All three fields are final and annotated non-null. The list is
 * stored as passed, so equality and hashing follow its current contents.
 */
package app.activities.delete;

import app.event.dto.Media;
import app.util.text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;

public final class DeleteActivityMediaParams {
   @NotNull
   public final ActivityKind activityKind;
   @NotNull
   public final String activityId;
   @NotNull
   public final List<Media> media;

   public DeleteActivityMediaParams(@NotNull ActivityKind activityKind, @NotNull String activityId, @NotNull List<Media> media) {
      super();
      this.activityKind = activityKind;
      this.activityId = activityId;
      this.media = media;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeleteActivityMediaParams)) {
         return false;
      } else {
         DeleteActivityMediaParams that = (DeleteActivityMediaParams)other;
         // The kind is compared by reference, then the id and the media list through
         // Intrinsics.areEqual, which falls back to equals. The first mismatch returns false.
         if (this.activityKind != that.activityKind) {
            return false;
         } else if (!Intrinsics.areEqual(this.activityId, that.activityId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.media, that.media);
         }
      }
   }

   @Override
   public int hashCode() {
      // Fields are folded in order: the kind's hash times 31, then the id through a helper with
      // multiplier 31, and finally the media list's hash is added with no further multiply.
      int result = this.activityKind.hashCode() * 31;
      result = StringUtils.hashStringAndMultiply(this.activityId, result, 31);
      return this.media.hashCode() + result;
   }

   @Override
   @NotNull
   public String toString() {
      // The prefix is built first; a helper then finishes the text from that builder, the media
      // list and a closing parenthesis.
      return StringUtils.appendAndClose(StringUtils.newBuilderWith("DeleteActivityMediaParams(activityKind=").append(this.activityKind).append(", activityId=").append(this.activityId).append(", media="), this.media, ')');
   }
}
