/*
 * Immutable value describing one thumbnail fetch: activity kind, id, pixel height and width, a
 * retina flag, an optional zoom and a useImageDimensions flag. equals, hashCode and toString cover
 * all seven fields in the same order, so equal requests hash alike.
 */
package app.thumbnail.api;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.text.StringUtils;

public final class ThumbnailRequest {
   @NotNull
   public final String activityKind;
   @NotNull
   public final String id;
   public final int height;
   public final int width;
   public final boolean retina;
   /**
    * The only nullable field. equals compares it with areEqual, and it hashes to 0 when absent.
    */
   @Nullable
   public final Integer zoom;
   public final boolean useImageDimensions;

   /**
    * Only activityKind and id are checked for null. Height, width and zoom are stored as given,
    * with no range check.
    */
   public ThumbnailRequest(@NotNull String activityKind, @NotNull String id, int height, int width, boolean retina, @Nullable Integer zoom, boolean useImageDimensions) {
      Intrinsics.checkNotNullParameter(activityKind, "activityKind");
      Intrinsics.checkNotNullParameter(id, "id");
      this.activityKind = activityKind;
      this.id = id;
      this.height = height;
      this.width = width;
      this.retina = retina;
      this.zoom = zoom;
      this.useImageDimensions = useImageDimensions;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ThumbnailRequest)) {
         return false;
      } else {
         ThumbnailRequest that = (ThumbnailRequest)other;
         if (!Intrinsics.areEqual(this.activityKind, that.activityKind)) {
            return false;
         } else if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (this.height != that.height) {
            return false;
         } else if (this.width != that.width) {
            return false;
         } else if (this.retina != that.retina) {
            return false;
         } else if (!Intrinsics.areEqual(this.zoom, that.zoom)) {
            return false;
         } else {
            return this.useImageDimensions == that.useImageDimensions;
         }
      }
   }

   @Override
   public int hashCode() {
      int result = this.activityKind.hashCode() * 31;
      // StringUtils folds id into the running hash with factor 31. Height and width are then
      // added, each followed by a multiplication by 31.
      int hash = ((StringUtils.hashStringAndMultiply(this.id, result, 31) + this.height) * 31 + this.width) * 31;
      int retinaHash = this.retina ? 1 : 0;
      // Retina adds 1 or 0 before the running hash is multiplied by 31 again.
      hash = (hash + (retinaHash != 0 ? 1 : retinaHash)) * 31;
      Integer zoomValue = this.zoom;
      hash = (hash + (zoomValue == null ? 0 : zoomValue.hashCode())) * 31;
      int dimensionsHash = this.useImageDimensions ? 1 : 0;
      return hash + (dimensionsHash == 0 ? dimensionsHash : 1);
   }

   @Override
   @NotNull
   public String toString() {
      // The label reads "GetThumbnailRequest", which is not the class name. appendBooleanChar adds
      // the last flag and the closing parenthesis.
      StringBuilder builder = StringUtils.newBuilderWith("GetThumbnailRequest(activityKind=")
              .append(this.activityKind).append(", id=").append(this.id).append(", height=")
              .append(this.height).append(", width=").append(this.width).append(", retina=")
              .append(this.retina).append(", zoom=").append(this.zoom).append(", useImageDimensions=");
      boolean dimensions = this.useImageDimensions;
      return StringUtils.appendBooleanChar(builder, dimensions, ')');
   }
}
