package app.activities.delete;

import app.event.dto.Media;
import app.util.text.StringUtils;

import e0.w0.v.j;

import j0.d.a.f;
import j0.d.a.g;

import java.util.List;

import uk.co.norralio.getoutside.features.home.adapter.model.ActivityKind;

/**
 * Key for deleting an activity's media. The list is kept by reference, so changing it later
 * changes equals and hashCode.
 */
public final class DeleteActivityMediaParams {
   @f
   public final ActivityKind activityKind;
   @f
   public final String activityId;
   @f
   public final List<Media> media;

   public DeleteActivityMediaParams(@f ActivityKind activityKind, @f String activityId, @f List<Media> media) {
      super();
      this.activityKind = activityKind;
      this.activityId = activityId;
      this.media = media;
   }

   /**
    * Kind is compared by identity, while id and media are compared through j.a.
    */
   @Override
   public boolean equals(@g Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeleteActivityMediaParams)) {
         return false;
      } else {
         DeleteActivityMediaParams that = (DeleteActivityMediaParams)other;
         if (this.activityKind != that.activityKind) {
            return false;
         } else if (!j.a(this.activityId, that.activityId)) {
            return false;
         } else {
            return j.a(this.media, that.media);
         }
      }
   }

   /**
    * All three fields are dereferenced, so a null one throws here.
    */
   @Override
   public int hashCode() {
      int result = this.activityKind.hashCode() * 31;
      result = StringUtils.hashStringAndMultiply(this.activityId, result, 31);
      return this.media.hashCode() + result;
   }

   @Override
   @f
   public String toString() {
      return StringUtils.appendAndClose(StringUtils.newBuilderWith("DeleteActivityMediaParams(activityKind=").append(this.activityKind).append(", activityId=").append(this.activityId).append(", media="), this.media, ')');
   }
}
